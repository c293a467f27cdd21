/*
 * Static helpers that set a TextView's text color from a resource of a LanguageActivity, and
 * append or join four or five strings with StringBuilder.
 */
package app.ui;

import lorvinix.livefootballscore.footballlivetv.activity.LanguageActivity;

import android.widget.TextView;

public final class ViewStyler {
    public static void setTextColorRes(LanguageActivity c, int viewId, TextView view) {
        // The viewId argument is used as a color resource id, not as a view id.
        view.setTextColor(c.getResources().getColor(viewId));
    }

    public static void appendAll(StringBuilder b, String m, String n, String o, String p){
        b.append(m);
        b.append(n);
        b.append(o);
        b.append(p);
    }

    public static StringBuilder concat5(String a, String b, String c, String d, String e) {
        return (new StringBuilder()).append(a).append(b).append(c).append(d)
                .append(e);
    }
}
