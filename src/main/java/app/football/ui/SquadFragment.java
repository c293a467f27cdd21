/*
 * Shows a team's squad as a vertical list. onViewCreated reads the Team from the "teamDetails"
 * argument and wires a TeamSquadAdapter to the shared players list. It then copies the team's
 * squad into that list and shows an empty-state label when nothing was copied. PlayerViewHolder
 * caches the views of one player row.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.Team;
import lorvinix.livefootballscore.footballlivetv.football.model.TeamSquadPlayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SquadFragment extends Fragment {

    public Team team;
    public TeamSquadAdapter adapter;

    /**
     * The adapter receives this same list instance, so the list is refilled in place; assigning a
     * new list would leave the adapter holding the old one.
     */
    public ArrayList<TeamSquadPlayer> players = new ArrayList<>();

    public RecyclerView recyclerView;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.squad_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without arguments this throws; a missing key leaves team null, which fails at the squad
        // check below.
        team = (Team) getArguments().getSerializable("teamDetails");

        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        emptyView = (TextView) view.findViewById(R.id.tv_empty);

        adapter = new TeamSquadAdapter(this, players);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager( new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Clearing first stops a recreated view on the same fragment instance from appending the
        // squad a second time.
        players.clear();
        // A null squad leaves the list empty and skips the refresh, so the empty label is shown.
        if(team.getSquad() != null) {
            players.addAll(team.getSquad());
            adapter.notifyDataSetChanged();
        }

        // The label is hidden on every pass and shown only when no players were copied, e.g. a
        // null or empty squad.
        emptyView.setVisibility(View.GONE);
        if(players.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the avatar, name, description and card views once per row; requireViewById throws
     * IllegalArgumentException if the row layout lacks any of these ids.
     */
    public static final class PlayerViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView playerImage;
        public TextView nameView;
        public TextView descriptionView;
        public CardView cardView;

        public PlayerViewHolder(View view) {
            super(view);
            playerImage = (CircleImageView) ViewCompat.requireViewById(view, R.id.image);
            nameView = (TextView) ViewCompat.requireViewById(view, R.id.tv_name);
            descriptionView = (TextView) ViewCompat.requireViewById(view, R.id.tv_description);
            cardView = (CardView) ViewCompat.requireViewById(view, R.id.squal_player_card);
        }
    }
}
