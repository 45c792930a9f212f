/*
 * Robolectric tests that drive AddQuestionsActivity through its binding with two players and check
 * its state after taps. They cover the default built-in set and the own-questions rule of one
 * question per player. They also cover adding, editing and removing rows, and the intent sent to
 * GameActivity. Dialogs are filled and confirmed through the Screens helpers, and toasts and
 * dialogs are read from Robolectric's shadows.
 */
package com.alsadimoh.sara7a;

import static com.alsadimoh.sara7a.Screens.confirm;
import static com.alsadimoh.sara7a.Screens.enter;
import static com.alsadimoh.sara7a.Screens.next;
import static com.alsadimoh.sara7a.Screens.press;
import static com.alsadimoh.sara7a.Screens.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import bindings.AddQuestionsBinding;
import data.GameDefaults;

@RunWith(RobolectricTestRunner.class)
public class AddQuestionsActivityTest {

    /**
     * Two players, so own-questions mode needs two questions before start is enabled.
     */
    static final String[] PLAYERS = {"سارة", "علي"};

    AddQuestionsActivity activity;
    AddQuestionsBinding binding;

    @Before
    public void start() {
        Intent intent = new Intent().putExtra("PlayersListExtra", PLAYERS);
        // setup runs the activity through resume, so the performClick calls in onCreate have
        // already set the default choice.
        activity = Robolectric.buildActivity(AddQuestionsActivity.class, intent).setup().get();
        binding = activity.binding;
    }

    /**
     * Switches to own questions, then adds each question through the add button's dialog; with no
     * questions given it only switches.
     */
    void ownQuestions(String... questions) {
        binding.layoutOwnQuestions.performClick();
        for (String question : questions) {
            enter(binding.btnAddQuestion, question);
        }
    }

    @Test
    public void opensWithTheNormalBuiltInSetAndShowsHelp() {
        assertEquals("typeGameQuestions", activity.questionsType);
        assertEquals("typeGameNormal", activity.gameQuestionsType);
        assertTrue(binding.layoutGameQuestions.isSelected() && binding.layoutNormalQuestions.isSelected());
        assertFalse(binding.layoutOwnQuestions.isSelected() || binding.layoutNoSadQuestions.isSelected());
        assertEquals(View.INVISIBLE, binding.listOwnQuestions.getVisibility());
        assertFalse(binding.btnAddQuestion.isEnabled());
        assertTrue(binding.btnStartGame.isEnabled());
        binding.btnHelp.performClick();
        // The help dialog's positive button is pressed, the text press returns must match, and the
        // dialog must then be closed.
        assertEquals("حول الأسئلة", press(DialogInterface.BUTTON_POSITIVE));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ownQuestionsModeNeedsAsManyQuestionsAsPlayersAndBuiltInModeRestoresTheStart() {
        ownQuestions();
        assertTrue(binding.btnAddQuestion.isEnabled());
        assertEquals(View.VISIBLE, binding.listOwnQuestions.getVisibility());
        assertEquals(View.GONE, binding.layoutGameTypes.getVisibility());
        assertTrue(binding.layoutOwnQuestions.isSelected() && !binding.layoutGameQuestions.isSelected());
        // Zero questions for two players keep start disabled; one still does, and two enable it.
        assertFalse(binding.btnStartGame.isEnabled());
        ownQuestions("سؤال 1");
        assertFalse(binding.btnStartGame.isEnabled());
        ownQuestions("سؤال 2");
        assertTrue(binding.btnStartGame.isEnabled());
        // Switching back to built-in restores the set frames and the label, while the own
        // questions stay in the list.
        binding.layoutGameQuestions.performClick();
        assertEquals("typeGameQuestions", activity.questionsType);
        assertEquals(View.VISIBLE, binding.layoutGameTypes.getVisibility());
        assertEquals("الأسئلة:", binding.txtQuestionsLabel.getText().toString());
    }

    @Test
    public void setChoiceFollowsTheTappedFrame() {
        binding.layoutNoSadQuestions.performClick();
        assertEquals("typeGameNoSad", activity.gameQuestionsType);
        assertTrue(binding.layoutNoSadQuestions.isSelected() && !binding.layoutNormalQuestions.isSelected());
        binding.layoutNormalQuestions.performClick();
        assertEquals("typeGameNormal", activity.gameQuestionsType);
        assertTrue(binding.layoutNormalQuestions.isSelected() && !binding.layoutNoSadQuestions.isSelected());
    }

    @Test
    public void addingRejectsBlankAndRepeatedQuestions() {
        // A blank question is refused with a toast rather than added.
        ownQuestions(" ");
        assertEquals("يرجى ادخال السؤال أولاً", ShadowToast.getTextOfLatestToast());
        // A valid question then closes the dialog it was entered in.
        Dialog added = confirm("سؤال 1");
        assertFalse(added.isShowing());
        // A repeat is refused with a toast and its dialog stays open, so the list keeps a single
        // entry.
        Dialog repeated = enter(binding.btnAddQuestion, "سؤال 1");
        assertEquals("تمت إضافة هذا السؤال مسبقاً", ShadowToast.getTextOfLatestToast());
        assertTrue(repeated.isShowing());
        assertEquals(Arrays.asList("سؤال 1"), activity.adapter.items);
        assertEquals("سؤال 1", ((TextView) row(binding.listOwnQuestions, 0, R.id.txtName)).getText().toString());
        assertEquals("عدد الأسئلة: 1", binding.txtQuestionsCount.getText().toString());
    }

    @Test
    public void tappingARowEditsAndTheDeleteControlRemovesIt() {
        ownQuestions("سؤال 1", "سؤال 2");
        // Tapping row 0 opens its edit dialog; re-entering the unchanged text is refused with a
        // toast.
        enter(row(binding.listOwnQuestions, 0, 0), "سؤال 1");
        assertEquals("لم يتم تغيير السؤال", ShadowToast.getTextOfLatestToast());
        // A new text replaces row 0 in place and keeps the order; with two questions, start stays
        // enabled.
        confirm("سؤال جديد");
        assertEquals(Arrays.asList("سؤال جديد", "سؤال 2"), activity.adapter.items);
        assertTrue(binding.btnStartGame.isEnabled());
        // Removing row 1 leaves one question for two players, so start is disabled again.
        row(binding.listOwnQuestions, 1, R.id.btnDelete).performClick();
        assertEquals(Arrays.asList("سؤال جديد"), activity.adapter.items);
        assertEquals("عدد الأسئلة: 1", binding.txtQuestionsCount.getText().toString());
        assertFalse(binding.btnStartGame.isEnabled());
    }

    @Test
    public void startHandsOnTheChosenQuestions() {
        // Built-in mode passes the players and the contents of the no-sad set to GameActivity.
        binding.layoutNoSadQuestions.performClick();
        binding.btnStartGame.performClick();
        Intent builtIn = next(activity);
        assertEquals(GameActivity.class.getName(), builtIn.getComponent().getClassName());
        assertArrayEquals(PLAYERS, builtIn.getStringArrayExtra("PlayersListExtra"));
        assertArrayEquals(GameDefaults.noSadQuestions(), builtIn.getStringArrayExtra("QuestionsListExtra"));
        // Own mode passes the list's questions in their order.
        ownQuestions("سؤال 1", "سؤال 2");
        binding.btnStartGame.performClick();
        assertArrayEquals(new String[]{"سؤال 1", "سؤال 2"}, next(activity).getStringArrayExtra("QuestionsListExtra"));
    }
}
