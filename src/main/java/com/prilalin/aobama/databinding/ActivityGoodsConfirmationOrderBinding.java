/*
 * Wraps an inflated order-confirmation layout and exposes each required child view as a typed
 * final field, with the included toolbar wrapped in its own binding object. Callers get an
 * instance only through inflate or bind. inflate loads the layout resource, optionally adds it to
 * a parent, then hands the root to bind. bind looks up every required id in a fixed order, stops
 * at the first one that is absent, and throws a NullPointerException naming that id. Once
 * constructed, the fields never change and point at views inside the tree returned by getRoot.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.databinding.LayoutToolBarBinding;

/**
 * Instances are immutable holders: every field is final and is assigned once in the private
 * constructor, which only bind calls after all lookups have succeeded.
 */
public final class ActivityGoodsConfirmationOrderBinding implements ViewBinding {
    /**
     * Holds the same view object that was passed to bind, cast to LinearLayout, so the layout's
     * top-level element must be a LinearLayout or bind fails with a ClassCastException after all
     * the lookups.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button butSureOrder;
    @NonNull
    public final ImageView imaAddress;
    @NonNull
    public final ImageView imaHappiness;
    @NonNull
    public final ImageView imaPointsArrow;
    @NonNull
    public final ImageView imaRighTremark;
    @NonNull
    public final ImageView imaRightArrow;
    @NonNull
    public final ImageView imacoupon;
    /**
     * Holds a nested binding built from the view with id includeToolBar rather than the raw view,
     * so the toolbar's children are reached through this object's own fields.
     */
    @NonNull
    public final LayoutToolBarBinding includeToolBar;
    @NonNull
    public final TextView mAddressName;
    @NonNull
    public final TextView mAddressPhone;
    @NonNull
    public final RelativeLayout mBottomRelative;
    @NonNull
    public final TextView mDefaultIcon;
    @NonNull
    public final TextView mFullAddress;
    @NonNull
    public final RelativeLayout mGoAddAddress;
    @NonNull
    public final RelativeLayout mGoSelectAddress;
    @NonNull
    public final LinearLayout mLinearGifts;
    @NonNull
    public final LinearLayout mLinearHappiness;
    @NonNull
    public final RelativeLayout mOrderNote;
    @NonNull
    public final RelativeLayout mRelativeCoupon;
    @NonNull
    public final RelativeLayout mRelativeFreightCoupon;
    @NonNull
    public final RelativeLayout mRelativeHappiness;
    @NonNull
    public final RecyclerView orderRecyclerView;
    @NonNull
    public final TextView tvCourseFee;
    @NonNull
    public final TextView tvGeneralPreference;
    @NonNull
    public final TextView tvGoodsNumberOrPrice;
    @NonNull
    public final TextView tvHappiness;
    @NonNull
    public final TextView tvHappinessIng;
    @NonNull
    public final TextView tvModificationInstructions;
    @NonNull
    public final TextView tvNodeTitle;
    @NonNull
    public final TextView tvOrderNode;
    @NonNull
    public final TextView tvPointsPrice;
    /**
     * Typed as ImageView, unlike the TextView fields around it, because bind assigns the found
     * view to an ImageView variable; the view in the layout must be an ImageView or that
     * assignment throws a ClassCastException.
     */
    @NonNull
    public final ImageView tvRightArrow;
    @NonNull
    public final TextView tvSpecialGoodsO;
    @NonNull
    public final TextView tvSpecialGoodsT;
    @NonNull
    public final TextView tvcoupon;
    
