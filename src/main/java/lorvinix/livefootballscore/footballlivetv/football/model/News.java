/*
 * Wraps one list of news items, the form in which a news reply is read.
 */
package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds no other data; the items list is null if the reply lacks it.
 */
public class News implements Serializable {
    private ArrayList<NewsItem> items;

    public ArrayList<NewsItem> getItems() {
        return items;
    }
}
