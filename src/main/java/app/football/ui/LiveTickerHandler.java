/*
 * Refreshes a match stats fragment's live ticker from a loaded commentary. The ticker items are
 * replaced as a whole, the adapter is told, and the ticker view is hidden when there are no
 * entries and shown otherwise.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.model.Commentary;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;

import app.net.LoadingHandler;

public final class LiveTickerHandler extends LoadingHandler {
    public final MatchStatsFragment fragment;

    public LiveTickerHandler(MatchStatsFragment matchStatsFragment, Context context) {
        super(context, false);
        this.fragment = matchStatsFragment;
    }

    @Override
    public final void onResult(Message message) {
        Commentary commentary = (Commentary) message.obj;
        Log.d("matchlog", commentary.toString());
        this.fragment.liveTickerItems.clear();
        this.fragment.liveTickerItems.addAll(commentary.getLiveticker());
        this.fragment.adapter.notifyDataSetChanged();
        // Visibility is set on both branches, so a ticker that later becomes empty is hidden
        // again.
        if (this.fragment.liveTickerItems.size() == 0) {
            this.fragment.tickerView.setVisibility(View.GONE);
        } else {
            this.fragment.tickerView.setVisibility(View.VISIBLE);
        }
    }
}
