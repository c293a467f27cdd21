/*
 * Binds a match stats fragment's stat rows to list items, each showing a label with the home and
 * away values side by side.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListAdapterBase;

import java.util.ArrayList;

public final class MatchStatAdapter extends ListAdapterBase {
    public final MatchStatsFragment owner;

    public MatchStatAdapter(MatchStatsFragment matchStatsFragment, ArrayList list) {
        super(list);
        this.owner = matchStatsFragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new MatchStatsFragment.StatViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.match_stat_list_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MatchStatsFragment.StatViewHolder statViewHolder = (MatchStatsFragment.StatViewHolder) viewHolder;
        // Rows come by position from the owner's stats list rather than from the list handed to
        // the base class. Label, homeValue and awayValue are shown as given, with no formatting.
        MatchStatsFragment.StatItem statItem = this.owner.stats.get(i);
        statViewHolder.labelView.setText(statItem.label);
        statViewHolder.homeView.setText(statItem.homeValue);
        statViewHolder.awayView.setText(statItem.awayValue);
    }
}
