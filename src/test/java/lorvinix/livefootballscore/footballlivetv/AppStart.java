package lorvinix.livefootballscore.footballlivetv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import lorvinix.livefootballscore.footballlivetv.adsdata.Actitysplash;
import lorvinix.livefootballscore.footballlivetv.adsdata.Chek_Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start command's host part (not a test): starts the app as a user would under Robolectric, its host
 * here. The application and the launcher activity come from the manifest; the looper runs while the
 * config arrives from the replacement server, and each screen that comes to the front is started in turn,
 * printed by name and saved as target/screens/NAME.png. The user allows the storage permissions when asked
 * (and taps the permission screen's button). Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(Actitysplash.class).setup().get();
        show(activity);
        ShadowActivity.PermissionsRequest allowed = null;
        long quiet = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < quiet) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(10);
                continue;
            }
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (next.getComponent() == null) {
                if (asked != null && asked != allowed) {
                    // The system's permission dialog: the user allows what the screen asked for.
                    allowed = asked;
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                    System.out.println("Allowed: " + String.join(", ", asked.requestedPermissions));
                    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                            new int[asked.requestedPermissions.length]);
                } else {
                    System.out.println("Asked the system: " + next);
                }
                continue;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            show(activity);
            if (activity instanceof Chek_Permission) {
                activity.findViewById(R.id.allow).performClick();
            }
            quiet = System.currentTimeMillis() + 5000;
        }
    }

    private static void show(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (" + file + ")");
    }
}
