/*
 * Maps seven string resource names to integer ids that code resolves through a Context at run
 * time; each field is a plain non-final static, so its value is read on every use.
 */
package com.callanex.uikit.livekit.coreview;

public final class R$string {
  public static int livestreamcore_permission_camera = 2131887058;

  public static int livestreamcore_permission_camera_reason = 2131887059;

  public static int livestreamcore_permission_mic_reason = 2131887060;

  public static int livestreamcore_permission_microphone = 2131887061;

  public static int livestreamcore_permission_separator = 2131887062;

  public static int livestreamcore_permission_tips = 2131887063;

  public static int livestreamcore_permission_title = 2131887064;

  private R$string() {
  }
}
