/*
 * Shows the live matches in a vertical list. Once the view exists it wires a divided RecyclerView
 * to a MatchesAdapter and requests the live scores. CommentaryResponseHandler parses the reply as
 * a list of CountryAppStart and hands it to LiveMatchesHandler. The adapter binds rows by reading
 * the fragment's matches list by position, so changes to that list show only once the adapter is
 * told of them.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.CountryAppStart;
import lorvinix.livefootballscore.footballlivetv.football.model.MatchSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ListAdapterBase;
import app.net.CaptionSource;
import app.net.CommentaryResponseHandler;

/**
 * The Live Score tab: the live matches of every league, fetched again each time the list is shown.
 */
public class LiveMatchesFragment extends Fragment {
    public List<CountryAppStart> liveGroups = new ArrayList<>();
    /**
     * The adapter's rows, by position; each bind reads this list, so it must not shrink between a
     * change notice and the binds that follow it.
     */
    public ArrayList<MatchSummary> matches = new ArrayList<>();
    /**
     * Declared after matches on purpose: Java runs field initializers in order, so the adapter's
     * super(fragment.matches) receives the created list, not null.
     */
    public MatchesAdapter adapter = new MatchesAdapter(this);
    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * Kept per fragment; each onViewCreated reuses it for the live score request.
     */
    public CaptionSource httpHelper = new CaptionSource();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_football_list, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        emptyView = (TextView) view.findViewById(R.id.tv_empty);
        // The adapter exists from construction, so the list can be attached before any data
        // arrives and starts out showing no rows.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // Runs on every view creation, so returning to the tab requests fresh data. The reply is
        // parsed as an ArrayList of CountryAppStart and passed, with this fragment and its
        // context, to LiveMatchesHandler.
        httpHelper.source.get("http://scores.example/footapi/livescores.json", new CommentaryResponseHandler(new LiveMatchesHandler(this, requireContext()), CountryAppStart.class, ArrayList.class));
    }

    /**
     * The live match rows: teams, logos, score and minute; a row opens the match details.
     */
    public static final class MatchesAdapter extends ListAdapterBase {
        /**
         * Gives the adapter the matches list and the context that Picasso and the click listener
         * need.
         */
        public final LiveMatchesFragment fragment;

        public MatchesAdapter(LiveMatchesFragment fragment) {
            super(fragment.matches);
            this.fragment = fragment;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            // Reuses the league schedule's row holder and layout, so both lists show matches the
            // same way.
            return new LeagueScheduleFragment.MatchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.match_list_item, parent, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            LeagueScheduleFragment.MatchViewHolder holder = (LeagueScheduleFragment.MatchViewHolder) viewHolder;
            // The position indexes the fragment's list directly; position 0 is the first match
            // added.
            MatchSummary match = fragment.matches.get(position);
            holder.homeName.setText(match.getLocalTeam());
            holder.awayName.setText(match.getVisitorTeam());
            holder.infoView.setText(match.getLeagueName());
            holder.scoreView.setText(match.getScoreTime());
            holder.statusView.setText(match.getStatus());
            // The logo address is built from the team id plus a small-image suffix. A null
            // callback means a failed load is not reported.
            Picasso.with(fragment.requireContext()).load("http://static.scores.example/footapi/images/teams_gs/" + match.getLocalTeamId() + "_small.png").into(holder.homeLogo, null);
            Picasso.with(fragment.requireContext()).load("http://static.scores.example/footapi/images/teams_gs/" + match.getVisitorTeamId() + "_small.png").into(holder.awayLogo, null);
            // A new listener per bind captures this row's position and match, so a recycled row
            // opens the match now shown in it.
            holder.container.setOnClickListener(new MatchClickListener(this, position, match));
        }
    }
}
