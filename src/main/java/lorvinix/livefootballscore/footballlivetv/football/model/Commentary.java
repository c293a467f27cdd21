package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;
import java.util.List;

/**
 * A match's commentary: the live ticker and, once known, the players of both teams.
 */
public class Commentary implements Serializable {
    private List<Comment> liveticker;
    private Teams teams;

    public List<Comment> getLiveticker() {
        return liveticker;
    }

    public Teams getTeams() {
        return teams;
    }

    /**
     * One ticker line: the minute and what happened in it.
     */
    public static class Comment implements Serializable {
        private String minute;
        private String comment;

        public String getMinute() {
            return minute;
        }

        public String getComment() {
            return comment;
        }
    }

    /**
     * The home (local) and away (visitor) players; a match's own lineups come in the same form.
     */
    public static class Teams implements Serializable {
        private List<MatchLineupPlayer> localteam;
        private List<MatchLineupPlayer> visitorteam;

        public List<MatchLineupPlayer> getLocalteam() {
            return localteam;
        }

        public List<MatchLineupPlayer> getVisitorteam() {
            return visitorteam;
        }
    }
}
