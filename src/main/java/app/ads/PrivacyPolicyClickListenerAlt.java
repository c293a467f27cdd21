/*
 * On click, opens the same fixed privacy policy page through an ACTION_VIEW intent on the stored
 * context. Any failure to start an activity is silently ignored.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PrivacyPolicyClickListenerAlt implements View.OnClickListener {
    public final Context context;

    public PrivacyPolicyClickListenerAlt(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        try {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.start.io/policy/services-website-privacy/")));
        } catch (Exception e) {
        }
    }
}
