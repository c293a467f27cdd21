/*
 * Binds a league schedule fragment's matches to list rows. Each row shows both team names, a date
 * and league info line, the score or time text and both team logos fetched by team id. A click on
 * the row goes to a MatchDetailsClickListener built from this adapter and the match.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.MatchSummary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListAdapterBase;
import app.ads.LogMessageBuilder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class MatchListAdapter extends ListAdapterBase {
    /**
     * Rows are read by position from this fragment's matches list, not from the list given to the
     * base class.
     */
    public final LeagueScheduleFragment fragment;

    public MatchListAdapter(LeagueScheduleFragment fragment, ArrayList list) {
        super(list);
        this.fragment = fragment;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new LeagueScheduleFragment.MatchViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.match_list_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LeagueScheduleFragment.MatchViewHolder matchViewHolder = (LeagueScheduleFragment.MatchViewHolder) viewHolder;
        // The info line joins date and league with " - ", so date D and league L give "D - L".
        MatchSummary matchSummary = this.fragment.matches.get(i);
        matchViewHolder.homeName.setText(matchSummary.getLocalTeam());
        matchViewHolder.awayName.setText(matchSummary.getVisitorTeam());
        matchViewHolder.infoView.setTextSize(12.0f);
        StringBuilder sb = new StringBuilder();
        sb.append(matchSummary.getDate());
        sb.append(" - ");
        sb.append(matchSummary.getLeagueName());
        matchViewHolder.infoView.setText(sb.toString());
        matchViewHolder.scoreView.setText(matchSummary.getScoreTime());
        // statusView is cleared on each bind, so a reused row shows no earlier status.
        matchViewHolder.statusView.setText("");

        // Each logo URL is the team-image base path plus the team id and the small-image suffix,
        // and Picasso loads it into the view with no callback. requireContext needs the fragment
        // to be attached.
        Picasso.with(fragment.requireContext())
                .load(LogMessageBuilder.createBuilder("http://static.scores.example/footapi/images/teams_gs/")
                        .append(matchSummary.getLocalTeamId())
                        .append("_small.png")
                        .toString())
                .into(matchViewHolder.homeLogo, null);

        Picasso.with(fragment.requireContext())
                .load(LogMessageBuilder.createBuilder("http://static.scores.example/footapi/images/teams_gs/")
                        .append(matchSummary.getVisitorTeamId())
                        .append("_small.png")
                        .toString())
                .into(matchViewHolder.awayLogo, null);

        // A new listener on each bind ties the click to the match now bound to this reused holder.
        matchViewHolder.container.setOnClickListener(new MatchDetailsClickListener(this, matchSummary));
    }
}
