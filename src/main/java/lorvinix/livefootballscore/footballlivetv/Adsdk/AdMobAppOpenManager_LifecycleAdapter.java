/*
 * Passes app-wide lifecycle events on to AdMobAppOpenManager, but only ON_START, which goes to
 * onStart. When a MethodCallsLogger is given, its approval is needed first, so onStart is not
 * called twice for the same event. Calls for ON_ANY return at once because the manager has no
 * handler for them.
 */
package lorvinix.livefootballscore.footballlivetv.Adsdk;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdMobAppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AdMobAppOpenManager manager;

    public AdMobAppOpenManager_LifecycleAdapter(AdMobAppOpenManager manager) {

        this.manager = manager;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // each observer method runs at most once per logger
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            this.manager.onStart();
        }
    }
}
