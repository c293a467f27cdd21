/*
 * Ad callback used when a league details tab is selected; finishing the ad triggers nothing
 * further.
 */
package lorvinix.livefootballscore.footballlivetv.football;

import app.ads.AdManager;

public final class LeagueDetailsPageChangeCallback implements AdManager.AdCallback {

    public LeagueDetailsPageChangeCallback() {
    }

    @Override
    public final void onFinished() {
    }
}
