/*
 * Inflates layout add_questions and looks up, once, every view that the questions screen uses,
 * holding each in a final field. The screen sets root as its content view. Because the constructor
 * is private, inflate is the only way to build one.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsadimoh.sara7a.R;

/** The views of layout add_questions. */
public final class AddQuestionsBinding {

    public final View root;
    public final View btnHelp;
    public final View btnAddQuestion;
    public final View btnStartGame;
    public final TextView txtQuestionsLabel;
    public final TextView txtQuestionsCount;
    /**
     * The group of the two built-in set frames; the tests expect it GONE in own-questions mode and
     * VISIBLE in built-in mode.
     */
    public final View layoutGameTypes;
    /**
     * The list of own questions; the tests expect it INVISIBLE at start and VISIBLE once own
     * questions are chosen.
     */
    public final RecyclerView listOwnQuestions;
    public final FrameLayout layoutOwnQuestions;
    public final FrameLayout layoutGameQuestions;
    public final FrameLayout layoutNormalQuestions;
    public final FrameLayout layoutNoSadQuestions;

    private AddQuestionsBinding(View root) {
        this.root = root;
        this.btnHelp = root.findViewById(R.id.btnHelp);
        this.btnAddQuestion = root.findViewById(R.id.btnAddQuestion);
        this.btnStartGame = root.findViewById(R.id.btnStartGame);
        this.txtQuestionsLabel = root.findViewById(R.id.txtQuestionsLabel);
        this.txtQuestionsCount = root.findViewById(R.id.txtQuestionsCount);
        this.layoutGameTypes = root.findViewById(R.id.layoutGameTypes);
        this.listOwnQuestions = root.findViewById(R.id.listOwnQuestions);
        this.layoutOwnQuestions = root.findViewById(R.id.layoutOwnQuestions);
        this.layoutGameQuestions = root.findViewById(R.id.layoutGameQuestions);
        this.layoutNormalQuestions = root.findViewById(R.id.layoutNormalQuestions);
        this.layoutNoSadQuestions = root.findViewById(R.id.layoutNoSadQuestions);
    }

    public static AddQuestionsBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so root is unattached until setContentView adds it.
        return new AddQuestionsBinding(inflater.inflate(R.layout.add_questions, null, false));
    }
}
