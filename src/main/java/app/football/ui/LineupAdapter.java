/*
 * Shows a match lineup as a two-column list that pairs home and away players by index, taken from
 * the owning LineupFragment's localPlayers and visitorPlayers lists. The item count and each row
 * are read from those fragment fields, so the list passed to the constructor reaches only the base
 * class. Each filled half loads the player's small image with Picasso, shows the name and opens
 * the player on tap.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.MatchLineupPlayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.ListAdapterBase;
import app.ads.LogMessageBuilder;
import com.squareup.picasso.Picasso;

public final class LineupAdapter extends ListAdapterBase {
    public final LineupFragment owner;

    public LineupAdapter(LineupFragment fragment, ArrayList localPlayers, ArrayList visitorPlayers) {
        super(localPlayers);
        owner = fragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new LineupFragment.LineupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.match_event_list_item, viewGroup, false));
    }

    // One row per player of the longer side.
    @Override
    public final int getItemCount() {
        // E.g. 11 home and 9 away players give 11 rows, and rows 9 and 10 have only a home half.
        return Math.max(owner.localPlayers.size(), owner.visitorPlayers.size());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LineupFragment.LineupViewHolder lineupViewHolder = (LineupFragment.LineupViewHolder) viewHolder;
        // Each row pairs the home and away player at the same index. When one side has fewer
        // players, its half of the later rows stays empty and takes no tap.
        MatchLineupPlayer localPlayer = i < owner.localPlayers.size() ? owner.localPlayers.get(i) : null;
        MatchLineupPlayer visitorPlayer = i < owner.visitorPlayers.size() ? owner.visitorPlayers.get(i) : null;
        // The event-only fields of the shared layout are hidden for lineup rows.
        lineupViewHolder.eventView1.setVisibility(View.GONE);
        lineupViewHolder.minuteView.setVisibility(View.GONE);
        lineupViewHolder.eventView2.setVisibility(View.GONE);
        // Both halves are reset before filling because a recycled holder still carries the image,
        // name and click listener of the row it showed before; without this an empty half would
        // show a stale player.
        lineupViewHolder.image1.setImageDrawable(null);
        lineupViewHolder.nameView1.setText("");
        lineupViewHolder.container1.setOnClickListener(null);
        lineupViewHolder.image2.setImageDrawable(null);
        lineupViewHolder.nameView2.setText("");
        lineupViewHolder.container2.setOnClickListener(null);
        if (localPlayer != null) {
            Picasso imageLoader = Picasso.with(owner.requireContext());
            // The image address is built from this fixed prefix, then the player id, then
            // "_small.png".
            StringBuilder url = LogMessageBuilder.createBuilder("http://static.scores.example/footapi/images/playerimages/");
            url.append(localPlayer.getId());
            url.append("_small.png");
            // No callback is passed, so a failed load is not reported and the half stays blank,
            // since its image was cleared above.
            imageLoader.load(url.toString()).into(lineupViewHolder.image1, null);
            lineupViewHolder.nameView1.setText(localPlayer.getName());
            // The listener keeps this adapter and the player, so a tap acts on the player bound to
            // this row.
            lineupViewHolder.container1.setOnClickListener(new MatchPlayerClickListener(this, localPlayer));
        }
        if (visitorPlayer != null) {
            Picasso imageLoader2 = Picasso.with(owner.requireContext());
            StringBuilder url2 = LogMessageBuilder.createBuilder("http://static.scores.example/footapi/images/playerimages/");
            url2.append(visitorPlayer.getId());
            url2.append("_small.png");
            imageLoader2.load(url2.toString()).into(lineupViewHolder.image2, null);
            lineupViewHolder.nameView2.setText(visitorPlayer.getName());
            lineupViewHolder.container2.setOnClickListener(new LineupPlayerClickListener(this, visitorPlayer));
        }
    }
}
