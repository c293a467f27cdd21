package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;

/**
 * Something that happened in a match (a goal, a card, a substitution), for the team "localteam"
 * or "visitorteam".
 */
public class MatchEvent implements Serializable {
    private String playerId;
    private String player;
    private String team;
    private String minute;
    private String type;

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayer() {
        return player;
    }

    public String getTeam() {
        return team;
    }

    public String getMinute() {
        return minute;
    }

    public String getType() {
        return type;
    }
}
