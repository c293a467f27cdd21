package app.net;

import lorvinix.livefootballscore.footballlivetv.football.model.Commentary;

import android.os.Handler;

import app.text.StringConcat;

import c3.d_2;
import c3.iz1;
import c3.jw1;
import c3.k3_2;
import c3.m5_2;
import c3.mj;
import c3.s12;
import c3.u0_2;
import c3.u12;
import c3.v22;

import com.loopj.android.http.AsyncHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m3.aUM_2;

/**
 * Holds one value whose kind depends on the constructor used: an HTTP client, an event handler,
 * a file or a list.
 */
public final class CaptionSource implements m5_2, aUM_2 {

    /**
     * Its type depends on the constructor used, and each method casts it to the type it needs.
     * Calling a method on an instance built by a different constructor throws ClassCastException.
     */
    public Object source;

    public CaptionSource(int unused) {
        s12 ignored = u12.cOP;
        source = v22.CoB;
    }

    public CaptionSource() {
        source = new AsyncHttpClient();
    }

    public CaptionSource(jw1 playerEmsgHandler) {
        this.source = playerEmsgHandler;
    }

    public CaptionSource(File captionDataFile) {
        source = captionDataFile;
    }

    @Override
    public final File zza() {
        return (File) source;
    }

    @Override
    public final void Aux(Exception e) {
        final jw1 emsgHandler = (jw1) source;
        // Sets the interrupt flag again so code further up this thread still sees the
        // interruption.
        if (e instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        emsgHandler.aUx.aUx(2025, -1L, e);
    }

    /**
     * Returns the list from the last tag 134 entry, or the list in source if no entry has that
     * tag.
     */
    public final List parseCaptions(k3_2 sei) {
        byte[] data = sei.Aux;
        int size = data.length;
        List captionList = (List) source;
        int index = 0;
        while (size - index > 0) {
            // Each entry is a tag byte, a length byte and the payload.
            int descriptorTag = data[index++] & 0xFF;
            int descriptorLength = data[index++] & 0xFF;
            // Found from the declared length rather than from what was read, so unknown tags are
            // skipped whole.
            int nextDescriptorIndex = index + descriptorLength;
            if (descriptorTag == 134) {
                List<u0_2> services = new ArrayList<>();
                captionList = services;
                // Only the low 5 bits hold the count, so 0 to 31 services.
                int serviceCount = data[index++] & 0xFF & 0x1F;
                for (int service = 0; service < serviceCount; service++) {
                    String language = new String(data, index, 3, iz1.Aux);
                    index += 3;
                    // Each service uses 6 bytes: 3 for language, then the service, flags and one
                    // skipped byte. A tag 134 entry with one service therefore has length 7.
                    int serviceByte = data[index++] & 0xFF;
                    boolean isDigital = (serviceByte & 0x80) != 0;
                    String mime;
                    int accessibilityChannel;
                    if (isDigital) {
                        // For digital services the low 6 bits give the channel, 0 to 63.
                        accessibilityChannel = serviceByte & 0x3F;
                        mime = "application/cea-708";
                    } else {
                        mime = "application/cea-608";
                        accessibilityChannel = 1;
                    }
                    byte flags = (byte) (data[index++] & 0xFF);
                    index++;

                    mj.COR(index >= 0 && index <= size);

                    // Digital services get one byte: 1 if flag bit 0x40 is set, otherwise 0.
                    // Analog services get none.
                    List initializationData = isDigital
                            ? Collections.singletonList((flags & 0x40) != 0 ? new byte[] {1} : new byte[] {0})
                            : null;
                    d_2 formatBuilder = new d_2();
                    formatBuilder.coU = mime;
                    formatBuilder.aUx = language;
                    formatBuilder.prn = accessibilityChannel;
                    formatBuilder.cOP = initializationData;

                    u0_2 caption = new u0_2(formatBuilder);
                    services.add(caption);
                }
            }

            index = nextDescriptorIndex;
            // The next entry must start inside the data.
            mj.COR(index >= 0 && index <= size);
        }
        return captionList;
    }

    /**
     * Needs the no-argument constructor. The result reaches the handler as what 1 or what 0.
     */
    public final void fetchCommentary(String eventID, Handler handler) {
        String urlWithSlug = StringConcat.concat("http://scores.example/footapi/commentaries/", eventID,
                ".json");
        ((AsyncHttpClient) source).get(urlWithSlug, new CommentaryResponseHandler(handler, Commentary.class));
    }
}
