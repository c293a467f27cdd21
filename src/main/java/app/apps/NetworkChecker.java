/*
 * Reports whether the device has, or is setting up, a mobile or Wi-Fi connection, using the
 * per-type queries of ConnectivityManager.
 */
package app.apps;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker {
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null for network types the device does not support.
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Returns true if either network is CONNECTED or CONNECTING. For example, Wi-Fi CONNECTING
        // with mobile null returns true, while both DISCONNECTED returns false.
        return (mobile != null && (mobile.getState() == NetworkInfo.State.CONNECTED ||
                mobile.getState() == NetworkInfo.State.CONNECTING)) ||
                (wifi != null && (wifi.getState() == NetworkInfo.State.CONNECTING ||
                wifi.getState() == NetworkInfo.State.CONNECTED));
    }
}
