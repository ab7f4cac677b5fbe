/*
 * Implements the SDK's image-loader interface with Glide, using an application context fetched
 * once in the constructor. loadImage takes one of three paths. Download mode fetches a file on a
 * new thread and hands it to the listener. A GIF is loaded straight into the view. A bitmap goes
 * to a custom target that sets the view and forwards start, failure and completion to the
 * listener. loadVideoImage shows a single video frame, and clear cancels a view's request.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.m7.imkfsdk.R;
import com.moor.imkf.lib.utils.MoorDensityUtil;
import com.moor.imkf.listener.IMoorImageLoader;
import com.moor.imkf.listener.IMoorImageLoaderListener;
import com.moor.imkf.utils.YKFUtils;

import java.io.File;
import java.util.concurrent.Future;

public class MoorGlideImageLoader implements IMoorImageLoader {

    /**
     * Taken from a singleton. When it is null, loadImage returns without loading or notifying the
     * listener.
     */
    public final Context context;
    public MoorGlideImageLoader(){
        context = YKFUtils.getInstance().getApplication();
    }

    @Override
    public void loadImage(boolean isGif, boolean isForDownload, final String url, final ImageView imageView, int defaultWidth, int defaultHeight, float corner, Drawable placeholder, Drawable errorDrawable, final IMoorImageLoaderListener listener) {
        if(context==null) return;
        if(isForDownload){
            // future.get() blocks, so the download runs on its own thread; failures are
            // printed and reported to the listener through onLoadFailed.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // submit starts a request with no target and returns a Future for the
                    // downloaded file.
                    Future future = Glide.with(context).asFile().load(url)
                            .error(R.drawable.ykfsdk_image_download_fail_icon)
                            .submit();

                    try {
                        File imageFile = (File) future.get();
                        if(listener!=null) listener.onResourceReady(imageFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if(listener!=null) listener.onLoadFailed(null);
                    }
                }
            }).start();
            return;
        }

        // Default placeholder and error drawables are used when the caller passes null.
        RequestOptions options = new RequestOptions().centerCrop().dontAnimate();

        if(placeholder!=null) options.placeholder(placeholder);
        else options.placeholder(R.drawable.ykfsdk_kf_pic_thumb_bg);

        if(errorDrawable!=null) options.error(errorDrawable);
        else options.error(R.drawable.ykfsdk_image_download_fail_icon);
        // A positive corner radius, in dp, is converted to pixels and applied as a rounded-corner
        // transform.
        if(corner > 0) options.apply(
                RequestOptions.bitmapTransform(new RoundedCorners(MoorDensityUtil.dp2px(corner)))
        );

        if(isGif){
            // GIFs cache the decoded resource on disk and load directly into the view. Size and
            // listener are not used on this path.
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(context).asGif().load(url).apply(options).into(imageView);
            return;
        }
        options.centerCrop();

        //仅当 defaultWidth、defaultHeight 均不为 0 时才指定加载尺寸
        if(defaultWidth!=0 && defaultHeight!=0){
            options.override(defaultWidth, defaultHeight);
        }
        // Bitmaps go to a CustomTarget, so this code sets the view itself and the listener sees
        // each load state.
        Glide.with(context).asBitmap().load(url)
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {}

                    @Override
                    public void onLoadStarted(Drawable errorDrawable) {
                        // Glide passes the placeholder here, and it is forwarded to the listener
                        // unchanged.
                        if(listener!=null) listener.onLoadStarted(errorDrawable);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if(listener!=null) listener.onLoadFailed(errorDrawable);
                    }

                    // Posts setImageBitmap to the view's queue and notifies the listener at once,
                    // so completion can be reported before the bitmap is shown.
                    public void onBitmapReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                        if(imageView!=null){
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageBitmap(resource);
                                }
                            });
                        }
                        if(listener!=null) listener.onLoadComplete(resource);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        onBitmapReady(resource, transition);
                    }

                });

    }

    @Override
    public void loadVideoImage(String videoUrl, ImageView imageView, int defaultWidth, int defaultHeight, int frameTimeMicros, float radiusDP, IMoorImageLoaderListener listener) {
        // Uses fixed placeholder and error drawables; size, radius and listener are not used.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ykfsdk_kf_pic_thumb_bg)
                .error(R.drawable.ykfsdk_image_download_fail_icon)
                .dontAnimate();
        // frame picks the still at frameTimeMicros, in microseconds, from the video.
        Glide.with(context)
                .load(videoUrl)
                .frame(frameTimeMicros)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void clear(ImageView imageView) {
        // Cancels any pending load for the view and releases what Glide holds for it.
        Glide.with(context).clear(imageView);
    }

}
