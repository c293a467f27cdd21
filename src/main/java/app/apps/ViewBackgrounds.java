/*
 * Static view helpers. appendPair adds two strings to a caller's builder and returns the builder's
 * whole contents. setBackgroundRes treats its viewId argument as a drawable resource id and sets
 * it as the TextView's background.
 */
package app.apps;

import lorvinix.livefootballscore.footballlivetv.activity.LanguageActivity;

import android.widget.TextView;

public final class ViewBackgrounds {
    public static String appendPair(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static void setBackgroundRes(LanguageActivity c, int viewId, TextView view) {
        view.setBackground(c.getResources().getDrawable(viewId));
    }
}
