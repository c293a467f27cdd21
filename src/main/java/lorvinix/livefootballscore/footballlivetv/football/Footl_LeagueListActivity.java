/*
 * Lists the leagues of one country, handed over as the serializable "country" extra of the
 * launching intent, in a vertical RecyclerView with dividers. onCreate builds the adapter over the
 * leagues list, then fills that list from the country and notifies the adapter, so the rows appear
 * after setup. Each row shows a league name and the country's flag image loaded through Picasso.
 * Each row also gets a LeagueItemClickListener built with the adapter and the row position. The
 * back key is routed through the ad manager, and the screen only leaves once the ad manager runs
 * the callback.
 */
package lorvinix.livefootballscore.footballlivetv.football;


import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.CountryAppStart;
import lorvinix.livefootballscore.footballlivetv.football.model.LeagueAppStart;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListAdapterBase;

import app.ads.AdManager;

import com.squareup.picasso.Picasso;

import app.base.BaseActivity;

import java.util.ArrayList;

public class Footl_LeagueListActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public LeagueAdapter adapter;
    public CountryAppStart country;

    public ArrayList<LeagueAppStart> leagues = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);

        LinearLayout native_small = findViewById(R.id.native_small);

        ImageView q_bannerb = findViewById(R.id.q_bannerb);

        recyclerView = findViewById(R.id.list);

        // Null when the intent carries no "country" extra; the catch at the fill step below then
        // leaves the list empty.
        country = (CountryAppStart) getIntent().getSerializableExtra("country");

        adapter = new LeagueAdapter(leagues);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(divider);


        // Any exception here, including one from a null country, is swallowed, so the screen shows
        // an empty list instead of crashing.
        try {
            leagues.addAll(country.getLeagues());
        } catch (Exception ex) {
        }


        // Needed because the items were added after the adapter was set; without it the list would
        // stay blank.
        adapter.notifyDataSetChanged();
    }

    public final class LeagueAdapter extends ListAdapterBase {
        public final Footl_LeagueListActivity activity = Footl_LeagueListActivity.this;

        public LeagueAdapter(ArrayList<LeagueAppStart> leagues) {
            super(leagues);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_country, parent, false);
            return new LeagueViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            LeagueViewHolder holder = (LeagueViewHolder) viewHolder;
            holder.nameText.setText(leagues.get(position).getLeagueName());
            // The flag image is named after the country, lower-cased with dashes instead of spaces
            Picasso.with(Footl_LeagueListActivity.this).load("http://static.holoduke.nl/footapi/images/flags/" + country.getCountry().replace(' ', '-').toLowerCase() + ".png").into(holder.imageView, null);
            holder.countryLayout.setOnClickListener(new LeagueItemClickListener(this, position));
        }
    }

    public static final class LeagueViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView nameText;
        public LinearLayout countryLayout;

        /**
         * requireViewById throws if the inflated row layout lacks any of these ids.
         */
        public LeagueViewHolder(View root) {
            super(root);
            imageView = (ImageView) ViewCompat.requireViewById(root, R.id.img_team);
            nameText = (TextView) ViewCompat.requireViewById(root, R.id.tv_team_name);
            countryLayout = (LinearLayout) ViewCompat.requireViewById(root, R.id.country_layout);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up button finishes directly, so it skips the back ad that onBackPressed
            // goes through.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // Does not call super here; leaving is deferred until the ad manager runs
        // launchBackScreen.
        showInsAd();
    }

    // Goes back only once the ad manager calls back
    private void showInsAd() {
        AdManager.getInstance(Footl_LeagueListActivity.this).showBackAd(this, this::launchBackScreen);
    }

    private void launchBackScreen() {
        // Calls BaseActivity's onBackPressed, not this class's override, so the ad is not
        // requested again.
        super.onBackPressed();
    }

}
