/*
 * Base of the splash screen. It loads the preferences AdManager reads and the ads config address
 * from resources, and can check whether a connected network is active.
 */
package lorvinix.livefootballscore.footballlivetv.Adsdk;

import lorvinix.livefootballscore.footballlivetv.R;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the splash: the preferences AdManager reads, the config address and the network state.
 */
public class Ads_SplashActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public SharedPreferences appPreferences;
    public Handler handler;
    public boolean connected;
    /**
     * Starts true. This class only gives it a default and never changes it.
     */
    public boolean networkAvailable = true;
    public String adsUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Named after the package and private to the app, so every screen that opens it shares the
        // same store.
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        adsUrl = getString(R.string.adsUrl);
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives a null info, which counts as offline, as does a network that is
        // present but not connected.
        return info != null && info.isConnected();
    }
}
