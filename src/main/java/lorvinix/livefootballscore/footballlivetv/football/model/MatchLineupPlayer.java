/*
 * A lineup entry with just a player id and name, as lists of both teams' players carry them.
 */
package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;

/**
 * A player in a match's lineup.
 */
public class MatchLineupPlayer implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
