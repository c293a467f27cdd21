/*
 * Ad callback used when the live score tab is selected; its completion handler does nothing.
 */
package lorvinix.livefootballscore.footballlivetv.football;

import app.ads.AdManager;

public final class LiveScoreTabSelectedCallback implements AdManager.AdCallback {
    public LiveScoreTabSelectedCallback() {
    }
    @Override
    public final void onFinished() {
    }
}
