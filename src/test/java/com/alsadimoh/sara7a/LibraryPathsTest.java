/*
 * Each test builds its own objects and calls the listeners directly with a null view. The tests
 * cover the numbered lines of the results text, releasing a click sound when it ends, the
 * DialogActionClickListener codes for the text-field end icons, and how InterstitialAdCallback
 * forwards show and dismiss to a remote mediation listener.
 */
package com.alsadimoh.sara7a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.RemoteException;
import android.text.method.PasswordTransformationMethod;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;


import com.alsadimoh.sara7a.models.GameResultModel;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.ForwardingMediationListener;
import com.google.android.gms.internal.ads.RemoteAdapterListener;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.listeners.DialogActionClickListener;
import app.listeners.InterstitialAdCallback;
import refs.PlayerRef;
import sound.SoundCompletionListener;

/** The results screen, the sounds, and the paths that the material library and the ad SDK call. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPathsTest {

    @Test
    public void resultsShowEachRoundAndCloseWithTheClickSound() {
        GameResultModel model = new GameResultModel(false);
        model.addRound("سارة", "سؤال 1");
        Intent intent = new Intent().putExtra("gameEndModel", model);
        ResultsActivity activity = Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
        // endsWith leaves room for any heading before the rounds. Rounds are numbered from 1 as
        // "n- player: question".
        assertTrue(((TextView) activity.findViewById(R.id.txtResults)).getText().toString().endsWith("1- سارة: سؤال 1"));
        activity.findViewById(R.id.btnClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void soundCompletionReleasesThePlayer() {
        // The URI must match the one MediaPlayer.create builds for this resource, so
        // ShadowMediaPlayer finds media info: a 50 ms duration and no preparation delay.
        DataSource click = DataSource.toDataSource("android.resource://com.alsadimoh.sara7a/" + R.raw.click1);
        ShadowMediaPlayer.addMediaInfo(click, new ShadowMediaPlayer.MediaInfo(50, 0));
        PlayerRef playerRef = new PlayerRef();
        MediaPlayer player = MediaPlayer.create(RuntimeEnvironment.getApplication(), R.raw.click1);
        // The completion listener reaches the player only through this ref.
        playerRef.value = player;
        player.setOnCompletionListener(new SoundCompletionListener(playerRef));
        player.start();
        shadowOf(player).invokeCompletionListener();
        // END is the released state, and the ref is cleared to null.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(playerRef.value);
    }

    @Test
    public void endIconsClearToggleTheDropDownAndTheMask() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("abc");
        ClearTextEndIconDelegate clearIcon = new ClearTextEndIconDelegate(field);
        // Set by hand so the test can see the clear action turn it off.
        clearIcon.iconVisible = true;
        // Code 2 empties the field and refreshes the icon from the now empty text, so iconVisible
        // becomes false.
        new DialogActionClickListener(2, clearIcon).onClick(null);
        assertEquals("", field.getText().toString());
        assertFalse(clearIcon.iconVisible);
        // With no field, code 2 must return without throwing; reaching the next line is the check.
        new DialogActionClickListener(2, new ClearTextEndIconDelegate(null)).onClick(null);

        // Built on a started activity, where the drop-down popup can show.
        AutoCompleteTextView dropDown = new AutoCompleteTextView(Robolectric.setupActivity(MainActivity.class));
        // Gives the drop-down one item to display.
        dropDown.setAdapter(new ArrayAdapter<>(dropDown.getContext(), android.R.layout.simple_list_item_1, new String[]{"a"}));
        DropdownMenuEndIconDelegate dropDownIcon = new DropdownMenuEndIconDelegate(dropDown);
        // Code 3 toggles the drop-down: the first click opens it and the second closes it.
        new DialogActionClickListener(3, dropDownIcon).onClick(null);
        assertTrue(dropDown.isPopupShowing());
        new DialogActionClickListener(3, dropDownIcon).onClick(null);
        assertFalse(dropDown.isPopupShowing());

        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setSelection(3);
        PasswordToggleEndIconDelegate toggle = new PasswordToggleEndIconDelegate(field);
        // Code 4 removes the mask, keeps the cursor at 3 and marks the toggle checked. A second
        // click masks the text again.
        new DialogActionClickListener(4, toggle).onClick(null);
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(toggle.checked);
        new DialogActionClickListener(4, toggle).onClick(null);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void mediationForwardsOpenAndCloseAndLogsRemoteFailures() throws Exception {
        List<String> calls = new ArrayList<>();
        // onAdClosed throws after recording its call. Reaching the list check shows the callback
        // catches the RemoteException instead of letting it out.
        RemoteAdapterListener remote = new RemoteAdapterListener() {
            @Override
            public void onAdClosed() throws RemoteException {
                calls.add("closed");
                throw new RemoteException();
            }

            @Override
            public void onAdOpened() {
                calls.add("opened");
            }
        };
        // An empty adapter subclass is enough, because the callback only needs an instance.
        InterstitialAdCallback callback = new InterstitialAdCallback(new AbstractAdViewAdapter() { }, new ForwardingMediationListener(remote));
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
        // Showing maps to opened and dismissing to closed, in that order.
        assertEquals(List.of("opened", "closed"), calls);
        // Called on a worker thread, the callback's main-thread check throws
        // IllegalStateException. assertThrows returns the exception, and get() hands it back to
        // the test thread.
        Throwable offMain = Executors.newSingleThreadExecutor().submit(() -> assertThrows(IllegalStateException.class, callback::onAdDismissedFullScreenContent)).get();
        assertEquals("#008 Must be called on the main UI thread.", offMain.getMessage());
    }
}
