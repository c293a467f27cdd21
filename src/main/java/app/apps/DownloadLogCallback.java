/*
 * Retrofit callback that only logs. It logs the body before and after the success check, notes an
 * empty body, and does nothing on failure.
 */
package app.apps;

import android.util.Log;

import retrofit2.Response;

public final class DownloadLogCallback implements retrofit2.Callback {
    @Override
    public void onFailure(retrofit2.Call call, Throwable t) {}

    @Override
    public void onResponse(retrofit2.Call call, Response response) {
        // The cast requires a String body; a null body is logged as the text "null".
        Log.i("Respone Download", String.valueOf((String) response.body()));
        if (!response.isSuccessful()) {
            return;
        }

        Object body = response.body();
        if (body != null) {
            Log.i("onSuccess", (String) body);
        } else {
            Log.i("onEmptyResponse", "Returned empty response");
        }
    }
}
