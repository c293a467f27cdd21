/*
 * Ad callback that opens StartActivity once the ad flow finishes, starting it from the activity
 * reached through the held ContinueHandler.
 */
package lorvinix.livefootballscore.footballlivetv.adsdata;

import lorvinix.livefootballscore.footballlivetv.activity.StartActivity;

import android.content.Intent;

import app.ads.AdManager;

public final class StartActivityLauncher implements AdManager.AdCallback {
    /**
     * It is kept only to reach its outer activity, which serves both as the Intent context and as
     * the activity that starts the screen.
     */
    public final Chek_Permission.ContinueHandler permissionOwner;

    public StartActivityLauncher(Chek_Permission.ContinueHandler owner) {
        this.permissionOwner = owner;
    }

    @Override
    public final void onFinished() {
        this.permissionOwner.outer.startActivity(new Intent(this.permissionOwner.outer, StartActivity.class));
    }
}
