package lorvinix.livefootballscore.footballlivetv.football.model;

/**
 * A league of a country's list: its key (as the league details read it) and its name.
 */
public class LeagueAppStart extends League {
    private String key;
    private String leagueName;

    public String getKey() {
        return key;
    }

    public String getLeagueName() {
        return leagueName;
    }
}
