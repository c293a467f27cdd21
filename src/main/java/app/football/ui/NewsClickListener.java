package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.model.NewsItem;

import android.net.Uri;
import android.view.View;

import nUH.aUM_2;

public final class NewsClickListener implements View.OnClickListener {
    public final NewsViewHolder holder;
    public final int index;
    public final NewsItem item;

    public NewsClickListener(NewsViewHolder newsViewHolder, int i, NewsItem newsItem) {
        this.holder = newsViewHolder;
        this.index = i;
        this.item = newsItem;
    }

    @Override
    public final void onClick(View view) {
        NewsItem newsItem = this.holder.adapter.items.get(this.index);
        // Any failure while opening the link, such as a bad URL, is swallowed. The tap then does
        // nothing.
        try {
            aUM_2.aux_2 customTabsBuilder = new aUM_2.aux_2();
            customTabsBuilder.aUx = 1;
            // Asks the custom tab to show its default share menu item.
            customTabsBuilder.aux.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            customTabsBuilder.aux().aux(this.holder.adapter.cOP(), Uri.parse(this.item.getLink()));
        } catch (Exception unused) {
        }
    }
}
