/*
 * Receives a loaded points table and flattens it into the fragment's standings list: one header
 * row first, then the teams of each group in group order, after which the adapter is refreshed.
 */
package app.football.ui;

import lorvinix.livefootballscore.footballlivetv.football.model.PointTable;
import lorvinix.livefootballscore.footballlivetv.football.model.TeamStanding;

import android.content.Context;
import android.os.Message;

import app.net.LoadingHandler;

public final class StandingsHandler extends LoadingHandler {
    public final LeagueStandingsFragment fragment;

    public StandingsHandler(LeagueStandingsFragment standingsFragment, Context context) {
        super(context, true);
        fragment = standingsFragment;
    }

    @Override
    public final void onResult(Message message) {
        PointTable pointTable = (PointTable) message.obj;
        // Header row placed above the teams of all groups
        TeamStanding teamStanding = new TeamStanding();
        // The header reuses the TeamStanding type with column labels as its values; fields with no
        // column label get empty strings.
        teamStanding.setTeamId("");
        teamStanding.setPosition("");
        teamStanding.setTeam("Team");
        teamStanding.setTotalPlayed("GP");
        teamStanding.setTotalWon("W");
        teamStanding.setTotalDraw("D");
        teamStanding.setTotalLost("L");
        teamStanding.setTotalGoalsFor("");
        teamStanding.setTotalGoalsAgainst("");
        teamStanding.setGoalDifference("GD");
        teamStanding.setPoints("Pts");
        teamStanding.setDescription("");
        fragment.standings.add(teamStanding);
        // E.g. two groups of four teams give nine entries: header, group one, group two. Nothing
        // is cleared first, so a later result appends after earlier rows.
        for (int i = 0; i < pointTable.getGroups().size(); i++) {
            fragment.standings.addAll(pointTable.getGroups().get(i).getTeams());
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
