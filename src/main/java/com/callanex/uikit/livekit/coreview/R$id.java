/*
 * Maps ten view ids to integers for findViewById; because the fields are not final constants, code
 * that branches on a view id must use if-else comparisons rather than switch cases.
 */
package com.callanex.uikit.livekit.coreview;

public final class R$id {
  public static int empty_seat_container = 2131362315;

  public static int head_icon_group = 2131362508;

  public static int header_container = 2131362510;

  public static int iv_empty_seat = 2131362870;

  public static int iv_head = 2131362886;

  public static int iv_mute = 2131362903;

  public static int iv_room_owner = 2131362919;

  public static int iv_talk_border = 2131362935;

  public static int seat_container = 2131364217;

  public static int tv_name = 2131365629;

  private R$id() {
  }
}
