/*
 * Opens the store details page for one entry of an AppListAdapter when a view is clicked. It
 * appends that entry's package name to a market URI and starts a VIEW intent through the adapter's
 * context. If no installed app can handle the URI, it shows a long toast instead.
 */
package app.apps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ads.LogMessageBuilder;

public final class AppMarketClickListener implements View.OnClickListener {
    public final AppListAdapter parent;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The package is read from the adapter's list at click time, using the position stored at
        // construction.
        Uri uri = Uri.parse(LogMessageBuilder.createBuilder("market://details?id=").append(parent.apps.get(position).appPackage).toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Needed in case the Context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            parent.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(parent.context, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    public AppMarketClickListener(AppListAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }
}
