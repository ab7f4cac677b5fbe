/*
 * Gives typed, ready-to-use references to the views with ids in the add-new-member layout, so
 * callers read fields instead of repeating lookups. The two inflate methods inflate the layout and
 * pass its root to bind, which is the only caller of the private constructor. bind looks the views
 * up in a fixed order and stops at the first one it cannot find, so a binding is either complete
 * or never created. The included toolbar is exposed as its own nested binding, built from that
 * block's root view.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.databinding.LayoutToolBarBinding;

public final class ActivityAddNewMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView butSave;

    @NonNull
    public final ImageView imageDelet;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageOtherDocuments;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final ImageView imageSelectMan;

    @NonNull
    public final ImageView imageSelectWomen;

    @NonNull
    public final ImageView imageTopLeftDelet;

    @NonNull
    public final ImageView imageTopRightDelet;

    @NonNull
    public final LayoutToolBarBinding includeToolBar;

    @NonNull
    public final EditText mEditTextIdCard;

    @NonNull
    public final EditText mEditTextName;

    @NonNull
    public final EditText mEditTextPhone;

    @NonNull
    public final LinearLayout mLinearBottom;

    @NonNull
    public final LinearLayout mLinearDocument;

    @NonNull
    public final LinearLayout mLinearIdentificationCard;

    @NonNull
    public final LinearLayout mLinearName;

    @NonNull
    public final LinearLayout mLinearOtherDocuments;

    @NonNull
    public final RelativeLayout mRelativeBirthday;

    @NonNull
    public final RelativeLayout mRelativePhone;

    @NonNull
    public final RelativeLayout mRelativeSex;

    @NonNull
    public final TextView mTVPhoneTitle;

    @NonNull
    public final TextView mTvLeftTitle;

    @NonNull
    public final TextView mTvSexTitle;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final CenterTextView tvDelete;

    @NonNull
    public final TextView tvIdType;

    @NonNull
    public final TextView tvLeftTitle;

    /**
     * Private, so bind is the only way to build an instance; each argument has already passed
     * bind's null check, and the final fields keep these references fixed for the binding's
     * lifetime.
     */
    private ActivityAddNewMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView butSave,
            @NonNull ImageView imageDelet, @NonNull ImageView imageLeft,
            @NonNull ImageView imageOtherDocuments, @NonNull ImageView imageRight,
            @NonNull ImageView imageSelectMan, @NonNull ImageView imageSelectWomen,
            @NonNull ImageView imageTopLeftDelet, @NonNull ImageView imageTopRightDelet,
            @NonNull LayoutToolBarBinding includeToolBar, @NonNull EditText mEditTextIdCard,
            @NonNull EditText mEditTextName, @NonNull EditText mEditTextPhone,
            @NonNull LinearLayout mLinearBottom, @NonNull LinearLayout mLinearDocument,
            @NonNull LinearLayout mLinearIdentificationCard, @NonNull LinearLayout mLinearName,
            @NonNull LinearLayout mLinearOtherDocuments, @NonNull RelativeLayout mRelativeBirthday,
            @NonNull RelativeLayout mRelativePhone, @NonNull RelativeLayout mRelativeSex,
            @NonNull TextView mTVPhoneTitle, @NonNull TextView mTvLeftTitle,
            @NonNull TextView mTvSexTitle, @NonNull TextView tvBirthday,
            @NonNull CenterTextView tvDelete, @NonNull TextView tvIdType,
            @NonNull TextView tvLeftTitle) {
        this.rootView = rootView;
        this.butSave = butSave;
        this.imageDelet = imageDelet;
        this.imageLeft = imageLeft;
        this.imageOtherDocuments = imageOtherDocuments;
        this.imageRight = imageRight;
        this.imageSelectMan = imageSelectMan;
        this.imageSelectWomen = imageSelectWomen;
        this.imageTopLeftDelet = imageTopLeftDelet;
        this.imageTopRightDelet = imageTopRightDelet;
        this.includeToolBar = includeToolBar;
        this.mEditTextIdCard = mEditTextIdCard;
        this.mEditTextName = mEditTextName;
        this.mEditTextPhone = mEditTextPhone;
        this.mLinearBottom = mLinearBottom;
        this.mLinearDocument = mLinearDocument;
        this.mLinearIdentificationCard = mLinearIdentificationCard;
        this.mLinearName = mLinearName;
        this.mLinearOtherDocuments = mLinearOtherDocuments;
        this.mRelativeBirthday = mRelativeBirthday;
        this.mRelativePhone = mRelativePhone;
        this.mRelativeSex = mRelativeSex;
        this.mTVPhoneTitle = mTVPhoneTitle;
        this.mTvLeftTitle = mTvLeftTitle;
        this.mTvSexTitle = mTvSexTitle;
        this.tvBirthday = tvBirthday;
        this.tvDelete = tvDelete;
        this.tvIdType = tvIdType;
        this.tvLeftTitle = tvLeftTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the narrowed LinearLayout type instead of plain View, so callers can use
        // layout-specific methods on the root without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityAddNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no container to turn into layout
        // params, and the returned view is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNewMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, because LayoutInflater would
        // otherwise return the parent, while bind needs the inflated root; passing parent still
        // lets the root's layout_* attributes become params for that parent.
        View root = inflater.inflate(R.layout.activity_add_new_member, parent, false);
        // Attaching by hand keeps the inflated root available for bind; attachToParent true with a
        // null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding only when every required view is found. rootView must be this layout's
     * top view: it is cast to LinearLayout only after all lookups succeed, so a different root
     * type fails there with ClassCastException.
     */
    @NonNull
    public static ActivityAddNewMemberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before the lookup, so a break out of this labeled block leaves
        // id naming the view that was missing. Example: if butSave and imageDelet are found but
        // imageLeft is not, the break happens with id equal to R.id.imageLeft, the message names
        // that resource, and no later view is looked up.
        missingId: {
            id = R.id.butSave;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when none of them has the id.
            TextView butSave = ViewBindings.findChildViewById(rootView, id);
            if (butSave == null) {
                break missingId;
            }

            id = R.id.imageDelet;
            ImageView imageDelet = ViewBindings.findChildViewById(rootView, id);
            if (imageDelet == null) {
                break missingId;
            }

            id = R.id.imageLeft;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            id = R.id.imageOtherDocuments;
            ImageView imageOtherDocuments = ViewBindings.findChildViewById(rootView, id);
            if (imageOtherDocuments == null) {
                break missingId;
            }

            id = R.id.imageRight;
            ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }

            id = R.id.imageSelectMan;
            ImageView imageSelectMan = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectMan == null) {
                break missingId;
            }

            id = R.id.imageSelectWomen;
            ImageView imageSelectWomen = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectWomen == null) {
                break missingId;
            }

            id = R.id.imageTopLeftDelet;
            ImageView imageTopLeftDelet = ViewBindings.findChildViewById(rootView, id);
            if (imageTopLeftDelet == null) {
                break missingId;
            }

            id = R.id.imageTopRightDelet;
            ImageView imageTopRightDelet = ViewBindings.findChildViewById(rootView, id);
            if (imageTopRightDelet == null) {
                break missingId;
            }

            id = R.id.includeToolBar;
            // Fetched as a plain View because it is the root of an included layout; it is wrapped
            // in its own binding only after the null check.
            View includeToolBar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolBar == null) {
                break missingId;
            }
            // The field includeToolBar exposes this nested binding, so callers reach the toolbar's
            // children through it.
            LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

            id = R.id.mEditTextIdCard;
            EditText mEditTextIdCard = ViewBindings.findChildViewById(rootView, id);
            if (mEditTextIdCard == null) {
                break missingId;
            }

            id = R.id.mEditTextName;
            EditText mEditTextName = ViewBindings.findChildViewById(rootView, id);
            if (mEditTextName == null) {
                break missingId;
            }

            id = R.id.mEditTextPhone;
            EditText mEditTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (mEditTextPhone == null) {
                break missingId;
            }

            id = R.id.mLinearBottom;
            LinearLayout mLinearBottom = ViewBindings.findChildViewById(rootView, id);
            if (mLinearBottom == null) {
                break missingId;
            }

            id = R.id.mLinearDocument;
            LinearLayout mLinearDocument = ViewBindings.findChildViewById(rootView, id);
            if (mLinearDocument == null) {
                break missingId;
            }

            id = R.id.mLinearIdentificationCard;
            LinearLayout mLinearIdentificationCard = ViewBindings.findChildViewById(rootView, id);
            if (mLinearIdentificationCard == null) {
                break missingId;
            }

            id = R.id.mLinearName;
            LinearLayout mLinearName = ViewBindings.findChildViewById(rootView, id);
            if (mLinearName == null) {
                break missingId;
            }

            id = R.id.mLinearOtherDocuments;
            LinearLayout mLinearOtherDocuments = ViewBindings.findChildViewById(rootView, id);
            if (mLinearOtherDocuments == null) {
                break missingId;
            }

            id = R.id.mRelativeBirthday;
            RelativeLayout mRelativeBirthday = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeBirthday == null) {
                break missingId;
            }

            id = R.id.mRelativePhone;
            RelativeLayout mRelativePhone = ViewBindings.findChildViewById(rootView, id);
            if (mRelativePhone == null) {
                break missingId;
            }

            id = R.id.mRelativeSex;
            RelativeLayout mRelativeSex = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeSex == null) {
                break missingId;
            }

            id = R.id.mTVPhoneTitle;
            TextView mTVPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTVPhoneTitle == null) {
                break missingId;
            }

            id = R.id.mTvLeftTitle;
            TextView mTvLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvLeftTitle == null) {
                break missingId;
            }

            id = R.id.mTvSexTitle;
            TextView mTvSexTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvSexTitle == null) {
                break missingId;
            }

            id = R.id.tvBirthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            CenterTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvIdType;
            TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
            if (tvIdType == null) {
                break missingId;
            }

            id = R.id.tvLeftTitle;
            TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the arguments follow the
            // constructor's parameter order, which matches the field order.
            return new ActivityAddNewMemberBinding((LinearLayout) rootView, butSave, imageDelet,
                    imageLeft, imageOtherDocuments, imageRight, imageSelectMan, imageSelectWomen,
                    imageTopLeftDelet, imageTopRightDelet, binding_includeToolBar, mEditTextIdCard,
                    mEditTextName, mEditTextPhone, mLinearBottom, mLinearDocument,
                    mLinearIdentificationCard, mLinearName, mLinearOtherDocuments, mRelativeBirthday,
                    mRelativePhone, mRelativeSex, mTVPhoneTitle, mTvLeftTitle, mTvSexTitle,
                    tvBirthday, tvDelete, tvIdType, tvLeftTitle);
        }
        // Reached only through a break, so id holds the first missing view's id; getResourceName
        // turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An absent required view ends bind with this exception, so a partly filled binding is
        // never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
