/*
 * Permission screen. The allow button asks for the external storage read and write permissions.
 * When Android reports the answer, the main ad runs and StartActivityLauncher continues
 * afterwards, whether the permissions were granted or not.
 */
package lorvinix.livefootballscore.footballlivetv.adsdata;

import lorvinix.livefootballscore.footballlivetv.R;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.ads.AdManager;

/**
 * Permission screen: its button asks for the storage permissions; once answered, the main ad runs
 * and StartActivity opens.
 */
public class Chek_Permission extends AppCompatActivity {
    /**
     * Created in onCreate and handed to StartActivityLauncher, so it must exist before any
     * permission result arrives.
     */
    public ContinueHandler continueHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chek_permission);
        continueHandler = new ContinueHandler(this);
        findViewById(R.id.allow).setOnClickListener(continueHandler);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are not checked, so a refusal also goes on to the ad and the next
        // screen.
        AdManager.getInstance(this).showMainAd(this, new StartActivityLauncher(continueHandler));
    }

    /**
     * The allow button.
     */
    public static final class ContinueHandler implements View.OnClickListener {
        /**
         * Needed as the activity argument of requestPermissions, and reachable by the launcher
         * through this handler.
         */
        public final Chek_Permission outer;

        public ContinueHandler(Chek_Permission outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(View view) {
            // Asking starts the system dialog. Its answer comes back to
            // onRequestPermissionsResult, which does not look at the request code.
            ActivityCompat.requestPermissions(outer, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        }
    }
}
