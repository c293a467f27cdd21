package app.net;

import lorvinix.livefootballscore.footballlivetv.football.model.Commentary;

import android.os.Handler;


import com.loopj.android.http.AsyncHttpClient;

/**
 * Holds the HTTP client that fetches the football data.
 */
public final class CaptionSource {

    public AsyncHttpClient source;

    public CaptionSource() {
        source = new AsyncHttpClient();
    }

    /**
     * The result reaches the handler as what 1 or what 0.
     */
    public final void fetchCommentary(String eventID, Handler handler) {
        String urlWithSlug = "http://scores.example/footapi/commentaries/" + eventID + ".json";
        source.get(urlWithSlug, new CommentaryResponseHandler(handler, Commentary.class));
    }
}
