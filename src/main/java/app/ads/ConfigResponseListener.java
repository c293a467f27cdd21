/*
 * Handles the remote ad configuration response. It takes the first object of a JSON array, and
 * when that object's STATUS flag is true, it stores the object in the splash activity's
 * preferences under "response" and passes control to AdManager.handleResponse. Any parse error or
 * missing key is logged, and the response is then dropped without being stored.
 */
package app.ads;

import adcallbacks.ResponseCallback;

import lorvinix.livefootballscore.footballlivetv.Adsdk.Ads_SplashActivity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigResponseListener implements Response.Listener<String> {
    public final Ads_SplashActivity splashActivity;
    public final Activity activity;
    public final ResponseCallback responseCallback;
    public final int versionCode;

    public ConfigResponseListener(Ads_SplashActivity ads_SplashActivity, Activity activity, ResponseCallback responseCallback) {
        this.splashActivity = ads_SplashActivity;
        this.activity = activity;
        this.responseCallback = responseCallback;
        // The app's version code, fixed at 1, is passed on to handleResponse.
        this.versionCode = 1;
    }

    @Override
    public final void onResponse(String response) {
        try {
            Log.e("my_log", "onResponse: enter");
            // An empty array throws here: for example, "[]" fails at index 0 and goes to the
            // catch.
            JSONObject config = new JSONArray(response).getJSONObject(0);
            Log.e("response", config.toString());
            // getBoolean throws if STATUS is absent; a false value skips both the save and the
            // handoff.
            if (config.getBoolean("STATUS")) {
                SharedPreferences.Editor edit = this.splashActivity.preferences.edit();
                edit.putString("response", config.toString());
                Log.e("DTAS", config.toString());
                // apply writes asynchronously; the save is queued before AdManager handles the
                // configuration.
                edit.apply();
                AdManager.getInstance(this.activity).handleResponse(new AdConfigCallback(this), this.versionCode);
            }
        } catch (Exception e) {
            // JSON failures and any runtime error from the handoff all end here, logged with their
            // message only.
            Log.e("my_log", LogMessageBuilder.createBuilder("onResponse: ").append(e.getMessage()).toString());
        }
    }
}
