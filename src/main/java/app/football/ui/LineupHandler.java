/*
 * Fills a lineup fragment's home and away player lists once a commentary load ends, then shows the
 * empty view when the home list is empty. Lineups from the commentary win, and the match's own
 * lineups are the fallback. The lists and adapter change only when one of the two is present.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.model.Commentary;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;

import app.net.LoadingHandler;

public final class LineupHandler extends LoadingHandler {
    public final LineupFragment fragment;

    public LineupHandler(LineupFragment fragment, Context context) {
        super(context, false);
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Message message) {
        // message.obj must hold a Commentary, because both the cast and the toString call rely on
        // it.
        Commentary commentary = (Commentary) message.obj;
        Log.d("matchlog", commentary.toString());
        if (commentary.getTeams() != null) {
            this.fragment.localPlayers.clear();
            this.fragment.visitorPlayers.clear();
            this.fragment.localPlayers.addAll(commentary.getTeams().getLocalteam());
            this.fragment.visitorPlayers.addAll(commentary.getTeams().getVisitorteam());
            this.fragment.adapter.notifyDataSetChanged();
        } else if (this.fragment.match.getLineups() != null) {
            this.fragment.localPlayers.clear();
            this.fragment.visitorPlayers.clear();
            this.fragment.localPlayers.addAll(this.fragment.match.getLineups().getLocalteam());
            this.fragment.visitorPlayers.addAll(this.fragment.match.getLineups().getVisitorteam());
            this.fragment.adapter.notifyDataSetChanged();
        }
        // The view is hidden first and then only the home list is checked, so a result with away
        // players but no home players still shows the empty view.
        this.fragment.emptyView.setVisibility(View.GONE);
        if (this.fragment.localPlayers.size() == 0) {
            this.fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError() {
        // On error the lists keep whatever an earlier result left, so only the empty view is
        // updated.
        this.fragment.emptyView.setVisibility(View.GONE);
        if (this.fragment.localPlayers.size() == 0) {
            this.fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
