/*
 * Loads a news feed once when the fragment is created and shows it as a vertical, divided list of
 * items with image, title and date. onCreate builds the adapter over newsItems and starts the
 * request; onViewCreated later attaches that same adapter to the list view. When the response
 * arrives its items are appended to newsItems and the adapter is told to redraw, so the list fills
 * in whether it arrives before or after the view appears.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.News;
import lorvinix.livefootballscore.footballlivetv.football.model.NewsItem;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.adapter.ListAdapterBase;
import app.net.CaptionSource;
import app.net.CommentaryResponseHandler;
import app.net.LoadingHandler;

public class NewsFragment extends Fragment {
    public ListAdapterBase newsAdapter;
    /**
     * The same list object goes to the adapter's base class and is read by onBindViewHolder; the
     * response handler appends to it in place.
     */
    public ArrayList<NewsItem> newsItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public CaptionSource httpHelper = new CaptionSource();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.list);
        this.recyclerView.setAdapter(this.newsAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        this.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.newsAdapter = new ListAdapterBase(this.newsItems) {

            @Override
            public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                return new NewsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_news, viewGroup, false));
            }

            @Override
            public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                NewsViewHolder newsViewHolder = (NewsViewHolder) viewHolder;
                NewsItem newsItem = NewsFragment.this.newsItems.get(i);
                // Each image is scaled to 50 by 50 and shows a placeholder drawable until it
                // loads.
                RequestCreator request = Picasso.with(NewsFragment.this.requireContext()).load(newsItem.getImage());
                request.resize(50, 50);
                request.placeholder(R.drawable.news_visual_voetbalnieuws);
                request.into(newsViewHolder.image, null);
                newsViewHolder.titleView.setText(newsItem.getTitle());
                newsViewHolder.dateView.setText(newsItem.getDate());
                // The listener gets the adapter, the position and the item, so a tap acts on the
                // news entry bound at this position.
                newsViewHolder.container.setOnClickListener(new NewsClickListener(this, i, newsItem));
            }
        };
        LoadingHandler handler = new LoadingHandler(requireContext(), true) {

            @Override
            public final void onResult(Message message) {
                // The response handler is given News.class and this line casts message.obj to
                // News, so the two must agree on that type.
                News news = (News) message.obj;
                // Items are appended, not replaced, so a second response would add its items after
                // the first ones.
                NewsFragment.this.newsItems.addAll(news.getItems());
                NewsFragment.this.newsAdapter.notifyDataSetChanged();
            }
        };
        this.httpHelper.source.get("http://static.scores.example/footapi/news/US.json", new CommentaryResponseHandler(handler, News.class));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        new Dialog(requireActivity(), R.style.Custom);
        return layoutInflater.inflate(R.layout.news_list, viewGroup, false);
    }

    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView dateView;
        public CircleImageView image;
        public TextView titleView;

        public NewsViewHolder(View view) {
            super(view);
            // requireViewById throws if an id is missing from the inflated layout, so a layout
            // without any of these four views fails as soon as the holder is made.
            this.image = (CircleImageView) androidx.core.view.ViewCompat.requireViewById(view, R.id.img_news);
            this.titleView = (TextView) androidx.core.view.ViewCompat.requireViewById(view, R.id.tv_title);
            this.dateView = (TextView) androidx.core.view.ViewCompat.requireViewById(view, R.id.tv_date);
            this.container = (LinearLayout) androidx.core.view.ViewCompat.requireViewById(view, R.id.linear_layout);
        }
    }
}
