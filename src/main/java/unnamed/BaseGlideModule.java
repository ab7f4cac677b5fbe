package unnamed;

import android.content.Context;

public abstract class BaseGlideModule extends GlideModuleBase {

  /**
   * Enabled unless a subclass overrides this.
   */
  public boolean isEnabled() {
    return true;
  }

  /**
   * Empty hook for subclasses.
   */
  public void initGlide(Context context, com.bumptech.glide.b builder) {

  }
}
