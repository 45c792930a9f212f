package com.alsadimoh.sara7a.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The end of a game, handed to ResultsActivity: which game was played, and the player (null in
 * the team game) and the question of each round.
 */
public final class GameResultModel implements Serializable {

    public final boolean teamGame;
    /**
     * Null entries mark team rounds.
     */
    public final ArrayList<String> players = new ArrayList<>();
    public final ArrayList<String> questions = new ArrayList<>();

    public GameResultModel(boolean teamGame) {
        this.teamGame = teamGame;
    }

    /**
     * Adds to both lists together so they keep the same length, which ResultsActivity relies on
     * when it pairs them by index.
     */
    public void addRound(String player, String question) {
        players.add(player);
        questions.add(question);
    }
}
