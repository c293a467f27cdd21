/*
 * Shows the country list. onCreate builds the adapter and starts the countries request; its
 * handler appends the parsed list and notifies the adapter. onViewCreated later attaches that
 * adapter to the RecyclerView. Because the adapter exists before any view, a response that comes
 * first is kept in countries and shown once the list is attached. Each row gets the country name,
 * a flag image loaded with Picasso and a click listener made from the adapter and the row
 * position.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.Footl_LeagueListActivity;
import lorvinix.livefootballscore.footballlivetv.football.model.CountryAppStart;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ListAdapterBase;
import app.net.CaptionSource;
import app.net.CommentaryResponseHandler;
import app.net.LoadingHandler;

/**
 * The Home tab: the countries, fetched once when the fragment is created, each with its flag. A
 * country opens its league list.
 */
public class HomeFragment extends Fragment {
    public ArrayList<CountryAppStart> countries = new ArrayList<>();
    public CountryClickOwner adapter;
    public RecyclerView recyclerView;
    public CaptionSource httpHelper = new CaptionSource();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adapter = new CountryClickOwner(this);
        // Only onResult is overridden. The parsed list arrives as message.obj and must be a List
        // of CountryAppStart. Results are appended, not replaced.
        LoadingHandler handler = new LoadingHandler(requireContext(), true) {

            @Override
            public final void onResult(Message message) {
                countries.addAll((List<CountryAppStart>) message.obj);
                adapter.notifyDataSetChanged();
            }
        };
        // The response is parsed into an ArrayList of CountryAppStart, as set by the two classes
        // given.
        httpHelper.source.get("http://scores.example/footapi/countries.json", new CommentaryResponseHandler(handler, CountryAppStart.class, ArrayList.class));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_football_list, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * The country rows; a row's click listener reads the country from {@link #outer} by position.
     */
    public static final class CountryClickOwner extends ListAdapterBase {
        public final HomeFragment outer;

        public CountryClickOwner(HomeFragment outer) {
            // Passes the fragment's own countries list, so the handler's additions are what
            // getItemCount counts.
            super(outer.countries);
            this.outer = outer;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new Footl_LeagueListActivity.LeagueViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_country, parent, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            Footl_LeagueListActivity.LeagueViewHolder holder = (Footl_LeagueListActivity.LeagueViewHolder) viewHolder;
            // The country name also names its flag: spaces become hyphens and letters go
            // lowercase, so "South Africa" loads south-africa.png.
            String country = outer.countries.get(position).getCountry();
            holder.nameText.setText(country);
            // The same flag image the league list shows for this country.
            Picasso.with(outer.requireContext()).load("http://static.holoduke.nl/footapi/images/flags/" + country.replace(' ', '-').toLowerCase() + ".png").into(holder.imageView, null);
            // The listener gets the position as it was at bind time, not the adapter's current
            // position.
            holder.countryLayout.setOnClickListener(new LeagueCountryClickListener(this, position));
        }
    }
}
