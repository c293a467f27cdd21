/*
 * Shows a list of AppInfo entries in a RecyclerView. Each row gets the app's icon loaded by Glide
 * and its name as text, and tapping the icon runs a MarketClickListener for that row's position.
 * The adapter reads straight from the list it was given, so the item count and what each row shows
 * follow whatever that list holds when the RecyclerView asks.
 */
package app.apps;

import lorvinix.livefootballscore.footballlivetv.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public final class AppListAdapter extends RecyclerView.Adapter {
    public ArrayList<AppInfo> apps = new ArrayList<>();
    public Context context;

    public AppListAdapter(Context context, ArrayList<AppInfo> apps) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lr_listitemback, parent, false);
        return new AdConfigCallback(v);
    }

    @Override
    @SuppressLint({"RecyclerView"})
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdConfigCallback viewHolder = (AdConfigCallback) holder;
        AppInfo appInfo = apps.get(position);

        RequestManager requestManager = Glide.with(context);
        requestManager.load(appInfo.appIcon).into(viewHolder.iconView);
        viewHolder.titleView.setText(appInfo.appName);
        viewHolder.titleView.setTextSize(12.0f);

        // Marks the title as selected; a TextView set to marquee ellipsizing only scrolls its text
        // while selected.
        viewHolder.titleView.setSelected(true);
        viewHolder.iconView.setOnClickListener(new MarketClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }
}
