/*
 * Handles the Retrofit response for an app list. A successful response with a non-null body is
 * parsed as a JSON object, and each entry under a numeric string key becomes an AppInfo appended
 * to AppRegistry.tappList. Failed calls, unsuccessful responses and a null body only log. A
 * JSONException stops parsing, and any entries already appended stay in the list.
 */
package app.apps;

import lorvinix.livefootballscore.footballlivetv.adsdata.MyApplication;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public final class AppListCallback implements retrofit2.Callback<String> {
    public final MyApplication app;

    @Override
    public final void onFailure(retrofit2.Call<String> call, Throwable t) {
        Log.e("WEEE", String.valueOf(t.getMessage()));
    }

    @Override
    public final void onResponse(retrofit2.Call<String> call, Response<String> response) {
        // Logged before the success check, so unsuccessful responses are logged as well.
        Log.e("ResponseExit", String.valueOf(response.body()));
        if (!response.isSuccessful()) {
            return;
        }

        String body = response.body();
        if (body != null) {
            Log.e("onSuccess", body);
            try {
                JSONObject jsonObject = new JSONObject(body);
                // Reads keys "1" up to the object's key count.
                for (int index = 1; index <= jsonObject.length(); index++) {
                    // Example: for {"1":{...},"2":{...}} the loop looks up "1" and then "2"; each
                    // entry must have app_name, app_icon and app_package, or getString throws.
                    JSONObject entry = jsonObject.getJSONObject(String.valueOf(index));
                    String appName = entry.getString("app_name");
                    String appIcon = entry.getString("app_icon");
                    String appPackage = entry.getString("app_package");
                    Log.e("Respo", appName);
                    AppInfo appInfo = new AppInfo();
                    appInfo.appIcon = appIcon;
                    appInfo.appName = appName;
                    appInfo.appPackage = appPackage;

                    // Entries are only appended here, never cleared, so each response adds to
                    // whatever earlier responses stored.
                    AppRegistry.tappList.add(appInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.i("onEmptyResponse", "Returned empty response");
        }
    }

    public AppListCallback(MyApplication app) {
        this.app = app;
    }
}
