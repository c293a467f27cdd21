/*
 * Shows the match list of one league. onCreate creates the adapter over the matches list and
 * requests the league's match file, named by the "key" argument, with MatchesLoadHandler receiving
 * the parsed list. onViewCreated then attaches the adapter and a vertical layout manager. The
 * adapter is made before the view, so the request and the list share one matches list that
 * outlives view recreation.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.MatchSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

import app.net.CaptionSource;
import app.net.CommentaryResponseHandler;

/**
 * The Schedule tab of a league's details: the matches of the league named by the "key" argument,
 * fetched once when the fragment is created.
 */
public class LeagueScheduleFragment extends Fragment {
    public ArrayList<MatchSummary> matches = new ArrayList<>();
    public MatchListAdapter adapter;
    public LinearLayoutManager listScroller;
    public RecyclerView recyclerView;
    public CaptionSource httpHelper = new CaptionSource();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The matches list is handed to the adapter as is; it is not copied here.
        adapter = new MatchListAdapter(this, matches);
        // Needs the "key" argument. The URL ends in that key plus ".json", and the body is parsed
        // as an ArrayList of MatchSummary.
        httpHelper.source.get("http://scores.example/footapi/matches/" + getArguments().getString("key") + ".json", new CommentaryResponseHandler(new MatchesLoadHandler(this, requireContext()), MatchSummary.class, ArrayList.class));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Uses the same list layout as the other football list tabs.
        return layoutInflater.inflate(R.layout.fragment_football_list, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        listScroller = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(listScroller);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Views of one match row, all looked up with requireViewById, which throws
     * IllegalArgumentException when the row is created if the layout lacks an id, instead of
     * failing later while binding.
     */
    public static final class MatchViewHolder extends RecyclerView.ViewHolder {
        public LeagueScheduleFragment fragment;
        public View container;
        public TextView homeName;
        public TextView awayName;
        public TextView infoView;
        public TextView scoreView;
        public TextView statusView;
        public ImageView homeLogo;
        public ImageView awayLogo;

        public MatchViewHolder(View view) {
            super(view);
            container = ViewCompat.requireViewById(view, R.id.match_layout);
            homeName = ViewCompat.requireViewById(view, R.id.tv_home_team);
            awayName = ViewCompat.requireViewById(view, R.id.tv_away_team);
            infoView = ViewCompat.requireViewById(view, R.id.tv_info);
            scoreView = ViewCompat.requireViewById(view, R.id.tv_score);
            statusView = ViewCompat.requireViewById(view, R.id.tv_status);
            homeLogo = ViewCompat.requireViewById(view, R.id.img_home_team);
            awayLogo = ViewCompat.requireViewById(view, R.id.img_away_team);
        }
    }
}
