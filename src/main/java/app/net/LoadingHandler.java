package app.net;

import lorvinix.livefootballscore.footballlivetv.R;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Default handler for managing progress dialog before and after a response is returned. To do
 * things once the response is returned (success or failure), subclass this and override {@link
 * #onResult(Message)} or {@link #onError()}.
 */
public class LoadingHandler extends Handler {
    /**
     * Held weakly so a pending request does not keep the Context alive.
     */
    public WeakReference<Context> context;
    public ProgressDialog loadingDialog;

    public LoadingHandler(Context ctx, boolean showLoading) {
        context = new WeakReference<>(ctx);
        if (showLoading) {
            loadingDialog = new ProgressDialog(context.get(), R.style.Theme_Football_Dialog);
            loadingDialog.setIndeterminate(true);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            loadingDialog.setContentView(R.layout.loading_spinner);
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        // Closes the spinner before either callback runs, so it is gone on both success and error.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();

        // Only what 1 counts as success; 0 or any other value goes to onError.
        if (msg.what == 1) {
            onResult(msg);
            return;
        }

        onError();
    }

    /**
     * The base version throws NullPointerException, so any subclass that can receive what 1 must
     * override this.
     */
    public void onResult(Message msg) {
        throw null;
    }

    public void onError() {}
}
