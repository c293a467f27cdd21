/*
 * Checks that the permission screen's allow button asks for write and then read external storage,
 * in that order, and that a grant result for both opens StartActivity. The test feeds the result
 * to onRequestPermissionsResult itself, with request code 3 and the permissions the screen
 * actually asked for.
 */
package lorvinix.livefootballscore.footballlivetv.adsdata;

import static lorvinix.livefootballscore.footballlivetv.AppTestSupport.nextStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import lorvinix.livefootballscore.footballlivetv.AppTestSupport;
import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.activity.StartActivity;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Chek_PermissionTest {
    @Test
    public void allowAsksForStoragePermissionsThenGoesToStartScreen() throws Exception {
        // Resets AdManager's static state before the screen is built.
        AppTestSupport.freshAdManager();
        Chek_Permission screen = Robolectric.buildActivity(Chek_Permission.class).setup().get();
        screen.findViewById(R.id.allow).performClick();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        // assertArrayEquals compares order too, so the write permission must come before the read
        // permission.
        assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"}, asked);
        screen.onRequestPermissionsResult(3, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(StartActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
