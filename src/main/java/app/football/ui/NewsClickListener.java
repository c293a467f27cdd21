/*
 * Opens a news item's link in a custom tab with sharing turned on and the default share menu entry
 * added.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.model.NewsItem;

import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import app.adapter.ListAdapterBase;

public final class NewsClickListener implements View.OnClickListener {
    public final ListAdapterBase adapter;
    public final int index;
    public final NewsItem item;

    public NewsClickListener(ListAdapterBase adapter, int i, NewsItem newsItem) {
        this.adapter = adapter;
        this.index = i;
        this.item = newsItem;
    }

    @Override
    public final void onClick(View view) {
        NewsItem newsItem = (NewsItem) this.adapter.items.get(this.index);
        try {
            CustomTabsIntent.Builder customTabsBuilder = new CustomTabsIntent.Builder();
            customTabsBuilder.setShareState(CustomTabsIntent.SHARE_STATE_ON);
            customTabsBuilder.addDefaultShareMenuItem();
            // The link comes from the item captured at construction, not from the adapter entry
            // read above. Any exception from parsing or launching is caught and dropped, so a
            // failed launch leaves the click with no effect.
            customTabsBuilder.build().launchUrl(view.getContext(), Uri.parse(this.item.getLink()));
        } catch (Exception ignored) {
        }
    }
}
