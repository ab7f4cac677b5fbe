/*
 * Abstract Glide module base, enabled by default, with an empty initGlide hook that subclasses may
 * override.
 */
package unnamed;

import com.bumptech.glide.module.AppGlideModule;

import android.content.Context;

public abstract class BaseGlideModule extends AppGlideModule {

  public boolean isEnabled() {
    return true;
  }

  public void initGlide(Context context, com.bumptech.glide.GlideBuilder builder) {

  }
}