    /**
     * Private so that the non-null guarantee on each field depends only on bind's checks; no
     * caller can pass a null view here.
     */
    private ActivityGoodsConfirmationOrderBinding(@NonNull LinearLayout rootView, @NonNull Button butSureOrder,
            @NonNull ImageView imaAddress, @NonNull ImageView imaHappiness, @NonNull ImageView imaPointsArrow,
            @NonNull ImageView imaRighTremark, @NonNull ImageView imaRightArrow, @NonNull ImageView imacoupon,
            @NonNull LayoutToolBarBinding includeToolBar, @NonNull TextView mAddressName,
            @NonNull TextView mAddressPhone, @NonNull RelativeLayout mBottomRelative, @NonNull TextView mDefaultIcon,
            @NonNull TextView mFullAddress, @NonNull RelativeLayout mGoAddAddress,
            @NonNull RelativeLayout mGoSelectAddress, @NonNull LinearLayout mLinearGifts,
            @NonNull LinearLayout mLinearHappiness, @NonNull RelativeLayout mOrderNote,
            @NonNull RelativeLayout mRelativeCoupon, @NonNull RelativeLayout mRelativeFreightCoupon,
            @NonNull RelativeLayout mRelativeHappiness, @NonNull RecyclerView orderRecyclerView,
            @NonNull TextView tvCourseFee, @NonNull TextView tvGeneralPreference,
            @NonNull TextView tvGoodsNumberOrPrice, @NonNull TextView tvHappiness, @NonNull TextView tvHappinessIng,
            @NonNull TextView tvModificationInstructions, @NonNull TextView tvNodeTitle, @NonNull TextView tvOrderNode,
            @NonNull TextView tvPointsPrice, @NonNull ImageView tvRightArrow, @NonNull TextView tvSpecialGoodsO,
            @NonNull TextView tvSpecialGoodsT, @NonNull TextView tvcoupon) {
        // Parameters are matched by position to bind's final call, and many neighbours share a
        // type such as TextView, so reordering either list still compiles but puts views in the
        // wrong fields.
        this.rootView = rootView;
        this.butSureOrder = butSureOrder;
        this.imaAddress = imaAddress;
        this.imaHappiness = imaHappiness;
        this.imaPointsArrow = imaPointsArrow;
        this.imaRighTremark = imaRighTremark;
        this.imaRightArrow = imaRightArrow;
        this.imacoupon = imacoupon;
        this.includeToolBar = includeToolBar;
        this.mAddressName = mAddressName;
        this.mAddressPhone = mAddressPhone;
        this.mBottomRelative = mBottomRelative;
        this.mDefaultIcon = mDefaultIcon;
        this.mFullAddress = mFullAddress;
        this.mGoAddAddress = mGoAddAddress;
        this.mGoSelectAddress = mGoSelectAddress;
        this.mLinearGifts = mLinearGifts;
        this.mLinearHappiness = mLinearHappiness;
        this.mOrderNote = mOrderNote;
        this.mRelativeCoupon = mRelativeCoupon;
        this.mRelativeFreightCoupon = mRelativeFreightCoupon;
        this.mRelativeHappiness = mRelativeHappiness;
        this.orderRecyclerView = orderRecyclerView;
        this.tvCourseFee = tvCourseFee;
        this.tvGeneralPreference = tvGeneralPreference;
        this.tvGoodsNumberOrPrice = tvGoodsNumberOrPrice;
        this.tvHappiness = tvHappiness;
        this.tvHappinessIng = tvHappinessIng;
        this.tvModificationInstructions = tvModificationInstructions;
        this.tvNodeTitle = tvNodeTitle;
        this.tvOrderNode = tvOrderNode;
        this.tvPointsPrice = tvPointsPrice;
        this.tvRightArrow = tvRightArrow;
        this.tvSpecialGoodsO = tvSpecialGoodsO;
        this.tvSpecialGoodsT = tvSpecialGoodsT;
        this.tvcoupon = tvcoupon;
    }
    
