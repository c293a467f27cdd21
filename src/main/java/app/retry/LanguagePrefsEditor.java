/*
 * Opens the private "AppLangPref" preferences store and keeps one editor for it in a public field
 * that callers write through.
 */
package app.retry;

import android.content.Context;
import android.content.SharedPreferences;

public final class LanguagePrefsEditor {
    public SharedPreferences.Editor editor;

    public LanguagePrefsEditor(Context context) {
        SharedPreferences prefs = context
                .getSharedPreferences("AppLangPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}
