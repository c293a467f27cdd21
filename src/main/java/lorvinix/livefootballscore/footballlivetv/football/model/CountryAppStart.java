package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A country with its leagues, as the country list and the live score list give them.
 */
public class CountryAppStart implements Serializable {
    private String country;
    private ArrayList<LeagueAppStart> leagues;

    public String getCountry() {
        return country;
    }

    public ArrayList<LeagueAppStart> getLeagues() {
        return leagues;
    }
}
