package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One match as the match lists give it. status is "FT" once finished, "NS" before the start;
 * scoreTime is the score, or the kick-off time of a match not started.
 */
public class MatchSummary implements Serializable {
    private String id;
    private String leagueKey;
    private String leagueName;
    private String date;
    private String status;
    private String scoreTime;
    private String localTeam;
    private String localTeamId;
    private String visitorTeam;
    private String visitorTeamId;
    // The details of one match also carry these: each stat's label with its home and away value,
    // the lineups and the events.
    private Map<String, List<String>> stats;
    private Commentary.Teams lineups;
    private List<MatchEvent> events;

    public String getId() {
        return id;
    }

    public String getLeagueKey() {
        return leagueKey;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getScoreTime() {
        return scoreTime;
    }

    public String getLocalTeam() {
        return localTeam;
    }

    public String getLocalTeamId() {
        return localTeamId;
    }

    public String getVisitorTeam() {
        return visitorTeam;
    }

    public String getVisitorTeamId() {
        return visitorTeamId;
    }

    public Map<String, List<String>> getStats() {
        return stats;
    }

    public Commentary.Teams getLineups() {
        return lineups;
    }

    public List<MatchEvent> getEvents() {
        return events;
    }
}
