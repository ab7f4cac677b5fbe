/*
 * Holds the attribute id array for VoiceRoomCoreRippleView and the index of each attribute in it.
 */
package com.callanex.uikit.livekit.coreview;

public final class R$styleable {
  public static int[] VoiceRoomCoreRippleView;

  /**
   * Indexes 0 and 1 follow the order of the array built in the static block, so the array and
   * these indexes must change together.
   */
  public static int VoiceRoomCoreRippleView_color = 0;

  public static int VoiceRoomCoreRippleView_start_radius = 1;

  private R$styleable() {
  }

  static {
    // The two entries equal R$attr.color and R$attr.start_radius, in that order.
    VoiceRoomCoreRippleView = new int[] { 2130968847, 2130969850 };
  }
}
