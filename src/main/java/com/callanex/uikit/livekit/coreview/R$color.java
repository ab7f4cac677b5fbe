/*
 * Maps four color resource names to integer ids; because the fields are not final, callers read
 * them at run time instead of inlining them.
 */
package com.callanex.uikit.livekit.coreview;

public final class R$color {
  public static int livestreamcore_not_standard_purple_6a = 2131100027;

  public static int livestreamcore_not_standard_purple_eb = 2131100028;

  public static int voiceroomcore_design_standard_g7 = 2131100211;

  public static int voiceroomcore_speak_ripple_color = 2131100212;

  private R$color() {
  }
}
