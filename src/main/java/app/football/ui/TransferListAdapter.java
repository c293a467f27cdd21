/*
 * Fills transfer rows for TransferFragment. Each holder is inflated from list_item_transfer.
 * Binding reads the player at that position from the fragment's transfers list, sets the name,
 * date and type text, and picks the team label and in/out icon. It then loads the player's photo
 * with Picasso.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.TransferPlayer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.LogMessageBuilder;
import app.adapter.ListAdapterBase;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class TransferListAdapter extends ListAdapterBase {

    public final TransferFragment fragment;

    public TransferListAdapter(TransferFragment fragmentParam, ArrayList list) {
        super(list);
        fragment = fragmentParam;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TransferFragment.TransferViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_transfer, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TransferFragment.TransferViewHolder holder = (TransferFragment.TransferViewHolder) viewHolder;
        // Rows are read from the fragment's own transfers list, so that list must hold every
        // position the base adapter reports.
        final TransferPlayer player = fragment.transfers.get(position);
        holder.nameView.setText(player.getName());
        holder.descriptionView.setText(player.getDate());
        // The price view shows the transfer type.
        holder.priceView.setText(player.getType());
        // Incoming transfers have no destination team
        if (player.getTo() == null) {
            holder.toTeamView.setText(player.getFrom());
            // For such a row the source team goes into toTeamView with the "in" icon. Otherwise
            // the destination team is shown with the "out" icon.
            holder.inOutImage.setImageDrawable(fragment.getResources().getDrawable(R.drawable.in));
        } else {
            holder.toTeamView.setText(player.getTo());
            holder.inOutImage.setImageDrawable(fragment.getResources().getDrawable(R.drawable.out));
        }
        // The image URL is the fixed prefix plus the player id plus ".png", so id 123 gives
        // ".../playerimages/123.png". No callback is passed, so a failed load is not reported
        // here.
        Picasso.with(fragment.getContext()).load(LogMessageBuilder.createBuilder("http://static.sportsdata.example/footapi/images/playerimages/").append(player.getId()).append(".png").toString()).into(holder.image, null);
    }
}
