/*
 * Lists the events of the match passed as the serialized "match" argument, one RecyclerView row
 * per event. The row layout and holder are shared with the lineup screen through
 * LineupFragment.LineupViewHolder. The list is filled once in onViewCreated from the match object
 * itself, with no network call, and an empty-text view shows when there are no events.
 * onPlayerClick forwards a player id to the host activity's openPlayer.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.Foot_MatchDetailsActivity;
import lorvinix.livefootballscore.footballlivetv.football.model.MatchEvent;
import lorvinix.livefootballscore.footballlivetv.football.model.MatchSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.adapter.ListAdapterBase;

/**
 * The events of the match in the "match" argument: a home event on the left, an away event on the
 * right, the minute between.
 */
public class EventsFragment extends Fragment {
    public MatchSummary match;
    public ArrayList<MatchEvent> events = new ArrayList<>();
    public EventsAdapter adapter;
    public Foot_MatchDetailsActivity owner;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_events, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Requires the "match" argument; without it, match is null and match.getEvents() below
        // throws.
        match = (MatchSummary) getArguments().getSerializable("match");
        // The fragment must be hosted by Foot_MatchDetailsActivity, or this cast throws.
        owner = (Foot_MatchDetailsActivity) requireActivity();
        emptyView = (TextView) view.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        adapter = new EventsAdapter(events);
        recyclerView.setAdapter(adapter);
        // The events list is a field that outlives the view, so it is cleared before refilling;
        // otherwise a recreated view would show each event twice.
        events.clear();
        if (match.getEvents() != null) {
            events.addAll(match.getEvents());
            adapter.notifyDataSetChanged();
        }
        // Runs whether or not events were added, so a null event list and an empty one give the
        // same empty state.
        emptyView.setVisibility(events.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public final class EventsAdapter extends ListAdapterBase {
        public EventsAdapter(ArrayList list) {
            super(list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            return new LineupFragment.LineupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.match_event_list_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            LineupFragment.LineupViewHolder holder = (LineupFragment.LineupViewHolder) viewHolder;
            MatchEvent event = events.get(i);
            String image = "http://static.scores.example/footapi/images/playerimages/" + event.getPlayerId() + "_small.png";
            // A minute of 45 is shown as 45'.
            holder.minuteView.setText(event.getMinute() + "'");
            // Only the team value "localteam" goes on the left; any other value is drawn on the
            // right, and a null team throws here.
            if (event.getTeam().equals("localteam")) {
                Picasso.with(requireContext()).load(image).into(holder.image1, null);
                holder.nameView1.setText(event.getPlayer());
                holder.eventView1.setText(event.getType());
                // Rows are recycled, so the unused side is blanked and its click listener removed;
                // without this, it would keep the previous event's player and click target.
                holder.image2.setImageDrawable(null);
                holder.nameView2.setText("");
                holder.eventView2.setText("");
                holder.container1.setOnClickListener(new EventClickListener(EventsFragment.this, event));
                holder.container2.setOnClickListener(null);
            } else {
                holder.image1.setImageDrawable(null);
                holder.nameView1.setText("");
                holder.eventView1.setText("");
                Picasso.with(requireContext()).load(image).into(holder.image2, null);
                holder.nameView2.setText(event.getPlayer());
                holder.eventView2.setText(event.getType());
                holder.container1.setOnClickListener(null);
                holder.container2.setOnClickListener(new PlayerEventClickListener(EventsFragment.this, event));
            }
        }

        public void onPlayerClick(String playerId) {
            owner.openPlayer(playerId);
        }
    }
}
