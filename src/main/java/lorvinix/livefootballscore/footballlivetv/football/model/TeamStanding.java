/*
 * One team's row in a standings table, with every figure held as text and each field set through
 * its setter. The getters return the stored text unchanged, and nothing here computes or checks
 * one value from another.
 */
package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;

/**
 * One team's row of a standings group; every value is text, as the table shows it.
 */
public class TeamStanding implements Serializable {
    /**
     * The team's id, kept apart from the display name in team.
     */
    private String teamId;
    /**
     * Text, so "10" sorts before "2" if compared as strings; parse it before any numeric ordering.
     */
    private String position;
    private String team;
    private String totalPlayed;
    private String totalWon;
    private String totalDraw;
    private String totalLost;
    private String totalGoalsFor;
    private String totalGoalsAgainst;
    /**
     * Stored as given, not derived here; for 30 goals for and 12 against it holds whatever the
     * setter was passed, not a computed 18.
     */
    private String goalDifference;
    /**
     * Text like the rest; adding points needs parsing first.
     */
    private String points;
    /**
     * Free text for the row, set only through setDescription.
     */
    private String description;

    public String getTeamId() {
        return teamId;
    }

    /**
     * Each setter stores its argument as is, null included.
     */
    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getTotalPlayed() {
        return totalPlayed;
    }

    public void setTotalPlayed(String totalPlayed) {
        this.totalPlayed = totalPlayed;
    }

    public String getTotalWon() {
        return totalWon;
    }

    public void setTotalWon(String totalWon) {
        this.totalWon = totalWon;
    }

    public String getTotalDraw() {
        return totalDraw;
    }

    public void setTotalDraw(String totalDraw) {
        this.totalDraw = totalDraw;
    }

    public String getTotalLost() {
        return totalLost;
    }

    public void setTotalLost(String totalLost) {
        this.totalLost = totalLost;
    }

    public void setTotalGoalsFor(String totalGoalsFor) {
        this.totalGoalsFor = totalGoalsFor;
    }

    public void setTotalGoalsAgainst(String totalGoalsAgainst) {
        this.totalGoalsAgainst = totalGoalsAgainst;
    }

    public String getGoalDifference() {
        return goalDifference;
    }

    public void setGoalDifference(String goalDifference) {
        this.goalDifference = goalDifference;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
