package app.ads;

import network.RequestCallbacks;

/**
 * Error callback for requests whose failure needs no handling.
 */
public final class EmptyErrorCallback implements RequestCallbacks.ErrorCallback {
    @Override
    public final void onError() {
    }
}
