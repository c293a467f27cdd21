// Stand-in for the AdMob SDK's InitializationStatus (not served): handed to the completion listener, carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
