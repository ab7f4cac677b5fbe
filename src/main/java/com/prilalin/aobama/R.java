package com.prilalin.aobama;

public final class R {
  private R() {}

  public static final class attr {

    private attr() {
    }

    public static int ad_marker_color = 2130968615;
    public static int ad_marker_width = 2130968616;
    public static int animation_enabled = 2130968635;
    public static int artwork_display_mode = 2130968642;
    public static int auto_show = 2130968656;
    public static int backgroundColor = 2130968658;
    public static int backgroundTint = 2130968666;
    public static int bar_gravity = 2130968694;
    public static int bar_height = 2130968695;
    public static int buffered_color = 2130968745;
    public static int clickable = 2130968828;
    public static int color = 2130968847;
    public static int controller_layout_id = 2130968897;
    public static int default_artwork = 2130968961;
    public static int drawableButton = 2130968989;
    public static int drawableLeft = 2130968991;
    public static int drawablePadding = 2130968993;
    public static int drawableRight = 2130968994;
    public static int drawableTop = 2130969000;
    public static int fontSize = 2130969109;
    public static int hide_during_ads = 2130969148;
    public static int hide_on_touch = 2130969149;
    public static int keep_content_on_player_reset = 2130969227;
    public static int linePadding = 2130969346;
    public static int played_ad_marker_color = 2130969564;
    public static int played_color = 2130969565;
    public static int player_layout_id = 2130969566;
    public static int radius = 2130969599;
    public static int repeat_toggle_modes = 2130969617;
    public static int resize_mode = 2130969618;
    public static int scrubber_color = 2130969680;
    public static int scrubber_disabled_size = 2130969681;
    public static int scrubber_dragged_size = 2130969682;
    public static int scrubber_drawable = 2130969683;
    public static int scrubber_enabled_size = 2130969684;
    public static int show_buffering = 2130969722;
    public static int show_fastforward_button = 2130969723;
    public static int show_next_button = 2130969725;
    public static int show_previous_button = 2130969726;
    public static int show_rewind_button = 2130969727;
    public static int show_shuffle_button = 2130969728;
    public static int show_subtitle_button = 2130969729;
    public static int show_timeout = 2130969730;
    public static int show_vr_button = 2130969731;
    public static int shutter_background_color = 2130969735;
    public static int spacingHorizontal = 2130969747;
    public static int spacingVertical = 2130969748;
    public static int starCanTouch = 2130969821;
    public static int starCount = 2130969822;
    public static int starCountNumber = 2130969823;
    public static int starCoverColor = 2130969824;
    public static int starCoverDir = 2130969825;
    public static int starEmpty = 2130969826;
    public static int starEndColor = 2130969827;
    public static int starFill = 2130969828;
    public static int starFillColor = 2130969829;
    public static int starHalf = 2130969830;
    public static int starImageSize = 2130969831;
    public static int starMaxProgress = 2130969832;
    public static int starPadding = 2130969833;
    public static int starPathData = 2130969834;
    public static int starPathDataId = 2130969835;
    public static int starProgress = 2130969836;
    public static int starShowStroke = 2130969837;
    public static int starSize = 2130969838;
    public static int starSpace = 2130969839;
    public static int starStartColor = 2130969840;
    public static int starStep = 2130969841;
    public static int starStrokeColor = 2130969842;
    public static int starStrokeWidth = 2130969843;
    public static int starUseGradient = 2130969844;
    public static int stepSize = 2130969860;
    public static int surface_type = 2130969878;
    public static int text = 2130969919;
    public static int textColor = 2130969948;
    public static int time_bar_min_update_interval = 2130969985;
    public static int touch_target_height = 2130970014;
    public static int unplayed_color = 2130970071;
    public static int use_artwork = 2130970076;
    public static int use_controller = 2130970077;
  }

  public static final class color {
    private color() {}

