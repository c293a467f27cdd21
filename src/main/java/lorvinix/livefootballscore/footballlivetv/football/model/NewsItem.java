package lorvinix.livefootballscore.footballlivetv.football.model;

import java.io.Serializable;

/**
 * One news story: its title, date, image address and the link of the full article.
 */
public class NewsItem implements Serializable {
    private String title;
    private String date;
    private String image;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
