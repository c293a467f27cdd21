/*
 * Handles the retry button of a dialog shown over the sport channel screen: it dismisses the
 * dialog, closes that screen, opens LiveChannelActivity in its place and shows a short "Please
 * Retry..." toast.
 */
package app.retry;

import lorvinix.livefootballscore.footballlivetv.activity.AritelLive_SportChannelContent;
import lorvinix.livefootballscore.footballlivetv.activity.LiveChannelActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class RetryClickListener implements View.OnClickListener {
    public final AritelLive_SportChannelContent activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.finish();
        // finish() only asks for the activity to close, so the activity still works as the Context
        // for this Intent and for the toast below.
        activity.startActivity(new Intent(activity, LiveChannelActivity.class));
        activity.finish();
        Toast.makeText(activity, "Please Retry...", Toast.LENGTH_SHORT).show();
    }

    public RetryClickListener(AritelLive_SportChannelContent activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
