/*
 * Shows a team's transfers as one vertical list, incoming first and then outgoing, taken from the
 * Team passed in the fragment arguments. onCreateView inflates the layout. onViewCreated then
 * wires a TransferListAdapter to the list created in the constructor, fills that list and toggles
 * the empty view.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.Team;
import lorvinix.livefootballscore.footballlivetv.football.model.TransferPlayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TransferFragment extends Fragment {

    public ArrayList<TransferPlayer> transfers;
    public RecyclerView recyclerView;
    public TransferListAdapter adapter;
    public Team team;
    public TextView emptyView;

    /**
     * Holds the views of one transfer row, each found with requireViewById, which throws if the
     * row layout lacks that id.
     */
    public static final class TransferViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView image;
        public TextView nameView;
        public TextView descriptionView;
        public TextView priceView;
        public TextView toTeamView;
        public ImageView inOutImage;



        public TransferViewHolder(View view) {
            super(view);
            image = (CircleImageView) ViewCompat.requireViewById(view, R.id.image);
            nameView = (TextView) ViewCompat.requireViewById(view, R.id.tv_name);
            descriptionView = (TextView) ViewCompat.requireViewById(view, R.id.tv_description);
            CardView playerCard = (CardView) ViewCompat.requireViewById(view, R.id.squal_player_card);
            toTeamView = (TextView) ViewCompat.requireViewById(view, R.id.tv_to_team);
            priceView = (TextView) ViewCompat.requireViewById(view, R.id.tv_price);
            inOutImage = (ImageView) ViewCompat.requireViewById(view, R.id.in_out_image);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.transfer_list, container, false);
    }

    /**
     * The list is created here so that the adapter built in onViewCreated shares this same instance and
     * sees items added later.
     */
    public TransferFragment() {
        transfers = new ArrayList<>();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        emptyView = (TextView) view.findViewById(R.id.tv_empty);
        adapter = new TransferListAdapter(this, transfers);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // The arguments must be set and must hold a Team under "teamDetails". A missing bundle, a
        // missing entry or another type fails here or on the next use of team.
        team = (Team) getArguments().getSerializable("teamDetails");
        // The list outlives the view, so clearing it first keeps a recreated view from showing the
        // transfers twice.
        transfers.clear();
        if (team.getTransfers() != null) {
            // Incoming entries are added before outgoing ones, so 3 in and 2 out give 5 rows, with
            // the incoming ones at positions 0 to 2.
            transfers.addAll(team.getTransfers().getIn());
            transfers.addAll(team.getTransfers().getOut());
            adapter.notifyDataSetChanged();
        }
        // With no transfers block, or with empty in and out lists, the empty view becomes visible.
        emptyView.setVisibility(View.GONE);
        if (transfers.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
