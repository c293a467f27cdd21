/*
 * Binds a squad fragment's players to list rows. Each row gets the player's photo loaded by id,
 * the name, a position label and a click listener built from this adapter and the player.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.TeamSquadPlayer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListAdapterBase;
import app.ads.LogMessageBuilder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class TeamSquadAdapter extends ListAdapterBase {
    /**
     * Rows are read by position from this owner's players list, not from the list given to the
     * base class.
     */
    public final SquadFragment owner;

    public TeamSquadAdapter(SquadFragment squadFragment, ArrayList list) {
        super(list);
        this.owner = squadFragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new SquadFragment.PlayerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_team_squad, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SquadFragment.PlayerViewHolder playerViewHolder = (SquadFragment.PlayerViewHolder) viewHolder;
        TeamSquadPlayer teamSquadPlayer = owner.players.get(i);

        // The photo URL is the player-image base path plus the player id and ".png". Picasso
        // fetches it asynchronously into the view with no callback, and requireContext needs the
        // fragment to be attached.
        Picasso.with(owner.requireContext())
                .load(LogMessageBuilder.createBuilder("http://static.scores.example/footapi/images/playerimages/")
                        .append(teamSquadPlayer.getId())
                        .append(".png")
                        .toString())
                .into(playerViewHolder.playerImage, null);
        playerViewHolder.nameView.setText(teamSquadPlayer.getName());
        // Only the codes G, D, M and A are mapped. Any other code clears descriptionView, so a
        // reused holder keeps no earlier text. The position must not be null, or equals throws.
        if (teamSquadPlayer.getPosition().equals("G")) {
            playerViewHolder.descriptionView.setText("Goalkeeper");
        } else if (teamSquadPlayer.getPosition().equals("D")) {
            playerViewHolder.descriptionView.setText("Defender");
        } else if (teamSquadPlayer.getPosition().equals("M")) {
            playerViewHolder.descriptionView.setText("Midfielder");
        } else if (teamSquadPlayer.getPosition().equals("A")) {
            playerViewHolder.descriptionView.setText("Attacker");
        } else {
            playerViewHolder.descriptionView.setText("");
        }
        // A new PlayerInfoClickListener on each bind keeps the click tied to the player now shown,
        // since holders are reused for other positions.
        playerViewHolder.cardView.setOnClickListener(new PlayerInfoClickListener(this, teamSquadPlayer));
    }
}
