package server;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Starts the replacement backend server once for the whole test run, in this JVM on 127.0.0.1:80
 * (the hosts file in surefire's argLine points the app's hosts at it), and stops it at the end.
 */
public class BackendServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        BackendServer.start(80);
    }

    @Override
    public void testRunFinished(Result result) {
        BackendServer.stop();
    }
}
