/*
 * Exercises the player-setup screen. The tests cover adding and renaming players through the name
 * dialog, deleting rows, the help dialog, and passing the list on to the questions screen and the
 * game. @Before builds a fresh activity and its list for each test. The Screens helpers click an
 * opener, type into the latest dialog, press its button and idle the looper. Idling lets rows bind
 * before row() reads them.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameMembersActivityTest {

    /**
     * Reassigned before every test, so no state carries over between tests.
     */
    GameMembersActivity activity;
    RecyclerView list;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(GameMembersActivity.class).setup().get();
        list = activity.findViewById(R.id.listPlayers);
    }

    /**
     * Each name opens its own dialog through the add button and confirms it.
     */
    void addPlayers(String... names) {
        for (String name : names) {
            enter(activity.findViewById(R.id.btnAddPlayer), name);
        }
    }

    @Test
    public void helpDialogShowsTheRulesAndClosesOnItsButton() {
        activity.findViewById(R.id.btnHelp).performClick();
        // press returns the dialog's title after clicking, so the title and the closing are
        // checked together.
        assertEquals("حول اللاعبين", press(DialogInterface.BUTTON_POSITIVE));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void addingRejectsBlankAndRepeatedNamesAndEnablesTheGameFromThreePlayers() {
        // Text of spaces only counts as blank: a toast appears and the dialog stays open.
        Dialog blank = enter(activity.findViewById(R.id.btnAddPlayer), "   ");
        assertEquals("يرجى ادخال الاسم أولاً", ShadowToast.getTextOfLatestToast());
        assertTrue(blank.isShowing());
        addPlayers("سارة", "علي");
        // Two players are not enough, so the game button stays disabled until a third is added.
        assertFalse(activity.btnStartGame.isEnabled());
        Dialog repeated = enter(activity.findViewById(R.id.btnAddPlayer), "علي");
        assertEquals("تم اختيار هذا الاسم مسبقاً", ShadowToast.getTextOfLatestToast());
        assertTrue(repeated.isShowing());
        // confirm types into the dialog still open from the rejected repeat. Accepting the new
        // name closes it.
        Dialog added = confirm("منى");
        assertFalse(added.isShowing());
        // The adapter keeps names in the order they were added.
        assertEquals(Arrays.asList("سارة", "علي", "منى"), activity.adapter.items);
        assertEquals("منى", ((TextView) row(list, 2, R.id.txtName)).getText().toString());
        assertEquals("عدد اللاعبين: 3", activity.txtPlayersCount.getText().toString());
        assertTrue(activity.btnStartGame.isEnabled());
        assertTrue(activity.btnQuestions.isEnabled());
    }

    @Test
    public void tappingARowEditsThatName() {
        addPlayers("سارة", "علي");
        // A viewId of 0 clicks the whole row, which opens the edit dialog. The same name is
        // refused with a toast and the dialog stays open for the next confirm.
        Dialog dialog = enter(row(list, 1, 0), "علي");
        assertEquals("لم يتم تغيير الاسم", ShadowToast.getTextOfLatestToast());
        confirm("سارة");
        // Renaming to another player's name is refused just as adding one is.
        assertEquals("تم اختيار هذا الاسم مسبقاً", ShadowToast.getTextOfLatestToast());
        confirm("خالد");
        assertFalse(dialog.isShowing());
        // The edited name keeps its row position.
        assertEquals(Arrays.asList("سارة", "خالد"), activity.adapter.items);
        assertEquals("خالد", ((TextView) row(list, 1, R.id.txtName)).getText().toString());
    }

    @Test
    public void deleteControlRemovesTheRowAndTheButtonsFollow() {
        addPlayers("سارة", "علي", "منى");
        // Idling after the delete lets the list lay out again before its children are counted.
        row(list, 1, R.id.btnDelete).performClick();
        Screens.idle();
        assertEquals(Arrays.asList("سارة", "منى"), activity.adapter.items);
        assertEquals(2, list.getChildCount());
        assertEquals("عدد اللاعبين: 2", activity.txtPlayersCount.getText().toString());
        // Dropping back to two players disables the game button again.
        assertFalse(activity.btnStartGame.isEnabled());
    }

    @Test
    public void gameButtonsHandOnThePlayersInOrder() {
        addPlayers("سارة", "علي", "منى");
        String[] players = {"سارة", "علي", "منى"};
        activity.btnQuestions.performClick();
        Intent questions = next(activity);
        assertEquals(AddQuestionsActivity.class.getName(), questions.getComponent().getClassName());
        // Both screens receive the same array in the order the players were added.
        assertArrayEquals(players, questions.getStringArrayExtra("PlayersListExtra"));
        activity.btnStartGame.performClick();
        Intent game = next(activity);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertArrayEquals(players, game.getStringArrayExtra("PlayersListExtra"));
        // The game intent carries an empty string, not null, for this extra.
        assertEquals("", game.getStringExtra("lastOutOfSpeechPlayerExtra"));
    }
}
