package app.listeners;

import android.view.View;

import com.alsadimoh.sara7a.GameActivity;

import binding.DialogBinding;
import y4.i_2;

/**
 * Sets the game type from the type dialog: caseId 0 picks "typeGameNoSad", and any other value
 * picks "typeGameNormal".
 */
public final class GameTypeClickListener implements View.OnClickListener {

    public final int caseId;
    public final i_2 chosenMode;
    public final GameActivity activity;
    public final DialogBinding dialogBinding;

    public GameTypeClickListener(i_2 chosenMode, GameActivity activity, DialogBinding dialogBinding, int caseId) {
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
                i_2 noSadMode = chosenMode;
                int noSadState = GameActivity.stateCode;
                b4.a_2.l(noSadMode, "$chosenMode");
                b4.a_2.l(gameActivity, "this$0");
                b4.a_2.l(binding, "$dialogBinding");
                // chosenMode is shared with the caller and is written before selectGameType runs.
                // Both must get the same key string, or the two will disagree.
                noSadMode.j = "typeGameNoSad";
                gameActivity.selectGameType("typeGameNoSad", binding);
                return;
            default:
                i_2 normalMode = chosenMode;
                int normalState = GameActivity.stateCode;
                b4.a_2.l(normalMode, "$chosenMode");
                b4.a_2.l(gameActivity, "this$0");
                b4.a_2.l(binding, "$dialogBinding");
                normalMode.j = "typeGameNormal";
                gameActivity.selectGameType("typeGameNormal", binding);
                return;
        }
    }
}
