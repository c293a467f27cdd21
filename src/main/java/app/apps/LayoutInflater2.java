package app.apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a list row with the inflater of the parent's context.
 */
public final class LayoutInflater2 {
    public static View inflate(ViewGroup contextView, int layout, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layout, parent, attachToRoot);
    }
}
