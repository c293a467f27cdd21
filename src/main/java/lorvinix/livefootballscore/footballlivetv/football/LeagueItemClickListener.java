/*
 * Click handler for one league list row. It shows a main ad first and, once the ad manager reports
 * completion, opens the league details screen with that row's league key. The adapter gives access
 * to the owning activity and its leagues list.
 */
package lorvinix.livefootballscore.footballlivetv.football;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

public final class LeagueItemClickListener implements View.OnClickListener {

    public final Footl_LeagueListActivity.LeagueAdapter listAdapter;
    public final int position;


    public LeagueItemClickListener(Footl_LeagueListActivity.LeagueAdapter leagueAdapter, int i) {
        this.listAdapter = leagueAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AdManager.getInstance(this.listAdapter.activity).showMainAd(this.listAdapter.activity, new AdManager.AdCallback() {
            @Override
            public final void onFinished() {
                Intent intent = new Intent(listAdapter.activity, Foot_LeagueDetailsActivity.class);
                // position is the row index captured at construction, but the list is read only
                // when the ad finishes, so it must still hold that index then.
                intent.putExtra("leagueKey", listAdapter.activity.leagues.get(position).getKey());
                listAdapter.activity.startActivity(intent);
            }
        });
    }
}
