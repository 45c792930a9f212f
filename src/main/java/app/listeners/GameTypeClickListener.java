/*
 * Records which game type the user picked in a dialog and passes the choice to the GameActivity.
 * caseId 0 picks "typeGameNoSad", and every other value picks "typeGameNormal". In both branches
 * the string is first written into the shared PlayerRef holder. selectGameType is then called with
 * the same string and the dialog binding.
 */
package app.listeners;

import android.view.View;

import com.alsadimoh.sara7a.GameActivity;

import binding.DialogBinding;
import refs.PlayerRef;
import util.Helpers;

public final class GameTypeClickListener implements View.OnClickListener {

    public final int caseId;
    /**
     * Passed in by the creator, so whoever else holds this PlayerRef sees the chosen type after
     * the click.
     */
    public final PlayerRef chosenMode;
    public final GameActivity activity;
    public final DialogBinding dialogBinding;

    public GameTypeClickListener(PlayerRef chosenMode, GameActivity activity, DialogBinding dialogBinding, int caseId) {
            this.caseId = caseId;
            this.chosenMode = chosenMode;
            this.activity = activity;
            this.dialogBinding = dialogBinding;
        }


    @Override
    public final void onClick(View view) {
        int mode = caseId;
        DialogBinding binding = dialogBinding;
        GameActivity gameActivity = activity;

        switch (mode) {
            case 0:
                PlayerRef noSadMode = chosenMode;
                Helpers.checkParameterNotNull(noSadMode, "$chosenMode");
                Helpers.checkParameterNotNull(gameActivity, "this$0");
                Helpers.checkParameterNotNull(binding, "$dialogBinding");
                // The holder is written before selectGameType runs, so any code reading it during
                // that call already sees the new type.
                noSadMode.value = "typeGameNoSad";
                gameActivity.selectGameType("typeGameNoSad", binding);
                return;
            default:
                PlayerRef normalMode = chosenMode;
                Helpers.checkParameterNotNull(normalMode, "$chosenMode");
                Helpers.checkParameterNotNull(gameActivity, "this$0");
                Helpers.checkParameterNotNull(binding, "$dialogBinding");
                normalMode.value = "typeGameNormal";
                gameActivity.selectGameType("typeGameNormal", binding);
                return;
        }
    }
}
