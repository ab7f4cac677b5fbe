/*
 * Integer ids for two custom attributes; R$styleable's array lists these same two values.
 */
package com.callanex.uikit.livekit.coreview;

public final class R$attr {
  public static int color = 2130968847;

  public static int start_radius = 2130969850;

  private R$attr() {
  }
}