    public static int black = 2131099696;
    public static int colorAccent = 2131099711;
    public static int colorPrimary = 2131099712;
    public static int colorPrimaryDark = 2131099713;
    public static int color_00000000 = 2131099714;
    public static int color_00BA85 = 2131099715;
    public static int color_00BE00 = 2131099716;
    public static int color_0D62FE = 2131099717;
    public static int color_1E2F68 = 2131099718;
    public static int color_222222 = 2131099719;
    public static int color_22262E = 2131099720;
    public static int color_2A304B = 2131099721;
    public static int color_2B2B2F = 2131099722;
    public static int color_3030FD = 2131099723;
    public static int color_333333 = 2131099724;
    public static int color_3B3E4C = 2131099725;
    public static int color_3B45EF = 2131099726;
    public static int color_4D4F58 = 2131099728;
    public static int color_535455F = 2131099730;
    public static int color_535CFE = 2131099731;
    public static int color_5475FF = 2131099732;
    public static int color_55C76A = 2131099733;
    public static int color_666666 = 2131099734;
    public static int color_667280 = 2131099735;
    public static int color_7D561A = 2131099736;
    public static int color_80000000 = 2131099737;
    public static int color_804E11 = 2131099738;
    public static int color_804E13 = 2131099739;
    public static int color_808080 = 2131099740;
    public static int color_825D17 = 2131099741;
    public static int color_939CA6 = 2131099742;
    public static int color_966512 = 2131099743;
    public static int color_999999 = 2131099744;
    public static int color_9A9EA2 = 2131099745;
    public static int color_A05600 = 2131099746;
    public static int color_AAAAAA = 2131099747;
    public static int color_B2BBD1 = 2131099748;
    public static int color_B6DEF2 = 2131099749;
    public static int color_BA833D = 2131099750;
    public static int color_BDD0F2 = 2131099751;
    public static int color_D6D6D9 = 2131099752;
    public static int color_D81B60 = 2131099753;
    public static int color_D9D9D9 = 2131099754;
    public static int color_DC4C52 = 2131099755;
    public static int color_E6EFFF = 2131099756;
    public static int color_E9E9E9 = 2131099757;
    public static int color_EAF2FF = 2131099758;
    public static int color_ECF4FA = 2131099759;
    public static int color_F0F0F0 = 2131099760;
    public static int color_F1F1F1 = 2131099761;
    public static int color_F3F4F8 = 2131099762;
    public static int color_F3F6FF = 2131099763;
    public static int color_F4CC46 = 2131099764;
    public static int color_F5F5F5 = 2131099765;
    public static int color_F5F8FA = 2131099766;
    public static int color_F6F8F9 = 2131099767;
    public static int color_F86735 = 2131099768;
    public static int color_F86837 = 2131099769;
    public static int color_F8D9BF = 2131099770;
    public static int color_F8E1C1 = 2131099771;
    public static int color_F8F8F8 = 2131099772;
    public static int color_F9F9F9 = 2131099773;
    public static int color_FA6300 = 2131099774;
    public static int color_FA6F38 = 2131099775;
    public static int color_FAFAFC = 2131099776;
    public static int color_FBFBFB = 2131099777;
    public static int color_FDF2EB = 2131099778;
    public static int color_FE3C45 = 2131099779;
    public static int color_FE457A = 2131099780;
    public static int color_FE5443 = 2131099781;
    public static int color_FE594D = 2131099782;
    public static int color_FEDE9F = 2131099783;
    public static int color_FEFFBC = 2131099784;
    public static int color_FF3A24 = 2131099785;
    public static int color_FF5E33 = 2131099787;
    public static int color_FF8902 = 2131099788;
    public static int color_FF9D00 = 2131099789;
    public static int color_FFD796 = 2131099790;
    public static int color_FFDC9B = 2131099791;
    public static int color_FFE797 = 2131099792;
    public static int color_FFF0ED = 2131099793;
    public static int color_FFF4E7 = 2131099794;
    public static int color_FFF6D9 = 2131099795;
    public static int color_FFF8F7 = 2131099796;
    public static int color_FFFFFF = 2131099797;
    public static int color_c9c9c9 = 2131099798;
    public static int color_cccccc = 2131099799;
    public static int color_ededed = 2131099800;
    public static int color_eeeeee = 2131099801;
    public static int color_f6f6f6 = 2131099802;
    public static int color_f7f7f7 = 2131099803;
    public static int color_ff9500 = 2131099804;
    public static int color_ff999999 = 2131099805;
    public static int purple_200 = 2131100177;
    public static int purple_500 = 2131100178;
    public static int purple_700 = 2131100179;
    public static int teal_200 = 2131100197;
    public static int teal_700 = 2131100198;
    public static int translucent = 2131100203;
    public static int transparent = 2131100204;
  }

  public static final class dimen {
    private dimen() {}

    public static int blur_radius = 2131165269;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_logo_foreground = 2131689472;
    public static int icon_tick_selection = 2131689473;
  }
}
