/*
 * Static helpers that load images into views with Glide, capture a view as a bitmap and watch a
 * view's visibility. The load methods return without touching the view when the URL is empty, and
 * otherwise differ only in the options they chain, such as placeholder, cross-fade, center crop or
 * rounded corners, before calling into. getImageDimensions is the exception: it fetches the URL
 * itself with OkHttp, reads only the image header and posts the width and height back through the
 * view. The $default variants fill in omitted arguments from a bit mask and then call the full
 * method.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.prilalin.library.R;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Pair;
import kotlin.io.CloseableKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class ImageLoadUtils {
   /**
    * A new OkHttpClient is built per call and the request runs asynchronously. Every outcome
    * reaches callPair on the image view's thread through post: a Pair of width and height, or null
    * on network failure, a non-success status, an empty body or an undecodable header.
    */
   public static final void getImageDimensions(ImageView imageView, String url, Function1 callPair) {
      (new OkHttpClient()).newCall((new Request.Builder()).url(url).build()).enqueue(new Callback() {
         private void notifyFailure(Function1 callback) {
            callback.invoke(null);
         }

         private void notifySuccess(Function1 callback, Pair size) {
            callback.invoke(size);
         }

         @Override
         public void onFailure(Call call, IOException e) {
            // Network failures deliver null through the same callback that delivers sizes, so
            // callers only need a null check.
            imageView.post(() -> notifyFailure(callPair));
         }

         @Override
         public void onResponse(Call call, Response response) {
            // size stays null unless the whole read succeeds. A thrown exception skips the
            // assignment below and lands in the outer catch.
            Pair size = null;
            try {
               Pair decoded = null;
               try {
                  if (response.isSuccessful()) {
                     // Only the image header is decoded to read its bounds
                     BitmapFactory.Options options = new BitmapFactory.Options();
                     options.inJustDecodeBounds = true;
                     ResponseBody body = response.body();
                     InputStream stream = body != null ? body.byteStream() : null;
                     if (stream != null) {
                        try {
                           BitmapFactory.decodeStream(stream, null, options);
                        } catch (Throwable e) {
                           // closeFinally closes the stream and attaches any close failure to the
                           // original error before it is rethrown.
                           CloseableKt.closeFinally(stream, e);
                           throw e;
                        }
                        CloseableKt.closeFinally(stream, null);
                     }
                     int outWidth = options.outWidth;
                     // A header that cannot be decoded leaves non-positive bounds, so no Pair is
                     // built. For example, a 640x480 JPEG yields Pair(640, 480), while an HTML
                     // error page yields null.
                     if (outWidth > 0 && options.outHeight > 0) {
                        decoded = new Pair<>(outWidth, options.outHeight);
                     }
                  }
               } catch (Throwable e) {
                  // The response is closed on both the failing and the normal path, which also
                  // releases the connection.
                  CloseableKt.closeFinally(response, e);
                  throw e;
               }
               CloseableKt.closeFinally(response, null);
               size = decoded;
            } catch (Exception e) {
               // Exceptions are logged and swallowed, so the callback below still runs, with null.
               Log.e("ViewExt", "getImageDimensionsFromUrl failed: " + e.getMessage());
            }

            Pair result = size;
            // result is a separate final copy because the lambda can only capture effectively
            // final locals.
            imageView.post(() -> notifySuccess(callPair, result));
         }
      });
   }

   /**
    * An empty URL leaves whatever the view already shows, and a null URL throws. The cross-fade
    * lasts 500 ms.
    */
   public static final void loadImage(ImageView view, String url, boolean withPlaceholder) {
      if (url.length() == 0) {
         return;
      }
      if (withPlaceholder) {
         ((RequestBuilder) Glide.with(view.getContext()).load(url).placeholder(R.drawable.ic_default_img))
               .transition(DrawableTransitionOptions.withCrossFade(500)).into(view);
      } else {
         Glide.with(view.getContext()).load(url).transition(DrawableTransitionOptions.withCrossFade(500)).into(view);
      }
   }

   /**
    * Mask bit 2 marks withPlaceholder as omitted, so it falls back to false.
    */
   public static void loadImage$default(ImageView view, String url, boolean withPlaceholder, int mask, Object marker) {
      if ((mask & 2) != 0) {
         withPlaceholder = false;
      }

      loadImage(view, url, withPlaceholder);
   }

   /**
    * Same as passing false, so no placeholder is shown while loading.
    */
   public static void loadImage(ImageView view, String url) {
      loadImage(view, url, false);
   }

   public static final Bitmap captureViewBitmap(View view) {
      // The view is re-measured and laid out at exactly its current size. A view with zero width
      // or height makes createBitmap throw.
      view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
      view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
      view.buildDrawingCache(true);
      // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 view costs about 8.3 MB.
      Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      view.draw(new Canvas(bitmap));
      return bitmap;
   }

   /**
    * Unlike the URL loaders, this one has no empty check. It always shows the default placeholder
    * and center-crops the resource.
    */
   public static final void loadResourceImage(ImageView view, int resId) {
      ((RequestBuilder) Glide.with(view.getContext()).load(resId).placeholder(R.drawable.ic_default_img))
            .apply(RequestOptions.bitmapTransform(new CenterCrop()))
            .transition(DrawableTransitionOptions.withCrossFade(500)).into(view);
   }

   /**
    * Loads with center crop only, with no placeholder and no transition.
    */
   public static final void loadSimpleImage(ImageView view, String url) {
      if (url.length() == 0) {
         return;
      }
      Glide.with(view.getContext()).load(url).apply(RequestOptions.bitmapTransform(new CenterCrop())).into(view);
   }

   /**
    * radius goes to CornerTransformation and the two flags pick which corners it applies to. An
    * empty URL returns before any Glide work.
    */
   public static final void loadBlurImage(ImageView view, String url, float radius, boolean bottomCorners, boolean topCorners) {
      if (url.length() == 0) {
         return;
      }
      Context context = view.getContext();
      CornerTransformation transformation = new CornerTransformation(context, radius);
      // The corner calls run in order: none, then bottom, then top. With both flags true, the last
      // call passes (true, true, true, true).
      transformation.setCorners(false, false, false, false);
      if (bottomCorners) {
         transformation.setCorners(false, false, true, true);
      }

      // With only topCorners true, the final call passes (true, true, false, false).
      if (topCorners) {
         transformation.setCorners(true, true, bottomCorners, bottomCorners);
      }

      // skipMemoryCache(true) means each call decodes the image again instead of reusing a cached
      // bitmap. thumbnail(0.1F) first shows a version at one tenth of the size while the full
      // image loads.
      try {
         ((RequestBuilder) ((RequestBuilder) Glide.with(view.getContext()).asBitmap().skipMemoryCache(true)).load(url)
               .thumbnail(0.1F).transform(transformation)).into(view);
      } catch (Exception e) {
         // Load errors are ignored
      }
   }

   /**
    * Mask bits 4 and 8 mark bottomCorners and topCorners as omitted, and each falls back to false.
    */
   public static void loadBlurImage$default(ImageView view, String url, float radius, boolean bottomCorners, boolean topCorners, int mask, Object marker) {
      if ((mask & 4) != 0) {
         bottomCorners = false;
      }

      if ((mask & 8) != 0) {
         topCorners = false;
      }

      loadBlurImage(view, url, radius, bottomCorners, topCorners);
   }

   public static final void loadRoundedImage(ImageView view, String url, int radius, boolean withPlaceholder) {
      // The radius is doubled before use, so radius 8 gives RoundedCorners(16).
      int doubledRadius = radius * 2;
      BaseRequestOptions transformed = new RequestOptions().transform(new RoundedCorners(doubledRadius));
      BaseRequestOptions options = (RequestOptions) transformed;
      // Center crop runs before rounding, so the corners are cut from the cropped image rather
      // than from the source.
      options.transform(new CenterCrop(), new RoundedCorners(doubledRadius));
      // The options are built before this check, so an empty URL just discards them and leaves the
      // view untouched.
      if (url.length() == 0) {
         return;
      }
      if (withPlaceholder) {
         ((RequestBuilder) Glide.with(view.getContext()).load(url).apply(options).listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
               // Returning false lets Glide go on with its normal handling, showing any error
               // drawable on failure.
               return false;
            }

            public boolean onDrawableReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
               return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
               // Also returns false, so Glide sets the loaded drawable on the view itself.
               return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
            }
         }).placeholder(R.drawable.ic_default_img)).into(view);
      } else {
         Glide.with(view.getContext()).load(url).apply(options).listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
               return false;
            }

            public boolean onDrawableReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
               return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
               return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
            }
         }).into(view);
      }
   }

   /**
    * An omitted radius becomes 1 and is doubled to 2 pixels. An omitted withPlaceholder becomes
    * true.
    */
   public static void loadRoundedImage$default(ImageView view, String url, int radius, boolean withPlaceholder, int mask, Object marker) {
      if ((mask & 2) != 0) {
         radius = 1;
      }

      if ((mask & 4) != 0) {
         withPlaceholder = true;
      }

      loadRoundedImage(view, url, radius, withPlaceholder);
   }

   public static final void loadVideoFrame(Context context, String videoUri, long frameTime, ImageView imageView) {
      // frame() picks the video frame at frameTime, which Glide reads in microseconds. The custom
      // target puts the bitmap on imageView itself instead of letting Glide bind to the view.
      Glide.with(context).asBitmap().load(videoUri).apply(new RequestOptions().frame(frameTime)).into(new SimpleTarget() {
         @Override
         public void onLoadFailed(Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            // Whatever error drawable Glide passes replaces the current image.
            imageView.setImageDrawable(errorDrawable);
         }

         @Override
         public void onResourceReady(Object resource, Transition transition) {
            this.showFrame((Bitmap) resource, transition);
         }

         public void showFrame(Bitmap resource, Transition transition) {
            imageView.setImageBitmap(resource);
         }
      });
   }

   /**
    * listener receives a Boolean, and only when the shown state changes between global layouts. It
    * is not called for the state at registration.
    */
   public static final void addShownListener(View view, Function1 listener) {
      view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         public boolean wasShown;

         {
            // The baseline is captured at registration. If the view is hidden now and becomes
            // shown on a later layout, the listener gets true once, and further layouts while
            // still shown call nothing.
            wasShown = view.isShown();
         }

         @Override
         public void onGlobalLayout() {
            boolean shown = view.isShown();
            if (shown != this.wasShown) {
               this.wasShown = shown;
               listener.invoke(shown);
            }

         }
      });
   }
}
