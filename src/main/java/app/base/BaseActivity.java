package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens that need nothing beyond an AppCompat activity.
 */
public class BaseActivity extends AppCompatActivity {
}
