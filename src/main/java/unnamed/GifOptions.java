package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public abstract class GifOptions {

    /**
     * Option keys with defaults: DecodeFormat.DEFAULT, and animation not disabled.
     */
    public static final ni3 DECODE_FORMAT =
            ni3.f("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

    public static final ni3 DISABLE_ANIMATION =
            ni3.f("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);

}
