/*
 * One player's screen. With the "playerId" extra it starts loading the player image and fetching
 * the player details; the two are independent, so either can finish first. When the details arrive
 * as a TeamSquadPlayer, the name, team, number, age and nationality views are filled.
 */
package lorvinix.livefootballscore.footballlivetv.football;

import lorvinix.livefootballscore.footballlivetv.R;
import lorvinix.livefootballscore.footballlivetv.football.model.TeamSquadPlayer;

import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.net.CaptionSource;
import app.net.CommentaryResponseHandler;
import app.net.LoadingHandler;

import com.squareup.picasso.Picasso;

/**
 * One player's details, named by the "playerId" extra, as they come from the server.
 */
public class Foot_PlayerInfoActivity extends BaseActivity {
    /**
     * Null until the details arrive; it is set only inside onResult.
     */
    public TeamSquadPlayer player;
    public CaptionSource httpHelper = new CaptionSource();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_player_info);
        // This same id names both the image and the details request; if the extra is missing, both
        // addresses contain "null".
        String playerId = getIntent().getStringExtra("playerId");

        LoadingHandler handler = new LoadingHandler(this, true) {
            @Override
            public void onResult(Message message) {
                // The reply is cast to TeamSquadPlayer because CommentaryResponseHandler was given
                // that class.
                player = (TeamSquadPlayer) message.obj;
                ((TextView) findViewById(R.id.tv_name)).setText(player.getName());
                ((TextView) findViewById(R.id.tv_team)).setText(player.getTeam());
                ((TextView) findViewById(R.id.tv_number)).setText(player.getNumber());
                ((TextView) findViewById(R.id.tv_age)).setText(player.getAge());
                ((TextView) findViewById(R.id.tv_nationality)).setText(player.getNationality());
            }
        };
        // Loads without waiting for the details. A null callback means a missing image is not
        // reported.
        Picasso.with(this).load("http://static.scores.example/footapi/images/playerimages/" + playerId + ".png")
                .into((ImageView) findViewById(R.id.image), null);
        String url = "http://scores.example/footapi/players/" + playerId + ".json";
        // The reply is parsed as TeamSquadPlayer and handed to the handler above.
        httpHelper.source.get(url, new CommentaryResponseHandler(handler, TeamSquadPlayer.class));
    }
}
