/*
 * Holds the integer ids of two raw resources.
 */
package com.callanex.uikit.livekit.coreview;

public final class R$raw {
  public static int livestreamcore_video_layout_float = 2131820544;

  public static int livestreamcore_video_layout_grid = 2131820545;

  private R$raw() {
  }
}
