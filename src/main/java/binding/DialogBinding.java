/*
 * Inflates layout dialog and keeps the views that the game-type dialog wires up, so each view is
 * looked up once and root can be set as the dialog's content.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alsadimoh.sara7a.R;

/** The views of layout dialog: the game-type dialog of GameActivity. */
public final class DialogBinding {

    public final View root;
    public final FrameLayout layoutNormalQuestions;
    public final FrameLayout layoutNoSadQuestions;
    public final View btnStartGame;

    private DialogBinding(View root) {
        this.root = root;
        this.layoutNormalQuestions = root.findViewById(R.id.layoutNormalQuestions);
        this.layoutNoSadQuestions = root.findViewById(R.id.layoutNoSadQuestions);
        this.btnStartGame = root.findViewById(R.id.btnStartGame);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's root comes back unattached until
        // the dialog adds it.
        return new DialogBinding(inflater.inflate(R.layout.dialog, null, false));
    }
}
