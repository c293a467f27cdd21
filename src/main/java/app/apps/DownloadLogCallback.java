package app.apps;

import android.util.Log;

import c3.kv0;
import c3.v21;

import t7.Com5_2;

public final class DownloadLogCallback implements t7.aUM_2 {
    @Override
    public void aux(t7.AUZ_2 call, Throwable t) {}

    @Override
    public void Aux(t7.AUZ_2 call, Com5_2 response) {
        Log.i("Respone Download", String.valueOf((String) response.Aux));
        // The body is logged before this check, so unsuccessful responses still show up in the
        // log.
        if (!response.aux()) {
            return;
        }

        Object mApkVersion = response.Aux;
        if (mApkVersion != null) {
            Log.i("onSuccess", (String) mApkVersion);
        } else {
            Log.i("onEmptyResponse", "Returned empty response");
        }
    }

    public static final v21 stringCallback = new v21(0);

    public static final kv0 listCallback = new kv0(1);
}
