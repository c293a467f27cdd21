package app.football.ui;

import android.content.Context;
import android.os.Message;

import app.net.LoadingHandler;

import java.util.List;

public final class MatchesLoadHandler extends LoadingHandler {

    public final LeagueScheduleFragment fragment;

    public MatchesLoadHandler(LeagueScheduleFragment fragmentParam, Context context) {
        super(context, true);
        fragment = fragmentParam;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onResult(Message message) {
        // Results are appended, so each delivered message grows the list.
        fragment.matches.addAll((List) message.obj);
        fragment.adapter.notifyDataSetChanged();
        // Falls back to the last row. On an empty list this stays -1 and scrollToPosition gets -1.
        int bestVisible = fragment.matches.size() - 1;
        // Scroll to the most recent finished match, searching from the end
        for(int i = fragment.matches.size(); --i >= 0;) {
            // For statuses [FT, FT, NS] this picks index 1.
            if (fragment.matches.get(i).getStatus().equals("FT")) {
                bestVisible = i;
                break;
            }
        }
        fragment.listScroller.scrollToPosition(bestVisible);
    }
}
