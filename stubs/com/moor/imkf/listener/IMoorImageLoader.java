// Stand-in for the 7moor customer chat SDK (not served): the image loader an app hands the chat.
package com.moor.imkf.listener;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface IMoorImageLoader {
    void loadImage(boolean isGif, boolean isForDownload, String url, ImageView imageView, int defaultWidth,
                   int defaultHeight, float corner, Drawable placeholder, Drawable errorDrawable,
                   IMoorImageLoaderListener listener);

    void loadVideoImage(String videoUrl, ImageView imageView, int defaultWidth, int defaultHeight, int frameTimeMicros,
                        float radiusDP, IMoorImageLoaderListener listener);

    void clear(ImageView imageView);
}
