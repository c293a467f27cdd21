/*
 * Holds the icon and title views of one promoted-app row, found once for each inflated row so that
 * binding does not search the view tree again.
 */
package app.apps;

import lorvinix.livefootballscore.footballlivetv.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the promoted-apps grid: the app's icon and its name.
 */
public final class AdConfigCallback extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;

    public AdConfigCallback(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.app_icon);
        titleView = itemView.findViewById(R.id.app_title);
    }
}
