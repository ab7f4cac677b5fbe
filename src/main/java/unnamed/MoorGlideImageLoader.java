package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.m7.imkfsdk.R;
import com.moor.imkf.lib.utils.MoorDensityUtil;
import com.moor.imkf.listener.IMoorImageLoader;
import com.moor.imkf.listener.IMoorImageLoaderListener;
import com.moor.imkf.utils.YKFUtils;

import java.io.File;
import java.util.concurrent.Future;

public class MoorGlideImageLoader implements IMoorImageLoader {

    /**
     * Application context; when it is null, loadImage does nothing.
     */
    public final Context context;
    public MoorGlideImageLoader(){
        context = YKFUtils.getInstance().getApplication();
    }

    @Override
    public void loadImage(boolean isGif, boolean isForDownload, final String url, final ImageView imageView, int defaultWidth, int defaultHeight, float corner, Drawable placeholder, Drawable errorDrawable, final IMoorImageLoaderListener listener) {
        if(context==null) return;
        if(isForDownload){
            // future.get() blocks, so the download runs on its own thread; failures are only
            // printed and the listener gets no call.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Future future = ((n64) Glide.t(context).j().F0(url)
                            .i(R.drawable.ykfsdk_image_download_fail_icon))
                            .I0();

                    try {
                        File imageFile = (File) future.get();
                        if(listener!=null) listener.onResourceReady(imageFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            return;
        }

        bs options = (x64) ((x64) new x64().g()).k();

        if(placeholder!=null) options.Y(placeholder);
        else options.X(R.drawable.ykfsdk_kf_pic_thumb_bg);

        if(errorDrawable!=null) options.j(errorDrawable);
        else options.i(R.drawable.ykfsdk_image_download_fail_icon);
        // corner is in dp and is converted to pixels for the rounded-corner transform.
        if(corner > 0) options.a(
                x64.o0(new ia4(MoorDensityUtil.dp2px(corner)))
        );

        // GIF loads return here, so defaultWidth and defaultHeight never apply to them.
        if(isGif){
            options.f(w31.RESOURCE);
            Glide.t(context).k().F0(url).a(options).A0(imageView);
            return;
        }
        options.g();

        //仅当 defaultWidth、defaultHeight 均不为 0 时才指定加载尺寸
        if(defaultWidth!=0 && defaultHeight!=0){
            options.W(defaultWidth, defaultHeight);
        }
        Glide.t(context).d().F0(url)
                .a(options)
                .x0(new hr0() {
                    @Override
                    public void f(Drawable placeholder) {}

                    @Override
                    public void onLoadStarted(Drawable errorDrawable) {
                        if(listener!=null) listener.onLoadStarted(errorDrawable);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if(listener!=null) listener.onLoadFailed(errorDrawable);
                    }

                    public void onBitmapReady(final Bitmap resource, hf5 transition) {
                        if(imageView!=null){
                            // The bitmap is set through post on the view's thread, so the listener
                            // below may run before it shows.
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
                    public void c(Object resource, hf5 transition) {
                        onBitmapReady((Bitmap) resource, transition);
                    }

                });

    }

    @Override
    public void loadVideoImage(String videoUrl, ImageView imageView, int defaultWidth, int defaultHeight, int frameTimeMicros, float radiusDP, IMoorImageLoaderListener listener) {
        x64 options = (x64) ((x64) ((x64) new x64()
                .X(R.drawable.ykfsdk_kf_pic_thumb_bg))
                .i(R.drawable.ykfsdk_image_download_fail_icon))
                .k();
        ((n64) Glide.t(context)
                .u(videoUrl)
                .l(frameTimeMicros))
                .a(options)
                .A0(imageView);
    }

    @Override
    public void clear(ImageView imageView) {
        Glide.t(context).m(imageView);
    }

}
