/*
 * Maps each layout resource name to its integer id, the value passed when inflating one of these
 * layouts or setting it as content.
 */
package com.prilalin.library;

public final class R$layout {
    private R$layout() {
    }

    public static int dialog_live_edittext_popup = 2131558710;
    public static int dialog_pick_picture = 2131558724;
    public static int dialog_progress = 2131558731;
    public static int dialog_universal_pop_up = 2131558769;
    /**
     * layout_empty and layout_empty_view are two different layouts with ids 2131559004 and
     * 2131559005; using the wrong field inflates the other layout with no compile-time error.
     */
    public static int layout_base_root = 2131558935;
    public static int layout_bullet_comments_wall = 2131558937;
    public static int layout_empty = 2131559004;
    public static int layout_empty_view = 2131559005;
    public static int layout_live_advertisements_view = 2131559065;
    public static int layout_live_floating_goods_view = 2131559072;
    public static int layout_live_not_logged_view = 2131559075;
    public static int layout_live_order_screen_view = 2131559076;
    public static int layout_loading_view = 2131559079;
    public static int layout_small_loading_view = 2131559173;
    public static int layout_tool_bar = 2131559201;
    public static int permission_description_popup = 2131559386;
}
