/*
 * Stand-in for AOSP's rastermill FrameSequence (frameworks/ex, served by no registry): decodes an
 * animated GIF through android.graphics.Movie.
 */
package android.support.rastermill;

import android.graphics.Movie;

import java.io.InputStream;

public final class FrameSequence {
    final Movie movie;

    private FrameSequence(Movie movie) {
        this.movie = movie;
    }

    /** Null when the stream holds no readable GIF. */
    public static FrameSequence decodeStream(InputStream stream) {
        Movie movie = Movie.decodeStream(stream);
        return movie == null ? null : new FrameSequence(movie);
    }
}
