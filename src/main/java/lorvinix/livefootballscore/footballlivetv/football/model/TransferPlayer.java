package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;

/**
 * A transfer of a player: an incoming one names the team it came from, an outgoing one the team
 * it went to.
 */
public class TransferPlayer implements Serializable {
    private String id;
    private String name;
    private String date;
    private String type;
    private String from;
    private String to;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
