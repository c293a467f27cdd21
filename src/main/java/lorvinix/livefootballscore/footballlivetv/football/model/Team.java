package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;
import java.util.List;

/**
 * A team's details, as the team details screen reads them.
 */
public class Team implements Serializable {
    private String name;
    private List<TeamSquadPlayer> squad;
    private Transfers transfers;

    public String getName() {
        return name;
    }

    public List<TeamSquadPlayer> getSquad() {
        return squad;
    }

    public Transfers getTransfers() {
        return transfers;
    }

    /**
     * The players who came to the team (in) and who left it (out).
     */
    public static class Transfers implements Serializable {
        private List<TransferPlayer> in;
        private List<TransferPlayer> out;

        public List<TransferPlayer> getIn() {
            return in;
        }

        public List<TransferPlayer> getOut() {
            return out;
        }
    }
}
