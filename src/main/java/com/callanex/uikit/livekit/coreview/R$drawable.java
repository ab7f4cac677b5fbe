/*
 * Maps six drawable resource names to integer ids; because the fields are not final constants,
 * they cannot serve as switch case labels.
 */
package com.callanex.uikit.livekit.coreview;

public final class R$drawable {
  public static int voiceroomcore_bg_empty_seat = 2131232711;

  public static int voiceroomcore_empty_seat = 2131232712;

  public static int voiceroomcore_ic_avatar = 2131232713;

  public static int voiceroomcore_ic_lock = 2131232714;

  public static int voiceroomcore_ic_mic_mute = 2131232715;

  public static int voiceroomcore_ic_room_owner = 2131232716;

  private R$drawable() {
  }
}
