package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;

/**
 * A team's details, as the team details screen reads them.
 */
public class Team implements Serializable {
}
