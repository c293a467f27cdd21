/*
 * Implements View.OnClickListener with an onClick that ignores every click.
 */
package lorvinix.livefootballscore.footballlivetv.football;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
