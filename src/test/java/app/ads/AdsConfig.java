package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.startapp.sdk.adsbase.StartAppAd;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

/** The server's ad config (STATUS true, some APP_SETTINGS changed), stored as the splash stores it. */
public final class AdsConfig {
    public static void store(Context context, Object... settings) throws Exception {
        JSONObject config = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/data/config/lorvinix.livefootballscore.footballlivetv.json")), StandardCharsets.UTF_8)).put("STATUS", true);
        for (int i = 0; i < settings.length; i += 2) {
            config.getJSONObject("APP_SETTINGS").put((String) settings[i], settings[i + 1]);
        }
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString("response", config.toString()).commit();
        // A new app process: no manager yet, counters at their start, StartApp set up as handleResponse does.
        AdManager.instance = null;
        AdManager.showCounter = AdManager.nativeShowCounter = AdManager.bannerShowCounter = AdManager.sequenceCounter = -1;
        AdManager.pendingCallback = null;
        AdManager.startAppAd = new StartAppAd(context);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
