package unnamed;

import android.net.Uri;

import java.util.Collection;

/**
 * Subclasses provide the entries and build a request for each image.
 */
public abstract class ImageLoader
{
    public abstract Collection getEntries();
    
    public abstract ImageRequest loadImage(String name, Uri uri, int width, int height);
}
