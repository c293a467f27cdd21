/*
 * Shows one match from the "match" argument: the header views, its stats as label, home and away
 * rows, and a live ticker. The stats come from the match's stats map, rebuilt into StatItem rows
 * each time the view is made. The ticker list starts empty. A commentary fetch for the match id
 * goes to LiveTickerHandler, which gets this fragment and so can reach liveTickerItems, the
 * adapter and tickerView.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.Commentary;
import lorvinix.livefootballscore.footballlivetv.football.model.MatchSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.net.CaptionSource;

/**
 * The match's teams, score and league, its stats (label, home and away value) and the live ticker
 * from its commentary, for the match in the "match" argument.
 */
public class MatchStatsFragment extends Fragment {
    /**
     * Set from the arguments on each view creation; the league click handler and the commentary
     * fetch both depend on it.
     */
    public MatchSummary match;
    public ArrayList<StatItem> stats = new ArrayList<>();
    /**
     * The ticker's backing list, shared with the CommentaryAdapter built below, so filling it and
     * notifying the adapter updates the ticker.
     */
    public ArrayList<Commentary.Comment> liveTickerItems = new ArrayList<>();
    /**
     * Kept in a field so code holding the fragment, such as the ticker handler, can notify it
     * after filling liveTickerItems.
     */
    public CommentaryAdapter adapter;
    public View tickerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_stats, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Needs arguments carrying a serialized MatchSummary under "match"; without them
        // getArguments() is null and this throws.
        match = (MatchSummary) getArguments().getSerializable("match");
        ((TextView) view.findViewById(R.id.tv_home_name)).setText(match.getLocalTeam());
        ((TextView) view.findViewById(R.id.tv_away_name)).setText(match.getVisitorTeam());
        ((TextView) view.findViewById(R.id.tv_score)).setText(match.getScoreTime());
        TextView leagueView = (TextView) view.findViewById(R.id.tv_league);
        leagueView.setText(match.getLeagueName());
        // LeagueDetailsClickListener receives the fragment and reads the match from it when the
        // league name is tapped.
        leagueView.setOnClickListener(new LeagueDetailsClickListener(this));

        // The same fragment instance can have its view made again. Without clearing, every rebuild
        // would append the stats once more.
        stats.clear();
        // Only match details carry stats; for a plain summary the map is null and the stats list
        // stays empty.
        if (match.getStats() != null) {
            for (Map.Entry<String, List<String>> stat : match.getStats().entrySet()) {
                // Each value list is read as [home, away]. A list with fewer than two entries
                // throws IndexOutOfBoundsException. For example, "Corners" mapped to ["6","3"]
                // becomes StatItem("Corners","6","3"). Row order follows the map's iteration
                // order.
                stats.add(new StatItem(stat.getKey(), stat.getValue().get(0), stat.getValue().get(1)));
            }
        }
        RecyclerView statsList = (RecyclerView) view.findViewById(R.id.stats_list);
        statsList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        statsList.setAdapter(new MatchStatAdapter(this, stats));

        // The ticker stays hidden until the commentary brings items.
        tickerView = view.findViewById(R.id.ticker);
        RecyclerView tickerList = (RecyclerView) view.findViewById(R.id.ticker_list);
        tickerList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // Created anew with each view, over the same liveTickerItems list that outlives the view.
        adapter = new CommentaryAdapter(this, liveTickerItems);
        tickerList.setAdapter(adapter);
        // Starts after the ticker list is wired, so the handler can fill it as soon as the reply
        // arrives.
        new CaptionSource().fetchCommentary(match.getId(), new LiveTickerHandler(this, requireContext()));
    }

    /**
     * One stats row as plain text. Values are shown as given, not parsed.
     */
    public static final class StatItem {
        public String label;
        public String homeValue;
        public String awayValue;

        public StatItem(String label, String homeValue, String awayValue) {
            this.label = label;
            this.homeValue = homeValue;
            this.awayValue = awayValue;
        }
    }

    public static final class StatViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public TextView homeView;
        public TextView awayView;

        /**
         * requireViewById throws if the row layout lacks any of the three ids, so a layout
         * mismatch fails at creation, not at bind.
         */
        public StatViewHolder(View view) {
            super(view);
            labelView = (TextView) ViewCompat.requireViewById(view, R.id.tv_label);
            homeView = (TextView) ViewCompat.requireViewById(view, R.id.tv_home);
            awayView = (TextView) ViewCompat.requireViewById(view, R.id.tv_away);
        }
    }

    public static final class CommentaryViewHolder extends RecyclerView.ViewHolder {
        public TextView minuteView;
        public TextView commentView;

        /**
         * Same strictness as StatViewHolder: both the minute and comment views must exist in the
         * row layout.
         */
        public CommentaryViewHolder(View view) {
            super(view);
            minuteView = (TextView) ViewCompat.requireViewById(view, R.id.tv_minute);
            commentView = (TextView) ViewCompat.requireViewById(view, R.id.tv_comment);
        }
    }
}
