/*
 * Shows the rounds of a finished game as one text, built from the GameResultModel passed under
 * gameEndModel.
 */
package com.alsadimoh.sara7a;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alsadimoh.sara7a.models.GameResultModel;

import app.listeners.DialogActionClickListener;

/** The rounds of the game that ended: each round's player, or the group, and question. */
public class ResultsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.results);
        GameResultModel model = (GameResultModel) getIntent().getSerializableExtra("gameEndModel");
        StringBuilder rounds = new StringBuilder(model.teamGame ? "نتائج لعبة الفريق\n" : "نتائج لعبة اللاعبين\n");
        // addRound grows players and questions together, so index i pairs them; a null player is a
        // team round and shows the group label instead.
        for (int i = 0; i < model.questions.size(); i++) {
            String player = model.players.get(i);
            rounds.append('\n').append(i + 1).append("- ").append(player == null ? "الفريق" : player).append(": ").append(model.questions.get(i));
        }
        ((TextView) findViewById(R.id.txtResults)).setText(rounds);
        // Action case 1 is given this activity for the close button.
        findViewById(R.id.btnClose).setOnClickListener(new DialogActionClickListener(1, this));
    }
}
