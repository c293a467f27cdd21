/*
 * When the attached view is clicked, opens a fixed privacy policy page through an ACTION_VIEW
 * intent. Failures, such as no app able to handle the intent, are silently ignored.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final Context context;

    public PrivacyPolicyClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.start.io/policy/services-website-privacy/")));
        } catch (Exception e) {
        }
    }
}
