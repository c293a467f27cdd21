/*
 * Shows a match's lineups. onViewCreated reads the serialized "match" argument, sets up an adapter
 * over separate home and away player lists, and starts a commentary request for the match id with
 * LineupHandler as receiver. LineupViewHolder describes a two-sided row and is also used by the
 * events list. onPlayerClick passes a player id to the host activity's openPlayer.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.Foot_MatchDetailsActivity;
import lorvinix.livefootballscore.footballlivetv.football.model.MatchLineupPlayer;
import lorvinix.livefootballscore.footballlivetv.football.model.MatchSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.net.CaptionSource;

/**
 * The home and away players of the match in the "match" argument, side by side, from its
 * commentary or else its own lineups.
 */
public class LineupFragment extends Fragment {
    public MatchSummary match;
    public ArrayList<MatchLineupPlayer> localPlayers = new ArrayList<>();
    public ArrayList<MatchLineupPlayer> visitorPlayers = new ArrayList<>();
    public LineupAdapter adapter;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lineup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The "match" argument is required; match.getId() below throws if it is missing.
        match = (MatchSummary) getArguments().getSerializable("match");
        emptyView = (TextView) view.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // The adapter gets both player lists. The commentary request is sent each time the view is
        // created, not once per fragment, unlike the league tabs that fetch in onCreate.
        adapter = new LineupAdapter(this, localPlayers, visitorPlayers);
        recyclerView.setAdapter(adapter);
        new CaptionSource().fetchCommentary(match.getId(), new LineupHandler(this, requireContext()));
    }

    /**
     * Works only when the host is Foot_MatchDetailsActivity; any other host makes the cast throw
     * ClassCastException.
     */
    public void onPlayerClick(String playerId) {
        ((Foot_MatchDetailsActivity) requireActivity()).openPlayer(playerId);
    }

    /**
     * A row of match_event_list_item: a player (image, name, event) on each side and the minute
     * between them.
     */
    public static final class LineupViewHolder extends RecyclerView.ViewHolder {
        public View container1;
        public ImageView image1;
        public TextView nameView1;
        public TextView eventView1;
        public TextView minuteView;
        public View container2;
        public ImageView image2;
        public TextView nameView2;
        public TextView eventView2;

        /**
         * Each id is required through requireViewById, so a row layout without all nine views
         * throws IllegalArgumentException here. Side 1 is the home side and side 2 the away side,
         * as EventsFragment binds them.
         */
        public LineupViewHolder(View view) {
            super(view);
            container1 = ViewCompat.requireViewById(view, R.id.container1);
            image1 = (ImageView) ViewCompat.requireViewById(view, R.id.image1);
            nameView1 = (TextView) ViewCompat.requireViewById(view, R.id.tv_name1);
            eventView1 = (TextView) ViewCompat.requireViewById(view, R.id.tv_event1);
            minuteView = (TextView) ViewCompat.requireViewById(view, R.id.tv_minute);
            container2 = ViewCompat.requireViewById(view, R.id.container2);
            image2 = (ImageView) ViewCompat.requireViewById(view, R.id.image2);
            nameView2 = (TextView) ViewCompat.requireViewById(view, R.id.tv_name2);
            eventView2 = (TextView) ViewCompat.requireViewById(view, R.id.tv_event2);
        }
    }
}
