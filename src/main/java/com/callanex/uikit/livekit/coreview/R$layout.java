/*
 * Holds the integer id of one layout resource.
 */
package com.callanex.uikit.livekit.coreview;

public final class R$layout {
  public static int voiceroomcore_seat_info_view = 2131559449;

  private R$layout() {
  }
}
