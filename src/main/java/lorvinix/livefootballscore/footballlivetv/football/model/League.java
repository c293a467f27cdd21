package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A league with the matches it is listed with.
 */
public class League implements Serializable {
    private ArrayList<MatchSummary> matches;

    public ArrayList<MatchSummary> getMatches() {
        return matches;
    }
}
