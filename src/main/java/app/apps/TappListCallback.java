/*
 * Handles the Retrofit response for the second app list in the same way as AppListCallback. It
 * reads tapp_name, tapp_icon and tapp_package and appends each resulting AppInfo to
 * AppRegistry.appList. Only a successful response with a non-null body is parsed, and other
 * outcomes are just logged. A JSONException ends parsing, and entries already added are kept.
 */
package app.apps;

import lorvinix.livefootballscore.footballlivetv.adsdata.MyApplication;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public final class TappListCallback implements retrofit2.Callback<String> {
    public final MyApplication app;

    @Override
    public final void onFailure(retrofit2.Call<String> call, Throwable t) {
        Log.e("WEEE", String.valueOf(t.getMessage()));
    }

    @Override
    public final void onResponse(retrofit2.Call<String> call, Response<String> response) {

        Log.i("Responsestringddd", String.valueOf(response.body()));
        if (!response.isSuccessful()) {
            return;
        }

        String data = response.body();
        if (data != null) {
            Log.i("onSuccess", data);

            try {
                JSONObject jObj = new JSONObject(data);
                Log.e("dcndc", data);
                // Reads keys "1" up to the object's key count.
                for (int index = 1; index <= jObj.length(); index++) {
                    // Example: {"1":{...},"2":{...}} gives two lookups, "1" and "2"; each entry
                    // must have all three tapp_ keys, or getString throws.
                    JSONObject entry = jObj.getJSONObject(String.valueOf(index));

                    String appName = entry.getString("tapp_name");
                    String appIcon = entry.getString("tapp_icon");
                    String appPackage = entry.getString("tapp_package");
                    Log.e("Respo", appName);
                    // The JSON keys say tapp, but the values go into AppInfo's ordinary app
                    // fields.
                    AppInfo appInfo = new AppInfo();
                    appInfo.appIcon = appIcon;
                    appInfo.appName = appName;
                    appInfo.appPackage = appPackage;

                    AppRegistry.appList.add(appInfo);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.i("onEmptyResponse", "Returned empty response");
        }
    }

    public TappListCallback(MyApplication app) {
        this.app = app;
    }
}
