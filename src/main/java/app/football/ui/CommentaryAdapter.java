package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.ListAdapterBase;

public final class CommentaryAdapter extends ListAdapterBase {
    public final MatchStatsFragment fragment;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new MatchStatsFragment.CommentaryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.commentry_list_item, viewGroup, false));
    }

    /**
     * The list given here goes to the base class, while binding reads the fragment's
     * liveTickerItems field: the fragment hands that same list in.
     */
    public CommentaryAdapter(MatchStatsFragment matchStatsFragment, ArrayList items) {
        super(items);
        fragment = matchStatsFragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MatchStatsFragment.CommentaryViewHolder commentaryViewHolder = (MatchStatsFragment.CommentaryViewHolder) viewHolder;
        // Rows are read from fragment.liveTickerItems, so that list needs an entry at every position
        // the base class reports.
        commentaryViewHolder.minuteView.setText(fragment.liveTickerItems.get(i).getMinute());
        commentaryViewHolder.commentView.setText(fragment.liveTickerItems.get(i).getComment());
    }
}
