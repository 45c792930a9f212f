/*
 * Handles the confirm button of the add/edit dialog that is shared by the question list and the
 * player-name list. onClick reads the typed text from dialogBinding and rejects blank input. It
 * then rejects text already in adapter.items, except that an edit whose text equals oldName gets
 * an "unchanged" toast instead. Valid text is appended (position -1) or written over the edited
 * slot, and the change is reported to adapter.storage. The owning screen then refreshes its count
 * and controls, the dialog closes and a short sound plays. The type field picks which screen class
 * this works against.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import adapters.PlayerListAdapter;
import dialogs.DialogAddNameBinding;
import refs.PlayerRef;
import sound.SoundCompletionListener;
import storage.PlayerNamesStorage;
import strings.StringHelpers;
import ui.GameScreen;
import util.Helpers;

import com.alsadimoh.sara7a.AddQuestionsActivity;
import com.alsadimoh.sara7a.GameMembersActivity;
import com.alsadimoh.sara7a.R;

import java.util.List;

public final class PlayerNameDialogListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 runs the question path and casts screen to
     * AddQuestionsActivity, and any other value runs the name path and casts it to
     * GameMembersActivity. A screen of the other class makes that cast throw ClassCastException.
     */
    public final int type;
    public final DialogAddNameBinding dialogBinding;
    public final PlayerListAdapter adapter;
    public final int position;
    public final GameScreen screen;
    public final Dialog dialog;
    /**
     * Only used as the Context for toasts; screen is the object whose list and controls are
     * updated.
     */
    public final Activity activity;
    public final String oldName;

    /**
     * The same screen object may be passed twice, once as `screen` and once as `activity`.
     * Position -1 means add, and any other position is the index being edited. `oldName` is the
     * entry before editing.
     */
    public PlayerNameDialogListener(DialogAddNameBinding dialogAddNameBinding, PlayerListAdapter playerListAdapter, int position, GameScreen screen, Dialog dialog, GameScreen activity, String oldName, int type) {
        this.type = type;
        this.dialogBinding = dialogAddNameBinding;
        this.adapter = playerListAdapter;
        this.position = position;
        this.screen = screen;
        this.dialog = dialog;
        this.activity = activity;
        this.oldName = oldName;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        String oldName = this.oldName;
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        PlayerListAdapter adapter = this.adapter;
        DialogAddNameBinding dialogBinding = this.dialogBinding;
        GameScreen screen = this.screen;
        switch (type) {
            case 0: {
                AddQuestionsActivity addQuestionsActivity = (AddQuestionsActivity) screen;
                Helpers.checkParameterNotNull(dialogBinding, "$dialogBinding");
                Helpers.checkParameterNotNull(adapter, "$adapter");
                Helpers.checkParameterNotNull(addQuestionsActivity, "this$0");
                Helpers.checkParameterNotNull(dialog, "$dialog");
                Helpers.checkParameterNotNull(activity, "$activity");
                Helpers.checkParameterNotNull(oldName, "$oldName");
                EditText txtName = dialogBinding.txtName;
                CharSequence text = txtName.getText();
                Helpers.checkValueNotNull(text, "dialogBinding.txtName.text");
                String message;
                // Input must be non-empty and not blank once trimmed. For example, "   " fails
                // this check and reaches the prompt toast below.
                if (text.length() > 0 && !Helpers.areEqual(StringHelpers.trim(txtName.getText().toString()).toString(), "")) {
                    String enteredText = txtName.getText().toString();
                    List items = adapter.items;
                    // contains matches the exact untrimmed text with case-sensitive equals, so
                    // "Ali " and "Ali" both pass as different entries.
                    if (!items.contains(enteredText)) {
                        String newText = txtName.getText().toString();
                        PlayerNamesStorage storage = adapter.storage;
                        if (position == -1) {
                            items.add(newText);
                            storage.onItemInserted(Helpers.lastIndex(items));
                            // Controls are refreshed only after an append; an edit keeps the list
                            // size unchanged.
                            addQuestionsActivity.updateControls(adapter, true);
                        } else {
                            items.set(position, newText);
                            storage.onItemChanged(position);
                        }
                        addQuestionsActivity.refreshPlayersCount(adapter);
                        // The dialog closes only after a successful change; every rejection path
                        // leaves it open for correction.
                        dialog.dismiss();
                        // Sound failures are swallowed here. The list is already updated, so a
                        // failed sound never rolls back the change.
                        try {
                            final PlayerRef playerRef = new PlayerRef();
                            MediaPlayer player = MediaPlayer.create(addQuestionsActivity, R.raw.add_player);
                            playerRef.value = player;
                            // MediaPlayer.create returns null when the sound cannot be prepared,
                            // so start and the completion listener are skipped in that case.
                            if (player != null) {
                                player.start();
                            }
                            MediaPlayer mediaPlayer = (MediaPlayer) playerRef.value;
                            if (mediaPlayer != null) {
                                mediaPlayer.setOnCompletionListener(new SoundCompletionListener(playerRef));
                            }
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                    // Duplicate text while editing with an empty oldName returns with no toast at
                    // all. For example, with items ["A","B"], editing index 1 with oldName "B" and
                    // text "B" gives the unchanged message, while text "A" gives the already-added
                    // message.
                    if (position != -1) {
                        if (oldName.length() == 0) {
                            return;
                        }
                        if (Helpers.areEqual(oldName, txtName.getText().toString())) {
                            message = "لم يتم تغيير السؤال";
                        } else {
                            message = "تمت إضافة هذا السؤال مسبقاً";
                        }
                    } else {
                        message = "تمت إضافة هذا السؤال مسبقاً";
                    }
                } else {
                    message = "يرجى ادخال السؤال أولاً";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // This is the name path. The order matches the question path, but the validation
                // and the update sit in two separate try blocks.
                GameMembersActivity gameMembersActivity = (GameMembersActivity) screen;
                Helpers.checkParameterNotNull(dialogBinding, "$dialogBinding");
                EditText txtName = dialogBinding.txtName;
                Helpers.checkParameterNotNull(adapter, "$adapter");
                List items = adapter.items;
                Helpers.checkParameterNotNull(gameMembersActivity, "this$0");
                Helpers.checkParameterNotNull(dialog, "$dialog");
                Helpers.checkParameterNotNull(activity, "$activity");
                Helpers.checkParameterNotNull(oldName, "$oldName");
                // Any exception during validation ends the click silently, with no toast and with
                // the dialog still open.
                try {
                    CharSequence text = txtName.getText();
                    Helpers.checkValueNotNull(text, "dialogBinding.txtName.text");
                    if (text.length() == 0
                            || Helpers.areEqual(StringHelpers.trim(txtName.getText().toString()).toString(), "")) {
                        Toast.makeText(activity, "يرجى ادخال الاسم أولاً", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Same exact-text duplicate rule as the question path. For example, with items
                    // ["Sam"], adding "Sam" shows the already-chosen message, and editing "Sam"
                    // back to "Sam" shows the unchanged message.
                    if (items.contains(txtName.getText().toString())) {
                        String message;
                        if (position != -1) {
                            if (oldName.length() == 0) {
                                return;
                            }
                            if (Helpers.areEqual(oldName, txtName.getText().toString())) {
                                message = "لم يتم تغيير الاسم";
                            } else {
                                message = "تم اختيار هذا الاسم مسبقاً";
                            }
                        } else {
                            message = "تم اختيار هذا الاسم مسبقاً";
                        }
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception ignored) {
                    return;
                }
                PlayerNamesStorage storage = adapter.storage;
                // One catch covers both the update and the sound. An exception from items.set,
                // such as an index out of range, therefore skips dismiss and the later steps
                // silently.
                try {
                    if (position == -1) {
                        items.add(txtName.getText().toString());
                        storage.onItemInserted(Helpers.lastIndex(items));
                        gameMembersActivity.updateControls(adapter, true);
                    } else {
                        items.set(position, txtName.getText().toString());
                        storage.onItemChanged(position);
                    }
                    gameMembersActivity.refreshPlayersCount(adapter);
                    dialog.dismiss();
                    final PlayerRef playerRef = new PlayerRef();
                    MediaPlayer player = MediaPlayer.create(gameMembersActivity, R.raw.add_player);
                    playerRef.value = player;
                    if (player != null) {
                        player.start();
                    }
                    MediaPlayer mediaPlayer = (MediaPlayer) playerRef.value;
                    if (mediaPlayer != null) {
                        mediaPlayer.setOnCompletionListener(new SoundCompletionListener(playerRef));
                    }
                } catch (Exception ignored) {
                }
                return;
            }
        }
    }
}
