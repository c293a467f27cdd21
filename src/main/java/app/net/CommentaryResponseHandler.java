/*
 * Connects AsyncHttpClient callbacks to an Android Handler. The target type is fixed at
 * construction, either as passed or as a collection type built around the element type. Each
 * outcome is delivered through sendResult as a Message whose obj is the parsed value or a failure
 * text.
 */
package app.net;

import android.os.Handler;
import android.os.Message;

import app.ads.LogMessageBuilder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * {@link AsyncHttpResponseHandler} that parses the response body into the given type and posts
 * the result to a {@link Handler}: what 1 with the parsed object, what 0 with an error message.
 */
public final class CommentaryResponseHandler extends AsyncHttpResponseHandler {

    /**
     * Gson instances are thread-safe, so one static converter serves every handler.
     */
    public static final Gson converter = new Gson();
    public Handler handler;
    public Type type;

    public CommentaryResponseHandler(Handler handler, Type eventType) {
        this.handler = handler;
        type = eventType;
    }

    public CommentaryResponseHandler(Handler handler, Type eventType, Class<? extends Collection> collectionType) {
        this.handler = handler;
        // Example: passing E.class with List.class gives the type List<E>, so Gson builds a list
        // of E elements.
        type = TypeToken.getParameterized(collectionType, eventType).getType();
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // A null body is treated as empty text. Gson returns null for empty input, which is
            // then sent as what 1 with a null obj.
            String response = (responseBody == null) ? "" : new String(responseBody);
            sendResult(1, converter.fromJson(response, type));
        } catch (Exception e) {
            sendResult(0, LogMessageBuilder.createBuilder("Failed ").append(e.toString()).toString());
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        sendResult(0, LogMessageBuilder.createBuilder("Failed ")
                .append((responseBody == null) ? "" : new String(responseBody))
                .toString());
    }

    public final void sendResult(int status, Object obj) {
        // Message.obtain takes a Message from the pool, and sendToTarget queues it for
        // handleMessage on the Handler's looper thread.
        Message.obtain(handler, status, obj).sendToTarget();
    }
}
