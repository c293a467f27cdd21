/*
 * Turns a loaded list of live groups into one flat match list for the live fragment. Each group
 * holds leagues and each league holds matches, which are appended in group order and then league
 * order.
 */
package app.football.ui;

import android.content.Context;
import android.os.Message;
import android.view.View;

import app.net.LoadingHandler;

import java.util.List;

public final class LiveMatchesHandler extends LoadingHandler {
    public final LiveMatchesFragment fragment;

    public LiveMatchesHandler(LiveMatchesFragment fragment, Context context) {
        super(context, true);
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Message message) {
        // The raw groups replace the fragment's earlier ones and matches is cleared first, so two
        // groups of three leagues with two matches each give exactly twelve rows.
        this.fragment.liveGroups = (List) message.obj;
        this.fragment.matches.clear();
        for (int i = 0; i < this.fragment.liveGroups.size(); i++) {
            for (int j = 0; j < this.fragment.liveGroups.get(i).getLeagues().size(); j++) {
                this.fragment.matches.addAll(this.fragment.liveGroups.get(i).getLeagues().get(j).getMatches());
            }
        }
        this.fragment.adapter.notifyDataSetChanged();
        if (this.fragment.matches.size() > 0) {
            this.fragment.emptyView.setVisibility(View.GONE);
            return;
        }
        // This is reached only when no match was found, and the empty view then says that nothing
        // is live.
        this.fragment.emptyView.setVisibility(View.VISIBLE);
        this.fragment.emptyView.setText("No live matches ongoing");
    }
}
