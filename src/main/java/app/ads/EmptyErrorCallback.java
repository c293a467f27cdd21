/*
 * Volley error listener that discards every request failure without logging or retrying.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorCallback implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
