package lorvinix.livefootballscore.footballlivetv.adsdata;

import lorvinix.livefootballscore.footballlivetv.R;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown when the user backs out of StartActivity; back from here leaves the app.
 */
public class thankyou extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
