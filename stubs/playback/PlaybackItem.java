// Stand-in for the media item AndExoPlayerView's player is given (ExoPlayer is not served): the
// URI, MIME type and headers of one stream, kept so they can be read back.
package playback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PlaybackItem {
    private final String uri;
    private final String mimeType;
    private final Map<String, String> headers;

    private PlaybackItem(String uri, String mimeType, Map<String, String> headers) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.headers = headers;
    }

    public String getUri() {
        return uri;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        /** Set directly by the caller; null when the stream's type is unknown. */
        public String mimeType;
        private String uri;
        private Map<String, String> headers = Collections.emptyMap();

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
            return this;
        }

        public PlaybackItem build() {
            return new PlaybackItem(uri, mimeType, headers);
        }
    }
}
