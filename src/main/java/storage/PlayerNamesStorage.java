package storage;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes the list's change notices on to the RecyclerView adapter that shows it.
 */
public final class PlayerNamesStorage {

    public final RecyclerView.Adapter adapter;

    public PlayerNamesStorage(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * position is the new item's index after the insert.
     */
    public void onItemInserted(int position) {
        adapter.notifyItemInserted(position);
    }

    public void onItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }
}
