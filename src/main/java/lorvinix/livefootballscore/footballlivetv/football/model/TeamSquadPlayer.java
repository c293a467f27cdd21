package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;

/**
 * A player of a team's squad; the player info screen reads a player's details in the same form.
 * The position is a code: G, D, M or A.
 */
public class TeamSquadPlayer implements Serializable {
    private String id;
    private String name;
    private String position;
    private String number;
    private String age;
    private String nationality;
    private String team;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getNumber() {
        return number;
    }

    public String getAge() {
        return age;
    }

    public String getNationality() {
        return nationality;
    }

    public String getTeam() {
        return team;
    }
}
