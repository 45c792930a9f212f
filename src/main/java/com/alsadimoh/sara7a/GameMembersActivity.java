/*
 * Lets the user build the player list. Rows live in the adapter, and adding or editing goes
 * through the shared name dialog with type 1. refreshPlayersCount and updateControls keep the
 * count label and the questions and start buttons in step with the list. The four buttons share
 * one listener class, told apart by cases 0 to 3.
 */
package com.alsadimoh.sara7a;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PlayerListAdapter;
import app.listeners.GameMembersClickListener;
import app.listeners.PlayerRemoveCallback;
import ui.GameScreen;

/** The player list: add, edit and remove players, then go to the questions or start. */
public class GameMembersActivity extends GameScreen {

    public static final int MIN_PLAYERS = 3;

    public PlayerListAdapter adapter;
    public TextView txtPlayersCount;
    public View btnQuestions;
    public View btnStartGame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_members);
        // Remove case 0 serves the player list; the questions screen uses case 1.
        adapter = new PlayerListAdapter(this, new PlayerRemoveCallback(this, 0));
        RecyclerView listPlayers = findViewById(R.id.listPlayers);
        listPlayers.setLayoutManager(new LinearLayoutManager(this));
        listPlayers.setAdapter(adapter);
        txtPlayersCount = findViewById(R.id.txtPlayersCount);
        btnQuestions = findViewById(R.id.btnQuestions);
        btnStartGame = findViewById(R.id.btnStartGame);
        findViewById(R.id.btnHelp).setOnClickListener(new GameMembersClickListener(this, 0));
        btnQuestions.setOnClickListener(new GameMembersClickListener(this, 1));
        btnStartGame.setOnClickListener(new GameMembersClickListener(this, 2));
        findViewById(R.id.btnAddPlayer).setOnClickListener(new GameMembersClickListener(this, 3));
        refreshPlayersCount(adapter);
        // The list starts empty, so both game buttons start disabled.
        updateControls(adapter, true);
    }

    public void showPlayerDialog(GameScreen screen, PlayerListAdapter adapter, String oldName, int position) {
        // Position -1 means adding and picks the add title; any other position picks the edit
        // title.
        screen.showNameDialog(adapter, oldName, position, 1, position == -1 ? "اضافة لاعب جديد" : "تعديل اسم اللاعب", "ادخل اسم اللاعب هنا");
    }

    @Override
    public void editRow(PlayerListAdapter adapter, String oldName, int position) {
        showPlayerDialog(this, adapter, oldName, position);
    }

    public void refreshPlayersCount(PlayerListAdapter adapter) {
        txtPlayersCount.setText("عدد اللاعبين: " + adapter.items.size());
    }

    /** The two game buttons are enabled from MIN_PLAYERS players on. */
    public void updateControls(PlayerListAdapter adapter, boolean enabled) {
        // With 2 players both buttons stay disabled and a third enables them; enabled false
        // disables them at any count.
        boolean ready = enabled && adapter.items.size() >= MIN_PLAYERS;
        btnQuestions.setEnabled(ready);
        btnStartGame.setEnabled(ready);
    }
}
