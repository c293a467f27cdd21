// Stand-in for the player AndExoPlayerView holds (AndExoPlayer/ExoPlayer are not served): plays
// nothing, keeps the items it is given and whether it was prepared, so a test can read them back.
package com.potyvideo.library;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import playback.PlaybackItem;

public class Player {
    private final List<Listener> listeners = new ArrayList<>();
    private List<PlaybackItem> mediaItems = Collections.emptyList();
    private boolean prepared;

    /** Player events; this player raises none. */
    public interface Listener {
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setMediaItems(List<PlaybackItem> mediaItems) {
        this.mediaItems = new ArrayList<>(mediaItems);
        prepared = false;
    }

    public List<PlaybackItem> getMediaItems() {
        return Collections.unmodifiableList(mediaItems);
    }

    public void prepare() {
        prepared = true;
    }

    public boolean isPrepared() {
        return prepared;
    }
}
