package lorvinix.livefootballscore.footballlivetv.Adsdk;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to AdMobAppOpenManager; only ON_START is handled, and it calls
 * onStart.
 */
public class AdMobAppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AdMobAppOpenManager manager;

    public AdMobAppOpenManager_LifecycleAdapter(AdMobAppOpenManager manager) {

        this.manager = manager;
    }

    @Override
    public final void aux(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // ON_ANY dispatches are ignored because the manager observes only ON_START.
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // each observer method runs at most once per logger
                Integer calledMask = (Integer) logger.aux.get("onStart");
                int mask = calledMask != null ? calledMask : 0;
                boolean wasCalled = (mask & 1) != 0;
                // Bit 1 marks onStart as called; the bit is set before the call runs.
                logger.aux.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            this.manager.onStart();
        }
    }
}
