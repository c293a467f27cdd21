/*
 * Plays a stream link taken from the intent or, when live playback is off, shows a link-not-found
 * dialog after a delay. onCreate reads the islive flag from the bookmark_list preferences: if set,
 * it builds a PlaybackItem whose MIME type comes from the link's extension and starts the player;
 * if not, it schedules the dialog on a Handler that onDestroy clears. Back first runs AdManager's
 * main ad, then leaves.
 */
package lorvinix.livefootballscore.footballlivetv.activity;

import app.retry.RetryClickListener;

import lorvinix.livefootballscore.footballlivetv.R;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.potyvideo.library.AndExoPlayerView;

import playback.PlaybackItem;


import java.util.Collections;
import java.util.HashMap;

public class AritelLive_SportChannelContent extends AppCompatActivity {

    /**
     * Holds both the player view and the player; onCreate wires them together.
     */
    public AndExoPlayerView playerView;
    /**
     * Stays null when live playback is on, which is why onDestroy checks it.
     */
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aritellive_channel_content);

        playerView = findViewById(R.id.andExoPlayerView);

        SharedPreferences appPreferences = getSharedPreferences("bookmark_list", MODE_PRIVATE);
        if (appPreferences.getBoolean("islive", false)) {
            // An empty header map is attached to every item, whatever the extension.
            HashMap<String, String> headers = new HashMap<>();
            // Requires intent extras with a link string; when the intent has no extras,
            // getExtras() returns null and this line throws.
            String url = getIntent().getExtras().getString("link");

            // The MIME type is chosen from the link's file extension
            int extensionIndex = url.lastIndexOf(".");
            String extension;
            // Example: for a link ending in live/index.m3u8 the last dot sits just before m3u8,
            // which selects the HLS branch; a link with no dot yields unknown and takes the
            // default branch, which sets no MIME type.
            if (extensionIndex == -1) {
                extension = "unknown";
            } else {
                // Steps past the dot so the substring starts at the extension's first character.
                extensionIndex++;
                extension = url.substring(extensionIndex, url.length());
            }
            // Lower-casing lets MP4, M3U8 or MP3 in upper case match too.
            String lowerExtension = extension.toLowerCase();
            PlaybackItem item;
            if (lowerExtension.equals("mp4")) {
                PlaybackItem.Builder builder = new PlaybackItem.Builder();
                builder.setUri(url);
                builder.mimeType = "application/mp4";
                builder.setHeaders(headers);
                item = builder.build();
            } else if (lowerExtension.equals("m3u8")) {
                PlaybackItem.Builder builder = new PlaybackItem.Builder();
                builder.setUri(url);
                builder.mimeType = "application/x-mpegURL";
                builder.setHeaders(headers);
                item = builder.build();
            } else if (lowerExtension.equals("mp3")) {
                PlaybackItem.Builder builder = new PlaybackItem.Builder();
                builder.setUri(url);
                builder.mimeType = "audio/mpeg";
                builder.setHeaders(headers);
                item = builder.build();
            } else {
                PlaybackItem.Builder builder = new PlaybackItem.Builder();
                builder.setUri(url);
                builder.setHeaders(headers);
                item = builder.build();
            }
            // The player is attached to its view and the view added as listener before the media
            // is set and prepare() is called, so the view sees state changes from preparation
            // onward.
            playerView.getPlayerView().setPlayer(playerView.getPlayer());
            playerView.getPlayer().addListener(playerView);
            playerView.getPlayer().setMediaItems(Collections.singletonList(item));
            playerView.getPlayer().prepare();
        } else {
            // The no-argument Handler posts to this thread's looper, the UI thread in onCreate.
            // The dialog appears after 5000 ms, unless the screen is destroyed first.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog1 = new Dialog(AritelLive_SportChannelContent.this);
                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog1.setContentView(R.layout.linknotfound);
                    dialog1.setCancelable(true);
                    dialog1.getWindow().setBackgroundDrawableResource(R.drawable.out);
                    TextView okbutton = dialog1.findViewById(R.id.okay);
                    // The OK button's click goes to RetryClickListener, which is given this
                    // activity and the dialog.
                    okbutton.setOnClickListener(new RetryClickListener(AritelLive_SportChannelContent.this, dialog1));
                    dialog1.show();
                }
            }, 5000);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending dialog runnable so it cannot run after the screen is destroyed;
        // handler is null in the live branch.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * super.onBackPressed runs only when AdManager calls back at the end of its ad flow.
     */
    @Override
    public void onBackPressed() {
        AdManager ads = AdManager.getInstance(this);
            ads.showMainAd(this, () -> AritelLive_SportChannelContent.super.onBackPressed());
    }
}
