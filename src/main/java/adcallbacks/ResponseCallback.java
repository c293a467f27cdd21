package adcallbacks;

import org.json.JSONObject;

/**
 * What the splash does with the config: its extra data, a retry, and going on once it is ready.
 */
public interface ResponseCallback {
    void onResponse(JSONObject extraData);

    void onRetry();

    void onContinue();
}
