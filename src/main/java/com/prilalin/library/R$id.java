/*
 * Holds the integer ids that this library's layouts give to views, one static field per id name,
 * for lookups such as findViewById.
 */
package com.prilalin.library;

public final class R$id {
    private R$id() {
    }

    /**
     * Ids ascend with alphabetical name order and are not contiguous: btn_camera 2131361996 and
     * btn_cancel 2131361997 are adjacent, while btn_gallery is 2131362003.
     */
    public static int barRelativeLayout = 2131361936;
    public static int btn_camera = 2131361996;
    public static int btn_cancel = 2131361997;
    public static int btn_gallery = 2131362003;
    public static int butCancel = 2131362029;
    public static int butSuer = 2131362098;
    public static int content = 2131362234;
    public static int empty = 2131362314;
    public static int error = 2131362332;
    public static int imaBack = 2131362541;
    public static int imaRight = 2131362587;
    public static int imageClose = 2131362619;
    public static int imageGoodsCover = 2131362636;
    public static int iv_image = 2131362889;
    public static int iv_no_login_shopping_cart = 2131362906;
    public static int loading = 2131363079;
    public static int mChildView = 2131363161;
    public static int mEditText = 2131363193;
    public static int mExplainStatus = 2131363204;
    public static int mFrameLayout = 2131363212;
    public static int mLevelFrameLayout = 2131363280;
    public static int mRelativeLogin = 2131363603;
    public static int mView = 2131363806;
    public static int mViewCover = 2131363812;
    public static int number = 2131363952;
    public static int numberPassword = 2131363953;
    public static int progressBar = 2131364024;
    /**
     * R$id.text (2131364350) shares its name with R$attr.text (2130969919) but is a distinct id of
     * another resource type, so the two are not interchangeable.
     */
    public static int text = 2131364350;
    public static int textPassword = 2131364354;
    public static int tvBarCenter = 2131364494;
    public static int tvBarRight = 2131364495;
    public static int tvContent = 2131364585;
    public static int tvContentView = 2131364589;
    public static int tvCoverView = 2131364608;
    public static int tvGoodsPrice = 2131364744;
    public static int tvGoodsTitle = 2131364754;
    public static int tvHotGoods = 2131364787;
    public static int tvInterestPerson = 2131364802;
    public static int tvLiveAdvTitle = 2131364860;
    public static int tvOrderContent = 2131365001;
    public static int tvOrderName = 2131365007;
    public static int tvPTag = 2131365026;
    public static int tvTitle = 2131365389;
    /**
     * tv_content (2131365540) and tvContent (2131364585) are separate ids, as are tv_empty and
     * empty, so a view lookup must use the exact field its layout declares.
     */
    public static int tv_content = 2131365540;
    public static int tv_empty = 2131365559;
    public static int tv_level = 2131365597;
    public static int tv_membership = 2131365617;
    public static int tv_permission_description_message = 2131365642;
    public static int view_base_root = 2131365788;
}
