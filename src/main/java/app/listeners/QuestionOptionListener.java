/*
 * Dispatches clicks on the question-setup screen by an action code, acting on the state of a
 * single AddQuestionsActivity. Its fields include questionsType, gameQuestionsType, binding,
 * adapter and players. Codes 3 and 4 set questionsType, and codes 5 and up set gameQuestionsType.
 * Code 2 later reads both fields to pick the question source passed to startGame, so the choice
 * made last wins. Code 1 opens the shared add dialog wired to PlayerNameDialogListener in question
 * mode, and code 0 only shows a help alert.
 */
package app.listeners;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import adapters.PlayerListAdapter;
import bindings.AddQuestionsBinding;
import dialogs.DialogAddNameBinding;
import data.GameDefaults;
import refs.PlayerRef;
import sound.SoundCompletionListener;
import ui.AlertBuilder;
import util.Helpers;

import com.alsadimoh.sara7a.AddQuestionsActivity;
import com.alsadimoh.sara7a.R;

public final class QuestionOptionListener implements View.OnClickListener {
    public final int action;
    /**
     * Every action reads or writes this screen's fields directly, so all listeners built for one
     * screen share the same selection state.
     */
    public final AddQuestionsActivity activity;

    /**
     * `action` is the action code: 0 help, 1 add question, 2 start game, 3 own questions, 4 game
     * questions, 5 normal set. Any other value picks the no-sad set.
     */
    public QuestionOptionListener(AddQuestionsActivity addQuestionsActivity, int action) {
        this.action = action;
        this.activity = addQuestionsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AddQuestionsActivity activity = this.activity;
        switch (action) {
            // Help text with a single button, handled by DismissDialogClickListener with code 2;
            // nothing on the screen changes.
            case 0:
                Helpers.checkParameterNotNull(activity, "this$0");
                AlertBuilder alertBuilder = new AlertBuilder(activity);
                alertBuilder.setTitle("حول الأسئلة");
                alertBuilder.setMessage("ببساطة الأسئلة عبارة عن نوعين بإمكانكم اختيار واحد منهم:\n \n 1- اضافة أسئلتكم الخاصة بحيث يمكنكم الاتفاق بينكم على آلية اضافة الأسئلة لكن اللعبة تنصح بأن كل لاعب يضيف عدد أسئلة بعدد الجولات اللي حابين تلعبوها لحتى يكون هناك عدد كافي من الأسئلة تكفي جولاتكم ( مثال لو انتم حابين تلعبوا ثلاثة جولات على كل لاعب انه يضيف ثلاثة أسئلة ). \n \n 2- أسئلة بتقدمها اللعبة بحيث ان اللعبة بتقدم لكم مجموعة من الأسئلة مصنفة منها اسئلة عادية ومنها أسئلة بدون زعل بحيث منها المضحك ومنها المحرج وغيرها من الأسئلة الممتعة لجلستكم.");
                alertBuilder.setPositiveButton("فهمت", new DismissDialogClickListener(2));
                alertBuilder.create().show();
                return;
            case 1:
                Helpers.checkParameterNotNull(activity, "this$0");
                // The click sound plays before anything else, and any failure in playing it is
                // ignored so the action still runs.
                try {
                    final PlayerRef playerRef = new PlayerRef();
                    MediaPlayer player = MediaPlayer.create(activity, R.raw.click1);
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
                PlayerListAdapter playerListAdapter = activity.adapter;
                if (playerListAdapter == null) {
                    // Whatever throwUninitialized does, the throw null after it ends this path, so
                    // a null adapter is never used. The same pattern guards binding and players
                    // below.
                    Helpers.throwUninitialized("adapter");
                    throw null;
                }
                Dialog dialog = new Dialog(activity);
                DialogAddNameBinding dialogBinding = DialogAddNameBinding.inflate(LayoutInflater.from(activity));
                dialog.setContentView(dialogBinding.root);
                dialogBinding.txtTitle.setText("اضافة سؤال جديد");
                dialogBinding.txtName.setHint("ادخل السؤال هنا");
                dialogBinding.btnAdd.setText("اضافة");
                // Position -1, an empty oldName and type 0 make the dialog's confirm button append
                // a new question. The activity is passed as both screen and toast context.
                dialogBinding.btnAdd.setOnClickListener(new PlayerNameDialogListener(dialogBinding, playerListAdapter, -1, activity, dialog, activity, "", 0));
                dialog.show();
                // The width and height are set after show(): the dialog spans the screen width. A
                // failure leaves the default size.
                try {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 2:
                Helpers.checkParameterNotNull(activity, "this$0");
                try {
                    final PlayerRef playerRef = new PlayerRef();
                    MediaPlayer player = MediaPlayer.create(activity, R.raw.click1);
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
                // Sources are tried in order: the user's own list when questionsType is
                // "typeOwnQuestions", then the normal set, then the no-sad set as the fallback.
                // For example, if questionsType was never set and gameQuestionsType is
                // "typeGameNoSad", the game starts with noSadQuestions().
                if (Helpers.areEqual(activity.questionsType, "typeOwnQuestions")) {
                    String[] players = activity.players;
                    if (players == null) {
                        Helpers.throwUninitialized("players");
                        throw null;
                    }
                    PlayerListAdapter playerListAdapter2 = activity.adapter;
                    if (playerListAdapter2 != null) {
                        // Copies the adapter's current question list into an array of its exact
                        // size, using the zero-length-array form of toArray. Edits made after this
                        // call do not reach the started game.
                        activity.startGame(players, playerListAdapter2.items.toArray(new String[0]));
                        return;
                    } else {
                        Helpers.throwUninitialized("adapter");
                        throw null;
                    }
                } else if (Helpers.areEqual(activity.gameQuestionsType, "typeGameNormal")) {
                    String[] players = activity.players;
                    if (players != null) {
                        activity.startGame(players, GameDefaults.normalQuestions());
                        return;
                    } else {
                        Helpers.throwUninitialized("players");
                        throw null;
                    }
                } else {
                    String[] players = activity.players;
                    if (players != null) {
                        // Reached whenever gameQuestionsType is anything other than
                        // "typeGameNormal", including when it was never assigned.
                        activity.startGame(players, GameDefaults.noSadQuestions());
                        return;
                    } else {
                        Helpers.throwUninitialized("players");
                        throw null;
                    }
                }
            case 3:
                Helpers.checkParameterNotNull(activity, "this$0");
                // Set first, because selectOption below receives this field and code 2 reads it
                // when starting the game.
                activity.questionsType = "typeOwnQuestions";
                AddQuestionsBinding addQuestionsBinding = activity.binding;
                if (addQuestionsBinding == null) {
                    Helpers.throwUninitialized("binding");
                    throw null;
                }
                // Adding questions is allowed only in this mode; code 4 disables the same button.
                addQuestionsBinding.btnAddQuestion.setEnabled(true);
                PlayerListAdapter playerListAdapter3 = activity.adapter;
                if (playerListAdapter3 == null) {
                    Helpers.throwUninitialized("adapter");
                    throw null;
                }
                // Refreshes the screen's controls from the current list, passing true as in the
                // add path of PlayerNameDialogListener.
                activity.updateControls(playerListAdapter3, true);
                AddQuestionsBinding addQuestionsBinding2 = activity.binding;
                if (addQuestionsBinding2 == null) {
                    Helpers.throwUninitialized("binding");
                    throw null;
                }
                // Replaces the label with the reminder text used in own-questions mode; code 4
                // restores the short label.
                addQuestionsBinding2.txtQuestionsLabel.setText("الأسئلة: ** تذكير/ اقل عدد من الأسئلة يجب ان يكون بعدد اللاعبين يلي اضفتوهم!");
                AddQuestionsBinding addQuestionsBinding3 = activity.binding;
                if (addQuestionsBinding3 == null) {
                    Helpers.throwUninitialized("binding");
                    throw null;
                }
                // The game-type choices are gone, so they take no space while the user's own
                // questions are shown.
                addQuestionsBinding3.layoutGameTypes.setVisibility(View.GONE);
                AddQuestionsBinding addQuestionsBinding4 = activity.binding;
                if (addQuestionsBinding4 == null) {
                    Helpers.throwUninitialized("binding");
                    throw null;
                }
                // Shows the user's list again, in case code 4 had hidden it.
                addQuestionsBinding4.listOwnQuestions.setVisibility(View.VISIBLE);
                AddQuestionsBinding addQuestionsBinding5 = activity.binding;
                if (addQuestionsBinding5 == null) {
                    Helpers.throwUninitialized("binding");
                    throw null;
                }
                FrameLayout frameLayout = addQuestionsBinding5.layoutOwnQuestions;
                Helpers.checkValueNotNull(frameLayout, "binding.layoutOwnQuestions");
                AddQuestionsBinding addQuestionsBinding6 = activity.binding;
                if (addQuestionsBinding6 != null) {
                    FrameLayout frameLayout2 = addQuestionsBinding6.layoutGameQuestions;
                    Helpers.checkValueNotNull(frameLayout2, "binding.layoutGameQuestions");
                    // Hands selectOption the just-set type together with both option keys and
                    // their two frames, own first and game second.
                    activity.selectOption(activity.questionsType, "typeOwnQuestions", "typeGameQuestions", frameLayout, frameLayout2);
                    return;
                }
                Helpers.throwUninitialized("binding");
                throw null;
            case 4:
                Helpers.checkParameterNotNull(activity, "this$0");
                // Switching to game questions keeps the user's list in the adapter. Only its
                // visibility changes, so switching back with code 3 shows it again.
                activity.questionsType = "typeGameQuestions";
                AddQuestionsBinding addQuestionsBinding7 = activity.binding;
                if (addQuestionsBinding7 == null) {
                    Helpers.throwUninitialized("binding");
                    throw null;
                }
                // Disabled because the question list is not used while game-provided questions are
                // selected.
                addQuestionsBinding7.btnAddQuestion.setEnabled(false);
                AddQuestionsBinding addQuestionsBinding8 = activity.binding;
                if (addQuestionsBinding8 == null) {
                    Helpers.throwUninitialized("binding");
                    throw null;
                }
                // Shows the normal and no-sad choices that codes 5 and up select between.
                addQuestionsBinding8.layoutGameTypes.setVisibility(View.VISIBLE);
                PlayerListAdapter playerListAdapter4 = activity.adapter;
                if (playerListAdapter4 == null) {
                    Helpers.throwUninitialized("adapter");
                    throw null;
                }
                activity.updateControls(playerListAdapter4, true);
                AddQuestionsBinding addQuestionsBinding9 = activity.binding;
                if (addQuestionsBinding9 == null) {
                    Helpers.throwUninitialized("binding");
                    throw null;
                }
                addQuestionsBinding9.txtQuestionsLabel.setText("الأسئلة:");
                AddQuestionsBinding addQuestionsBinding10 = activity.binding;
                if (addQuestionsBinding10 == null) {
                    Helpers.throwUninitialized("binding");
                    throw null;
                }
                // Invisible rather than gone, so the list keeps its space and the layout does
                // not jump when switching modes.
                addQuestionsBinding10.listOwnQuestions.setVisibility(View.INVISIBLE);
                AddQuestionsBinding addQuestionsBinding11 = activity.binding;
                if (addQuestionsBinding11 == null) {
                    Helpers.throwUninitialized("binding");
                    throw null;
                }
                FrameLayout frameLayout3 = addQuestionsBinding11.layoutOwnQuestions;
                Helpers.checkValueNotNull(frameLayout3, "binding.layoutOwnQuestions");
                AddQuestionsBinding addQuestionsBinding12 = activity.binding;
                if (addQuestionsBinding12 != null) {
                    FrameLayout frameLayout4 = addQuestionsBinding12.layoutGameQuestions;
                    Helpers.checkValueNotNull(frameLayout4, "binding.layoutGameQuestions");
                    // Same call shape as code 3; only the first argument now holds
                    // "typeGameQuestions".
                    activity.selectOption(activity.questionsType, "typeOwnQuestions", "typeGameQuestions", frameLayout3, frameLayout4);
                    return;
                }
                Helpers.throwUninitialized("binding");
                throw null;
            case 5:
                Helpers.checkParameterNotNull(activity, "this$0");
                // Only the game set changes; questionsType is left alone, so this choice matters
                // at start only if code 4 was chosen.
                activity.gameQuestionsType = "typeGameNormal";
                AddQuestionsBinding addQuestionsBinding13 = activity.binding;
                if (addQuestionsBinding13 == null) {
                    Helpers.throwUninitialized("binding");
                    throw null;
                }
                FrameLayout frameLayout5 = addQuestionsBinding13.layoutNormalQuestions;
                Helpers.checkValueNotNull(frameLayout5, "binding.layoutNormalQuestions");
                AddQuestionsBinding addQuestionsBinding14 = activity.binding;
                if (addQuestionsBinding14 != null) {
                    FrameLayout frameLayout6 = addQuestionsBinding14.layoutNoSadQuestions;
                    Helpers.checkValueNotNull(frameLayout6, "binding.layoutNoSadQuestions");
                    // The first argument is the literal key rather than the field, although both
                    // hold the same value after the assignment above.
                    activity.selectOption("typeGameNormal", "typeGameNormal", "typeGameNoSad", frameLayout5, frameLayout6);
                    return;
                }
                Helpers.throwUninitialized("binding");
                throw null;
            default:
                Helpers.checkParameterNotNull(activity, "this$0");
                // Any action code other than 0 through 5 lands here and selects the no-sad set.
                activity.gameQuestionsType = "typeGameNoSad";
                AddQuestionsBinding addQuestionsBinding15 = activity.binding;
                if (addQuestionsBinding15 == null) {
                    Helpers.throwUninitialized("binding");
                    throw null;
                }
                FrameLayout frameLayout7 = addQuestionsBinding15.layoutNormalQuestions;
                Helpers.checkValueNotNull(frameLayout7, "binding.layoutNormalQuestions");
                AddQuestionsBinding addQuestionsBinding16 = activity.binding;
                if (addQuestionsBinding16 != null) {
                    FrameLayout frameLayout8 = addQuestionsBinding16.layoutNoSadQuestions;
                    Helpers.checkValueNotNull(frameLayout8, "binding.layoutNoSadQuestions");
                    // Mirrors code 5 with the no-sad key first, and passes the same two frames in
                    // the same order.
                    activity.selectOption("typeGameNoSad", "typeGameNormal", "typeGameNoSad", frameLayout7, frameLayout8);
                    return;
                }
                Helpers.throwUninitialized("binding");
                throw null;
        }
    }
}
