/*
 * Backs a RecyclerView with a list of strings that a GameScreen shows and edits. Each row is
 * inflated from item_player and shows its text. A tap on the row calls the screen's editRow with
 * this adapter, and the delete control invokes the remove callback. Both listeners read the
 * holder's adapter position at click time, so a click acts on the row's position at that moment,
 * not the one it had when bound.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsadimoh.sara7a.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import storage.PlayerNamesStorage;
import ui.GameScreen;

/**
 * The rows of a list screen: player names or questions. A tap on a row opens its edit dialog, and
 * its delete control hands (text, position) to the screen's remove callback.
 */
public final class PlayerListAdapter extends RecyclerView.Adapter<PlayerListAdapter.RowHolder> {

    /**
     * The row texts, read by getItemCount and onBindViewHolder; a change shows on screen only
     * after this adapter is notified.
     */
    public final List<String> items = new ArrayList<>();
    /**
     * Built around this adapter, so its insert and change notices refresh these rows.
     */
    public final PlayerNamesStorage storage = new PlayerNamesStorage(this);
    public final GameScreen screen;
    /**
     * A raw Function2, so invoke takes plain Objects (row text, row position) and its result is
     * ignored here.
     */
    public final Function2 removeCallback;

    public PlayerListAdapter(GameScreen screen, Function2 removeCallback) {
        this.screen = screen;
        this.removeCallback = removeCallback;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.txtName.setText(items.get(position));
        // Listeners are set anew on each bind, replacing those of whatever row this recycled
        // holder showed before.
        holder.itemView.setOnClickListener(view -> {
            int row = holder.getAdapterPosition();
            screen.editRow(this, items.get(row), row);
        });
        holder.btnDelete.setOnClickListener(view -> {
            int row = holder.getAdapterPosition();
            removeCallback.invoke(items.get(row), row);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;
        public final View btnDelete;

        public RowHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }
}
