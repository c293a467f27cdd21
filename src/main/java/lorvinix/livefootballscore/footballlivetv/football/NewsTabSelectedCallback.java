/*
 * Ad callback for selecting the news tab; completion triggers no further action.
 */
package lorvinix.livefootballscore.footballlivetv.football;

import app.ads.AdManager;

public final class NewsTabSelectedCallback implements AdManager.AdCallback {
    public NewsTabSelectedCallback() {
    }
    @Override
    public final void onFinished() {
    }
}
