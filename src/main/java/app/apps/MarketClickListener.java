/*
 * Click handler that AppListAdapter.onBindViewHolder attaches to each app icon. It builds a market
 * details URI from the package of the entry at its stored position and starts a VIEW intent from
 * the adapter's context. If no installed app can handle the URI, it catches
 * ActivityNotFoundException and shows a long toast instead.
 */
package app.apps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ads.LogMessageBuilder;

public final class MarketClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse(LogMessageBuilder.createBuilder("market://details?id=").append(adapter.apps.get(position).appPackage).toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Needed because the adapter's Context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(adapter.context, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    public MarketClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
