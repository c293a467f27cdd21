/*
 * Base for the list adapters here: subclasses create rows through the one-argument
 * onCreateViewHolder and bind them, while the row count follows the items list the adapter was
 * given.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list: one row per item, a single view type.
 */
public abstract class ListAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as passed in, not copied, so callers change this list and then notify the adapter; it
     * must not be null, or getItemCount throws.
     */
    public final List items;

    public ListAdapterBase(List items) {
        this.items = items;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /**
     * The viewType is ignored, so every row of a subclass is built the same way.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
