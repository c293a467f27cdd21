/*
 * One group of a standings table: its teams' rows, in the order they are given.
 */
package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * PointTable holds a list of these, one per group.
 */
public class PointTableGroup implements Serializable {
    private ArrayList<TeamStanding> teams;

    public ArrayList<TeamStanding> getTeams() {
        return teams;
    }
}
