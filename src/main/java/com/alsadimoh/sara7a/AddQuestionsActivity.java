/*
 * Lets the players choose between their own questions, entered in a list, and one of two built-in
 * sets, then starts GameActivity with the players and the chosen questions. The players arrive in
 * PlayersListExtra, and the adapter holds the own questions, whose dialogs come back through
 * editRow. questionsType and gameQuestionsType hold the current choice, which the option frames'
 * listeners change. refreshPlayersCount, updateControls and selectOption keep the label, start
 * button and frames in step with that choice.
 */
package com.alsadimoh.sara7a;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.PlayerListAdapter;
import app.listeners.PlayerRemoveCallback;
import app.listeners.QuestionOptionListener;
import bindings.AddQuestionsBinding;
import ui.GameScreen;

/** The questions: the players' own, or a built-in set, then the game. */
public class AddQuestionsActivity extends GameScreen {

    public PlayerListAdapter adapter;
    public AddQuestionsBinding binding;
    public String[] players;
    /**
     * Either typeGameQuestions or typeOwnQuestions; only the latter makes updateControls require
     * one question per player.
     */
    public String questionsType = "typeGameQuestions";
    /**
     * typeGameNormal or typeGameNoSad: which built-in set is chosen.
     */
    public String gameQuestionsType = "typeGameNormal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddQuestionsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Their count is the minimum number of own questions in updateControls.
        players = getIntent().getStringArrayExtra("PlayersListExtra");
        // Remove case 1 serves this question list; the player list uses case 0.
        adapter = new PlayerListAdapter(this, new PlayerRemoveCallback(this, 1));
        binding.listOwnQuestions.setLayoutManager(new LinearLayoutManager(this));
        binding.listOwnQuestions.setAdapter(adapter);
        // Cases 0 to 6 of one listener class tell apart help, add, start, the two question sources
        // and the two built-in sets.
        binding.btnHelp.setOnClickListener(new QuestionOptionListener(this, 0));
        binding.btnAddQuestion.setOnClickListener(new QuestionOptionListener(this, 1));
        binding.btnStartGame.setOnClickListener(new QuestionOptionListener(this, 2));
        binding.layoutOwnQuestions.setOnClickListener(new QuestionOptionListener(this, 3));
        binding.layoutGameQuestions.setOnClickListener(new QuestionOptionListener(this, 4));
        binding.layoutNormalQuestions.setOnClickListener(new QuestionOptionListener(this, 5));
        binding.layoutNoSadQuestions.setOnClickListener(new QuestionOptionListener(this, 6));
        refreshPlayersCount(adapter);
        // Clicking, rather than setting fields, runs the same listener code as a tap, so the
        // screen opens with built-in questions, the normal set selected and the controls set up,
        // as the tests check.
        binding.layoutGameQuestions.performClick();
        binding.layoutNormalQuestions.performClick();
    }

    @Override
    public void editRow(PlayerListAdapter adapter, String oldName, int position) {
        // Type 0 makes the shared name dialog treat the text as a question.
        showNameDialog(adapter, oldName, position, 0, "تعديل السؤال", "ادخل السؤال هنا");
    }

    public void refreshPlayersCount(PlayerListAdapter adapter) {
        binding.txtQuestionsCount.setText("عدد الأسئلة: " + adapter.items.size());
    }

    /** Built-in questions can always start; own questions once there are as many as players. */
    public void updateControls(PlayerListAdapter adapter, boolean enabled) {
        boolean own = questionsType.equals("typeOwnQuestions");
        // With 2 players in own mode: 1 question keeps start disabled and 2 enable it. With
        // enabled false it is disabled in either mode.
        binding.btnStartGame.setEnabled(enabled && (!own || adapter.items.size() >= players.length));
    }

    /** Marks the frame whose key is the current choice as selected, and the other not. */
    public void selectOption(String current, String firstKey, String secondKey, FrameLayout firstFrame, FrameLayout secondFrame) {
        // The two calls are independent: a current value equal to neither key clears both frames.
        firstFrame.setSelected(current.equals(firstKey));
        secondFrame.setSelected(current.equals(secondKey));
    }

    public void startGame(String[] players, String[] questions) {
        startActivity(new Intent(this, GameActivity.class).putExtra("PlayersListExtra", players).putExtra("QuestionsListExtra", questions));
    }
}
