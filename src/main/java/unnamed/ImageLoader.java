/*
 * Base for image loaders: subclasses supply the entry collection and per-URI requests, while
 * static helpers load a URL into an ImageView. The two-argument overloads go through
 * ImageLoadUtils without a placeholder, and the Context overloads call Glide directly with a
 * placeholder resource.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;

import android.net.Uri;

import java.util.Collection;

public abstract class ImageLoader
{
    public abstract Collection getEntries();
    
    public abstract ImageRequest loadImage(String name, Uri uri, int width, int height);

    /** Loads url into view; a null url loads nothing. */
    public static void load(ImageView view, String url) {
        loadImage(view, url, false);
    }

    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, false);
    }

    public static void loadImage(ImageView view, String url, boolean withPlaceholder) {
        // Null is passed on as an empty string, so ImageLoadUtils never receives null.
        ImageLoadUtils.loadImage(view, url == null ? "" : url, withPlaceholder);
    }

    /** Shows placeholder until the image arrives, and when url is null. */
    public static void load(Context context, ImageView view, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).into(view);
    }

    public static void loadImage(Context context, ImageView view, String url, int placeholder) {
        load(context, view, url, placeholder);
    }
}
