/*
 * Parses the slider response body as a JSON object keyed "1" to "n", where n is its key count, and
 * appends one entry per key to the shared static list. The list is not cleared first, so each
 * successful response adds to it.
 */
package app.apps;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads slider_name, slider_icon and slider_package from numbered entries into
 * AppRegistry.sliderApps, as TappListCallback does for the trads list.
 */
public final class SliderCallback implements Callback<String> {
    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        Log.e("WEEE", String.valueOf(t.getMessage()));
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        try {
            JSONObject jObj = new JSONObject(response.body());
            // Keys must run from 1 with no gaps. With keys 1 and 3 the length is 2, so key 2 is
            // looked up, getJSONObject throws, and only entry 1 stays added.
            for (int index = 1; index <= jObj.length(); index++) {
                JSONObject item = jObj.getJSONObject(String.valueOf(index));
                AppRegistry.sliderApps.add(new RegistryEntry(item.getString("slider_name"),
                        item.getString("slider_icon"), item.getString("slider_package")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
