// Stand-in for the 7moor customer chat SDK (not served): progress of an image the chat loads.
package com.moor.imkf.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public interface IMoorImageLoaderListener {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadComplete(Bitmap bitmap);

    void onResourceReady(File file);
}