    /**
     * Returns the stored root on every call, without inflating again or checking the tree again.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Inflates with no parent and no attaching, so the root's own layout_ attributes are not
     * turned into LayoutParams until some caller adds it to a container.
     */
    @NonNull
    public static ActivityGoodsConfirmationOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * When attachToParent is true, parent must be non-null, because the method calls addView on it
     * directly; with a null parent that call throws NullPointerException.
     */
    @NonNull
    public static ActivityGoodsConfirmationOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater, because with true the inflater returns the parent
        // instead of the new root, and bind would then search and cast the wrong view. Attaching
        // is done by the next step instead.
        View root = inflater.inflate(R.layout.activity_goods_confirmation_order, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if a required id is missing, the exception
            // comes after the new tree is already in the parent.
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout built either way goes through the same
        // checks and gives the same missing-view message.
        return bind(root);
    }
    
    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the views beneath rootView,
     * and fields are checked in the same order as they are declared. The first null ends the
     * search, so a layout missing several ids reports only the earliest in this order.
     */
    @NonNull
    public static ActivityGoodsConfirmationOrderBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        // Every successful path returns from inside this labeled block, so the code after the
        // block runs only when some break fired.
        missingId: {
            // Each id is stored in id before its lookup, so at a break id holds exactly the one
            // that failed. For example, if butSureOrder and imaAddress are found but imaHappiness
            // is not, the break at the third check leaves id equal to R.id.imaHappiness, and that
            // name goes into the message.
            id = R.id.butSureOrder;
            Button butSureOrder = ViewBindings.findChildViewById(rootView, id);
            if (butSureOrder == null) {
                break missingId;
            }
            id = R.id.imaAddress;
            ImageView imaAddress = ViewBindings.findChildViewById(rootView, id);
            if (imaAddress == null) {
                break missingId;
            }
            id = R.id.imaHappiness;
            ImageView imaHappiness = ViewBindings.findChildViewById(rootView, id);
            if (imaHappiness == null) {
                break missingId;
            }
            id = R.id.imaPointsArrow;
            ImageView imaPointsArrow = ViewBindings.findChildViewById(rootView, id);
            if (imaPointsArrow == null) {
                break missingId;
            }
            id = R.id.imaRighTremark;
            ImageView imaRighTremark = ViewBindings.findChildViewById(rootView, id);
            if (imaRighTremark == null) {
                break missingId;
            }
            id = R.id.imaRightArrow;
            ImageView imaRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (imaRightArrow == null) {
                break missingId;
            }
            id = R.id.imacoupon;
            ImageView imacoupon = ViewBindings.findChildViewById(rootView, id);
            if (imacoupon == null) {
                break missingId;
            }
            // The include is looked up as a plain View because only its presence is checked here;
            // its own child views belong to the nested binding.
            id = R.id.includeToolBar;
            View includeToolBar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolBar == null) {
                break missingId;
            }
            // The nested binding is created only after the null check, so
            // LayoutToolBarBinding.bind never receives null from this method.
            LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);
            id = R.id.mAddressName;
            TextView mAddressName = ViewBindings.findChildViewById(rootView, id);
            if (mAddressName == null) {
                break missingId;
            }
            id = R.id.mAddressPhone;
            TextView mAddressPhone = ViewBindings.findChildViewById(rootView, id);
            if (mAddressPhone == null) {
                break missingId;
            }
            id = R.id.mBottomRelative;
            RelativeLayout mBottomRelative = ViewBindings.findChildViewById(rootView, id);
            if (mBottomRelative == null) {
                break missingId;
            }
            id = R.id.mDefaultIcon;
            TextView mDefaultIcon = ViewBindings.findChildViewById(rootView, id);
            if (mDefaultIcon == null) {
                break missingId;
            }
            id = R.id.mFullAddress;
            TextView mFullAddress = ViewBindings.findChildViewById(rootView, id);
            if (mFullAddress == null) {
                break missingId;
            }
            id = R.id.mGoAddAddress;
            RelativeLayout mGoAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (mGoAddAddress == null) {
                break missingId;
            }
            id = R.id.mGoSelectAddress;
            RelativeLayout mGoSelectAddress = ViewBindings.findChildViewById(rootView, id);
            if (mGoSelectAddress == null) {
                break missingId;
            }
            id = R.id.mLinearGifts;
            LinearLayout mLinearGifts = ViewBindings.findChildViewById(rootView, id);
            if (mLinearGifts == null) {
                break missingId;
            }
            id = R.id.mLinearHappiness;
            LinearLayout mLinearHappiness = ViewBindings.findChildViewById(rootView, id);
            if (mLinearHappiness == null) {
                break missingId;
            }
            id = R.id.mOrderNote;
            RelativeLayout mOrderNote = ViewBindings.findChildViewById(rootView, id);
            if (mOrderNote == null) {
                break missingId;
            }
            id = R.id.mRelativeCoupon;
            RelativeLayout mRelativeCoupon = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeCoupon == null) {
                break missingId;
            }
            id = R.id.mRelativeFreightCoupon;
            RelativeLayout mRelativeFreightCoupon = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeFreightCoupon == null) {
                break missingId;
            }
            id = R.id.mRelativeHappiness;
            RelativeLayout mRelativeHappiness = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeHappiness == null) {
                break missingId;
            }
            // The RecyclerView is only found and stored; nothing here sets an adapter or layout
            // manager on it.
            id = R.id.orderRecyclerView;
            RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (orderRecyclerView == null) {
                break missingId;
            }
            id = R.id.tvCourseFee;
            TextView tvCourseFee = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseFee == null) {
                break missingId;
            }
            id = R.id.tvGeneralPreference;
            TextView tvGeneralPreference = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneralPreference == null) {
                break missingId;
            }
            id = R.id.tvGoodsNumberOrPrice;
            TextView tvGoodsNumberOrPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNumberOrPrice == null) {
                break missingId;
            }
            id = R.id.tvHappiness;
            TextView tvHappiness = ViewBindings.findChildViewById(rootView, id);
            if (tvHappiness == null) {
                break missingId;
            }
            id = R.id.tvHappinessIng;
            TextView tvHappinessIng = ViewBindings.findChildViewById(rootView, id);
            if (tvHappinessIng == null) {
                break missingId;
            }
            id = R.id.tvModificationInstructions;
            TextView tvModificationInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvModificationInstructions == null) {
                break missingId;
            }
            id = R.id.tvNodeTitle;
            TextView tvNodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeTitle == null) {
                break missingId;
            }
            id = R.id.tvOrderNode;
            TextView tvOrderNode = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNode == null) {
                break missingId;
            }
            id = R.id.tvPointsPrice;
            TextView tvPointsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsPrice == null) {
                break missingId;
            }
            // Assigned to an ImageView variable, so a view with this id of a different class fails
            // with a ClassCastException here instead of reaching the null check.
            id = R.id.tvRightArrow;
            ImageView tvRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvRightArrow == null) {
                break missingId;
            }
            id = R.id.tvSpecialGoodsO;
            TextView tvSpecialGoodsO = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialGoodsO == null) {
                break missingId;
            }
            id = R.id.tvSpecialGoodsT;
            TextView tvSpecialGoodsT = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialGoodsT == null) {
                break missingId;
            }
            // This is the last check, so once it passes, every field has a non-null view and
            // nothing else can stop construction except the root cast below.
            id = R.id.tvcoupon;
            TextView tvcoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvcoupon == null) {
                break missingId;
            }
            
            // The cast of rootView to LinearLayout comes only after every lookup has succeeded, so
            // a wrong root type is reported only when all ids are present.
            return new ActivityGoodsConfirmationOrderBinding((LinearLayout) rootView, butSureOrder, imaAddress,
                    imaHappiness, imaPointsArrow, imaRighTremark, imaRightArrow, imacoupon, binding_includeToolBar,
                    mAddressName, mAddressPhone, mBottomRelative, mDefaultIcon, mFullAddress, mGoAddAddress,
                    mGoSelectAddress, mLinearGifts, mLinearHappiness, mOrderNote, mRelativeCoupon,
                    mRelativeFreightCoupon, mRelativeHappiness, orderRecyclerView, tvCourseFee, tvGeneralPreference,
                    tvGoodsNumberOrPrice, tvHappiness, tvHappinessIng, tvModificationInstructions, tvNodeTitle,
                    tvOrderNode, tvPointsPrice, tvRightArrow, tvSpecialGoodsO, tvSpecialGoodsT, tvcoupon);
        }
        // This turns the numeric id into its resource name so the message names the view. The
        // lookup cannot fail for lack of a name, because id always comes from R.id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the name returned by getResourceName, in the
        // package:type/entry form. A missing tvcoupon, for example, is reported as the prefix
        // followed by the app's package and id/tvcoupon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
