/*
 * Turns the config outcomes into splash actions. Extra data, retry and ready go straight to the
 * splash's ResponseCallback held by the listener. A redirect or a required update instead builds a
 * dialog on the splash activity, and that dialog's button runs a click listener made for the given
 * link.
 */
package app.ads;

import adcallbacks.ResponseCallback;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.Adsdk.Ads_SplashActivity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * The config answer as AdManager.handleResponse reports it: extra data and "ready" go to the
 * splash's callback; a redirect or an update is shown on the splash as a dialog with its link.
 */
public final class AdConfigCallback implements ResponseCallback {
    public final ConfigResponseListener listener;

    public AdConfigCallback(ConfigResponseListener listener) {
        this.listener = listener;
    }

    public final void onExtraData(JSONObject extraData) {
        onResponse(extraData);
    }

    public final void onRedirect(String url) {
        showLinkDialog(R.string.redirect_title, url, new UrlClickListener(listener.splashActivity, url));
    }

    public final void onUpdateRequired(String storeUrl) {
        showLinkDialog(R.string.update_title, storeUrl, new UrlOpenClickListener(listener.splashActivity, storeUrl));
    }

    /**
     * Same path as onContinue: the splash's own callback decides what ready leads to.
     */
    public final void onConfigReady() {
        onContinue();
    }

    @Override
    public final void onResponse(JSONObject extraData) {
        listener.responseCallback.onResponse(extraData);
    }

    @Override
    public final void onRetry() {
        listener.responseCallback.onRetry();
    }

    @Override
    public final void onContinue() {
        listener.responseCallback.onContinue();
    }

    /**
     * Used by both dialog cases. setCancelable(false) keeps back presses and outside touches from
     * closing it, so the button is the only way on. The title is a string resource id and the text
     * is the raw link.
     */
    private void showLinkDialog(int title, String url, View.OnClickListener clickListener) {
        Ads_SplashActivity activity = listener.splashActivity;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_link);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.link_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.link_text)).setText(url);
        dialog.findViewById(R.id.link_button).setOnClickListener(clickListener);
        dialog.show();
    }
}
