package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A league's standings, one group after another.
 */
public class PointTable implements Serializable {
    private ArrayList<PointTableGroup> groups;

    public ArrayList<PointTableGroup> getGroups() {
        return groups;
    }
}
