/*
 * Shows a league's table. onCreate makes an anonymous adapter over the standings list and requests
 * the league's standings file, named by the "key" argument, with StandingsHandler as receiver;
 * onViewCreated attaches the adapter. Unlike the list tabs, the response is parsed as one
 * PointTable object rather than a list. Each row writes eight table columns from a TeamStanding
 * and gets a click listener only when the standing has a team id.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.PointTable;
import lorvinix.livefootballscore.footballlivetv.football.model.TeamStanding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

import app.adapter.ListAdapterBase;
import app.net.CaptionSource;
import app.net.CommentaryResponseHandler;

/**
 * The Standings tab of a league's details: a header row, then the teams of every group of the
 * league named by the "key" argument, fetched once when the fragment is created.
 */
public class LeagueStandingsFragment extends Fragment {
    public ArrayList<TeamStanding> standings = new ArrayList<>();
    public ListAdapterBase adapter;
    public RecyclerView recyclerView;
    public CaptionSource httpHelper = new CaptionSource();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapter is built over standings before any view exists; whatever fills that list
        // must notify this adapter for the rows to appear.
        adapter = new ListAdapterBase(standings) {

            @Override
            public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                return new StandingViewHolder(LeagueStandingsFragment.this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.standing_list_item, viewGroup, false));
            }

            @Override
            public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                // The cast holds because onCreateViewHolder here makes only StandingViewHolder
                // rows.
                StandingViewHolder holder = (StandingViewHolder) viewHolder;
                TeamStanding standing = standings.get(i);
                // Every column and the click listener are reset on each bind, so a recycled row
                // keeps nothing from its previous team; passing null for the header also removes
                // an older row's listener.
                holder.positionView.setText(standing.getPosition());
                holder.teamView.setText(standing.getTeam());
                holder.playedView.setText(standing.getTotalPlayed());
                holder.wonView.setText(standing.getTotalWon());
                holder.drawView.setText(standing.getTotalDraw());
                holder.lostView.setText(standing.getTotalLost());
                holder.goalDifferenceView.setText(standing.getGoalDifference());
                holder.pointsView.setText(standing.getPoints());
                // The header row has no team to open.
                holder.itemView.setOnClickListener(standing.getTeamId().isEmpty() ? null : new StandingClickListener(holder, standing));
            }
        };
        // Only the PointTable class is given, so the body is read as a single object and not as an
        // ArrayList.
        httpHelper.source.get("http://scores.example/footapi/standings/" + getArguments().getString("key") + ".json", new CommentaryResponseHandler(new StandingsHandler(this, requireContext()), PointTable.class));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_football_list, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setAdapter(adapter);
        // Same list layout as the other football tabs, with a vertical divider between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Views of one standings row, found with requireViewById, so a layout missing any of the eight
     * ids throws IllegalArgumentException when the row is created, not while binding.
     */
    public static final class StandingViewHolder extends RecyclerView.ViewHolder {
        public final LeagueStandingsFragment fragment;
        public TextView positionView;
        public TextView teamView;
        public TextView playedView;
        public TextView wonView;
        public TextView drawView;
        public TextView lostView;
        public TextView goalDifferenceView;
        public TextView pointsView;

        public StandingViewHolder(LeagueStandingsFragment fragment, View view) {
            super(view);
            this.fragment = fragment;
            positionView = ViewCompat.requireViewById(view, R.id.tv_position);
            teamView = ViewCompat.requireViewById(view, R.id.tv_team);
            playedView = ViewCompat.requireViewById(view, R.id.tv_played);
            wonView = ViewCompat.requireViewById(view, R.id.tv_won);
            drawView = ViewCompat.requireViewById(view, R.id.tv_draw);
            lostView = ViewCompat.requireViewById(view, R.id.tv_lost);
            goalDifferenceView = ViewCompat.requireViewById(view, R.id.tv_goal_difference);
            pointsView = ViewCompat.requireViewById(view, R.id.tv_points);
        }
    }
}
