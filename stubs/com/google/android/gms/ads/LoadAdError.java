// Stand-in for the AdMob SDK's LoadAdError (not served): the error every load ends in.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
