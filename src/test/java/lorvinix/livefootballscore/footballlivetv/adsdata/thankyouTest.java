/*
 * Checks that pressing back on the thank-you screen finishes it and so leaves the app.
 */
package lorvinix.livefootballscore.footballlivetv.adsdata;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class thankyouTest {
    @Test
    public void backLeavesTheApp() {
        thankyou screen = Robolectric.buildActivity(thankyou.class).setup().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
