/*
 * Inflates one fixed layout resource, finds its required child views by id and keeps them as typed
 * final fields, so callers reach each child without searching the view tree again. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up every child and builds
 * an instance only when all of them are present; otherwise it throws, naming the first absent id.
 * After the private constructor runs, the object only holds references into that view tree, and
 * getRoot hands back its top LinearLayout so the caller can attach it or set it as content.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;

/**
 * Instances come only from bind, because the constructor is private. After construction every
 * field holds a non-null reference that is never reassigned, so one instance stays valid for as
 * long as its view tree is in use.
 */
public final class LayoutTrafficInformationItemViewBinding implements ViewBinding {
    /**
     * Private, unlike the child fields, and reachable through getRoot. It is typed LinearLayout
     * because bind casts the root to that type, so a layout whose root is another class fails in
     * bind with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the view that bind found under the id of the same name. The field
     * keeps a reference, not a copy, so text, visibility or listeners set through it change the
     * displayed view directly.
     */
    @NonNull
    public final ImageView imaSenSiteIcon;

    @NonNull
    public final ImageView imageDelet;

    @NonNull
    public final ImageView imagePhoto;

    @NonNull
    public final ImageView imageReceiveSiteIcon;

    /**
     * Stored as EditText, so user-entered text is read from these widgets on demand. The binding
     * keeps no separate record of those values.
     */
    @NonNull
    public final EditText mEditFlight;

    @NonNull
    public final EditText mEditPhone;

    @NonNull
    public final EditText mEditRemark;

    @NonNull
    public final EditText mEditTerminal;

    /**
     * Typed as plain View, so bind accepts any view class under this id. Only View methods are
     * available here without a cast.
     */
    @NonNull
    public final View mLineView;

    /**
     * These LinearLayout fields are containers inside the root, distinct from rootView itself.
     * Toggling one of them affects only its own subtree.
     */
    @NonNull
    public final LinearLayout mLinearReceiveNeed;

    @NonNull
    public final LinearLayout mLinearSendRoot;

    @NonNull
    public final LinearLayout mLinearTop;

    @NonNull
    public final LinearLayout mReceiveRoot;

    /**
     * SwitchCompat comes from androidx.appcompat. The view under this id must be that class or a
     * subclass; otherwise the assignment in bind fails its cast.
     */
    @NonNull
    public final SwitchCompat mReceiveSwitchButton;

    @NonNull
    public final RelativeLayout mRelativeFlightNumber;

    @NonNull
    public final RelativeLayout mRelativeTerminal;

    @NonNull
    public final EditText mSendEditFlight;

    @NonNull
    public final EditText mSendEditRemark;

    @NonNull
    public final EditText mSendEditTerminal;

    @NonNull
    public final RelativeLayout mSendFlightNumber;

    @NonNull
    public final LinearLayout mSendInfoRoot;

    @NonNull
    public final View mSendLineView;

    @NonNull
    public final RelativeLayout mSendSiteArrival;

    @NonNull
    public final SwitchCompat mSendSwitchButton;

    @NonNull
    public final RelativeLayout mSendTerminal;

    @NonNull
    public final RelativeLayout mSiteRelative;

    @NonNull
    public final RelativeLayout mSiteSendRelative;

    @NonNull
    public final RelativeLayout mSiteTimeArrival;

    @NonNull
    public final RelativeLayout mTakeCamera;

    /**
     * TextView fields also accept subclasses at bind time. For example, an EditText placed under
     * one of these ids would pass the cast, since EditText extends TextView.
     */
    @NonNull
    public final TextView tvAircraftCutRange;

    @NonNull
    public final TextView tvFlightTag;

    @NonNull
    public final TextView tvLeftTag;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPhotographTag;

    @NonNull
    public final TextView tvReceiveSiteName;

    @NonNull
    public final TextView tvReceiveTimeArrival;

    @NonNull
    public final TextView tvRemarkTag;

    @NonNull
    public final TextView tvSendAircraftCutRange;

    @NonNull
    public final TextView tvSendArrivalTag;

    @NonNull
    public final TextView tvSendFlightTag;

    @NonNull
    public final TextView tvSendRemarkTag;

    @NonNull
    public final TextView tvSendSiteName;

    @NonNull
    public final TextView tvSendTerminalTag;

    @NonNull
    public final TextView tvSendTimeArrival;

    @NonNull
    public final TextView tvSendToolTag;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTerminalTag;

    @NonNull
    public final TextView tvTimeArrivalTag;

    @NonNull
    public final TextView tvTimeEndWarning;

    @NonNull
    public final TextView tvTimeWarning;

    @NonNull
    public final TextView tvToolTag;

    /**
     * The parameter order must match the argument list at the end of bind exactly. Many parameters
     * share a type, so swapping two TextView arguments would still compile but would wire each
     * field to the wrong view.
     */
    private LayoutTrafficInformationItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imaSenSiteIcon, @NonNull ImageView imageDelet,
            @NonNull ImageView imagePhoto, @NonNull ImageView imageReceiveSiteIcon,
            @NonNull EditText mEditFlight, @NonNull EditText mEditPhone,
            @NonNull EditText mEditRemark, @NonNull EditText mEditTerminal, @NonNull View mLineView,
            @NonNull LinearLayout mLinearReceiveNeed, @NonNull LinearLayout mLinearSendRoot,
            @NonNull LinearLayout mLinearTop, @NonNull LinearLayout mReceiveRoot,
            @NonNull SwitchCompat mReceiveSwitchButton,
            @NonNull RelativeLayout mRelativeFlightNumber, @NonNull RelativeLayout mRelativeTerminal,
            @NonNull EditText mSendEditFlight, @NonNull EditText mSendEditRemark,
            @NonNull EditText mSendEditTerminal, @NonNull RelativeLayout mSendFlightNumber,
            @NonNull LinearLayout mSendInfoRoot, @NonNull View mSendLineView,
            @NonNull RelativeLayout mSendSiteArrival, @NonNull SwitchCompat mSendSwitchButton,
            @NonNull RelativeLayout mSendTerminal, @NonNull RelativeLayout mSiteRelative,
            @NonNull RelativeLayout mSiteSendRelative, @NonNull RelativeLayout mSiteTimeArrival,
            @NonNull RelativeLayout mTakeCamera, @NonNull TextView tvAircraftCutRange,
            @NonNull TextView tvFlightTag, @NonNull TextView tvLeftTag, @NonNull TextView tvName,
            @NonNull TextView tvNumber, @NonNull TextView tvPhotographTag,
            @NonNull TextView tvReceiveSiteName, @NonNull TextView tvReceiveTimeArrival,
            @NonNull TextView tvRemarkTag, @NonNull TextView tvSendAircraftCutRange,
            @NonNull TextView tvSendArrivalTag, @NonNull TextView tvSendFlightTag,
            @NonNull TextView tvSendRemarkTag, @NonNull TextView tvSendSiteName,
            @NonNull TextView tvSendTerminalTag, @NonNull TextView tvSendTimeArrival,
            @NonNull TextView tvSendToolTag, @NonNull TextView tvTag,
            @NonNull TextView tvTerminalTag, @NonNull TextView tvTimeArrivalTag,
            @NonNull TextView tvTimeEndWarning, @NonNull TextView tvTimeWarning,
            @NonNull TextView tvToolTag) {
        // Plain reference assignments with no checks. Non-null values are guaranteed only because
        // bind returns before calling this constructor when any lookup yields null.
        this.rootView = rootView;
        this.imaSenSiteIcon = imaSenSiteIcon;
        this.imageDelet = imageDelet;
        this.imagePhoto = imagePhoto;
        this.imageReceiveSiteIcon = imageReceiveSiteIcon;
        this.mEditFlight = mEditFlight;
        this.mEditPhone = mEditPhone;
        this.mEditRemark = mEditRemark;
        this.mEditTerminal = mEditTerminal;
        this.mLineView = mLineView;
        this.mLinearReceiveNeed = mLinearReceiveNeed;
        this.mLinearSendRoot = mLinearSendRoot;
        this.mLinearTop = mLinearTop;
        this.mReceiveRoot = mReceiveRoot;
        this.mReceiveSwitchButton = mReceiveSwitchButton;
        this.mRelativeFlightNumber = mRelativeFlightNumber;
        this.mRelativeTerminal = mRelativeTerminal;
        this.mSendEditFlight = mSendEditFlight;
        this.mSendEditRemark = mSendEditRemark;
        this.mSendEditTerminal = mSendEditTerminal;
        this.mSendFlightNumber = mSendFlightNumber;
        this.mSendInfoRoot = mSendInfoRoot;
        this.mSendLineView = mSendLineView;
        this.mSendSiteArrival = mSendSiteArrival;
        this.mSendSwitchButton = mSendSwitchButton;
        this.mSendTerminal = mSendTerminal;
        this.mSiteRelative = mSiteRelative;
        this.mSiteSendRelative = mSiteSendRelative;
        this.mSiteTimeArrival = mSiteTimeArrival;
        this.mTakeCamera = mTakeCamera;
        this.tvAircraftCutRange = tvAircraftCutRange;
        this.tvFlightTag = tvFlightTag;
        this.tvLeftTag = tvLeftTag;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPhotographTag = tvPhotographTag;
        this.tvReceiveSiteName = tvReceiveSiteName;
        this.tvReceiveTimeArrival = tvReceiveTimeArrival;
        this.tvRemarkTag = tvRemarkTag;
        this.tvSendAircraftCutRange = tvSendAircraftCutRange;
        this.tvSendArrivalTag = tvSendArrivalTag;
        this.tvSendFlightTag = tvSendFlightTag;
        this.tvSendRemarkTag = tvSendRemarkTag;
        this.tvSendSiteName = tvSendSiteName;
        this.tvSendTerminalTag = tvSendTerminalTag;
        this.tvSendTimeArrival = tvSendTimeArrival;
        this.tvSendToolTag = tvSendToolTag;
        this.tvTag = tvTag;
        this.tvTerminalTag = tvTerminalTag;
        this.tvTimeArrivalTag = tvTimeArrivalTag;
        this.tvTimeEndWarning = tvTimeEndWarning;
        this.tvTimeWarning = tvTimeWarning;
        this.tvToolTag = tvToolTag;
    }

    /**
     * Narrows the return type of the ViewBinding interface method from View to LinearLayout. Every
     * call returns the same root object stored at construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the inflater cannot resolve the root's layout_* attributes against a
     * container. The returned root is not attached anywhere, and the caller must add it to a
     * parent itself.
     */
    @NonNull
    public static LayoutTrafficInformationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTrafficInformationItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. With true, the
        // inflater would return the parent instead of the new root, and bind would then search the
        // wrong view. A non-null parent is still passed so that the root gets layout params
        // generated by that parent.
        View root = inflater.inflate(R.layout.layout_traffic_information_item_view, parent, false);
        // A true attachToParent requires a non-null parent, because the addView call below
        // dereferences it. Parent is marked nullable only for the false case.
        if (attachToParent) {
            // The root is added before bind runs, so the lookups happen after it is already part
            // of the parent's hierarchy.
            parent.addView(root);
        }
        // bind produces the result for both overloads, so any missing or mistyped child surfaces
        // here as an exception rather than a null field.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout and must contain a view for every id listed
     * below, each of a compatible class. There are two distinct failure modes. An absent id leads
     * to the NullPointerException at the end, while a view of the wrong class throws
     * ClassCastException at the assignment of its lookup.
     */
    @NonNull
    public static LayoutTrafficInformationItemViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The labeled block works as a forward jump. Any break skips all remaining lookups and the
        // return, and execution continues at the resource-name lookup after the block. id is
        // declared outside the block so that its last value survives the jump.
        missingId: {
            // id is set before each lookup, never after, so when a lookup returns null, id already
            // names that view. For example, if imaSenSiteIcon and imageDelet are found but
            // imagePhoto is not, the break leaves id equal to R.id.imagePhoto.
            id = R.id.imaSenSiteIcon;
            ImageView imaSenSiteIcon = ViewBindings.findChildViewById(rootView, id);
            if (imaSenSiteIcon == null) {
                break missingId;
            }

            id = R.id.imageDelet;
            ImageView imageDelet = ViewBindings.findChildViewById(rootView, id);
            if (imageDelet == null) {
                break missingId;
            }

            id = R.id.imagePhoto;
            ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
            if (imagePhoto == null) {
                break missingId;
            }

            id = R.id.imageReceiveSiteIcon;
            ImageView imageReceiveSiteIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageReceiveSiteIcon == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById is generic in its return type. The declared variable
            // type decides the cast, so a plain TextView under this id would throw
            // ClassCastException instead of taking the missing-id path.
            id = R.id.mEditFlight;
            EditText mEditFlight = ViewBindings.findChildViewById(rootView, id);
            if (mEditFlight == null) {
                break missingId;
            }

            id = R.id.mEditPhone;
            EditText mEditPhone = ViewBindings.findChildViewById(rootView, id);
            if (mEditPhone == null) {
                break missingId;
            }

            id = R.id.mEditRemark;
            EditText mEditRemark = ViewBindings.findChildViewById(rootView, id);
            if (mEditRemark == null) {
                break missingId;
            }

            id = R.id.mEditTerminal;
            EditText mEditTerminal = ViewBindings.findChildViewById(rootView, id);
            if (mEditTerminal == null) {
                break missingId;
            }

            // Declared as View, so this lookup can only fail for absence, never for class. The
            // same holds for mSendLineView.
            id = R.id.mLineView;
            View mLineView = ViewBindings.findChildViewById(rootView, id);
            if (mLineView == null) {
                break missingId;
            }

            id = R.id.mLinearReceiveNeed;
            LinearLayout mLinearReceiveNeed = ViewBindings.findChildViewById(rootView, id);
            if (mLinearReceiveNeed == null) {
                break missingId;
            }

            id = R.id.mLinearSendRoot;
            LinearLayout mLinearSendRoot = ViewBindings.findChildViewById(rootView, id);
            if (mLinearSendRoot == null) {
                break missingId;
            }

            id = R.id.mLinearTop;
            LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
            if (mLinearTop == null) {
                break missingId;
            }

            id = R.id.mReceiveRoot;
            LinearLayout mReceiveRoot = ViewBindings.findChildViewById(rootView, id);
            if (mReceiveRoot == null) {
                break missingId;
            }

            // The result is cast to SwitchCompat. A framework Switch under this id would not
            // satisfy the cast, because the two classes are separate subclasses of CompoundButton.
            id = R.id.mReceiveSwitchButton;
            SwitchCompat mReceiveSwitchButton = ViewBindings.findChildViewById(rootView, id);
            if (mReceiveSwitchButton == null) {
                break missingId;
            }

            // RelativeLayout lookups follow the same rule as the others. Absence breaks out with
            // this id, and a container of a different class under this id fails the cast.
            id = R.id.mRelativeFlightNumber;
            RelativeLayout mRelativeFlightNumber = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeFlightNumber == null) {
                break missingId;
            }

            id = R.id.mRelativeTerminal;
            RelativeLayout mRelativeTerminal = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeTerminal == null) {
                break missingId;
            }

            id = R.id.mSendEditFlight;
            EditText mSendEditFlight = ViewBindings.findChildViewById(rootView, id);
            if (mSendEditFlight == null) {
                break missingId;
            }

            id = R.id.mSendEditRemark;
            EditText mSendEditRemark = ViewBindings.findChildViewById(rootView, id);
            if (mSendEditRemark == null) {
                break missingId;
            }

            id = R.id.mSendEditTerminal;
            EditText mSendEditTerminal = ViewBindings.findChildViewById(rootView, id);
            if (mSendEditTerminal == null) {
                break missingId;
            }

            id = R.id.mSendFlightNumber;
            RelativeLayout mSendFlightNumber = ViewBindings.findChildViewById(rootView, id);
            if (mSendFlightNumber == null) {
                break missingId;
            }

            id = R.id.mSendInfoRoot;
            LinearLayout mSendInfoRoot = ViewBindings.findChildViewById(rootView, id);
            if (mSendInfoRoot == null) {
                break missingId;
            }

            id = R.id.mSendLineView;
            View mSendLineView = ViewBindings.findChildViewById(rootView, id);
            if (mSendLineView == null) {
                break missingId;
            }

            id = R.id.mSendSiteArrival;
            RelativeLayout mSendSiteArrival = ViewBindings.findChildViewById(rootView, id);
            if (mSendSiteArrival == null) {
                break missingId;
            }

            id = R.id.mSendSwitchButton;
            SwitchCompat mSendSwitchButton = ViewBindings.findChildViewById(rootView, id);
            if (mSendSwitchButton == null) {
                break missingId;
            }

            id = R.id.mSendTerminal;
            RelativeLayout mSendTerminal = ViewBindings.findChildViewById(rootView, id);
            if (mSendTerminal == null) {
                break missingId;
            }

            id = R.id.mSiteRelative;
            RelativeLayout mSiteRelative = ViewBindings.findChildViewById(rootView, id);
            if (mSiteRelative == null) {
                break missingId;
            }

            id = R.id.mSiteSendRelative;
            RelativeLayout mSiteSendRelative = ViewBindings.findChildViewById(rootView, id);
            if (mSiteSendRelative == null) {
                break missingId;
            }

            id = R.id.mSiteTimeArrival;
            RelativeLayout mSiteTimeArrival = ViewBindings.findChildViewById(rootView, id);
            if (mSiteTimeArrival == null) {
                break missingId;
            }

            id = R.id.mTakeCamera;
            RelativeLayout mTakeCamera = ViewBindings.findChildViewById(rootView, id);
            if (mTakeCamera == null) {
                break missingId;
            }

            // From here on, every lookup targets a TextView. Any TextView subclass under these ids
            // is accepted as it stands.
            id = R.id.tvAircraftCutRange;
            TextView tvAircraftCutRange = ViewBindings.findChildViewById(rootView, id);
            if (tvAircraftCutRange == null) {
                break missingId;
            }

            id = R.id.tvFlightTag;
            TextView tvFlightTag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightTag == null) {
                break missingId;
            }

            id = R.id.tvLeftTag;
            TextView tvLeftTag = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTag == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvPhotographTag;
            TextView tvPhotographTag = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotographTag == null) {
                break missingId;
            }

            id = R.id.tvReceiveSiteName;
            TextView tvReceiveSiteName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveSiteName == null) {
                break missingId;
            }

            id = R.id.tvReceiveTimeArrival;
            TextView tvReceiveTimeArrival = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveTimeArrival == null) {
                break missingId;
            }

            id = R.id.tvRemarkTag;
            TextView tvRemarkTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkTag == null) {
                break missingId;
            }

            id = R.id.tvSendAircraftCutRange;
            TextView tvSendAircraftCutRange = ViewBindings.findChildViewById(rootView, id);
            if (tvSendAircraftCutRange == null) {
                break missingId;
            }

            id = R.id.tvSendArrivalTag;
            TextView tvSendArrivalTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSendArrivalTag == null) {
                break missingId;
            }

            id = R.id.tvSendFlightTag;
            TextView tvSendFlightTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSendFlightTag == null) {
                break missingId;
            }

            id = R.id.tvSendRemarkTag;
            TextView tvSendRemarkTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSendRemarkTag == null) {
                break missingId;
            }

            // Each check still runs in order. If several views are missing, only the first in this
            // sequence is reported; the later absences surface only after the earlier ones are
            // supplied.
            id = R.id.tvSendSiteName;
            TextView tvSendSiteName = ViewBindings.findChildViewById(rootView, id);
            if (tvSendSiteName == null) {
                break missingId;
            }

            id = R.id.tvSendTerminalTag;
            TextView tvSendTerminalTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSendTerminalTag == null) {
                break missingId;
            }

            id = R.id.tvSendTimeArrival;
            TextView tvSendTimeArrival = ViewBindings.findChildViewById(rootView, id);
            if (tvSendTimeArrival == null) {
                break missingId;
            }

            id = R.id.tvSendToolTag;
            TextView tvSendToolTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSendToolTag == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTerminalTag;
            TextView tvTerminalTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTerminalTag == null) {
                break missingId;
            }

            id = R.id.tvTimeArrivalTag;
            TextView tvTimeArrivalTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeArrivalTag == null) {
                break missingId;
            }

            id = R.id.tvTimeEndWarning;
            TextView tvTimeEndWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEndWarning == null) {
                break missingId;
            }

            id = R.id.tvTimeWarning;
            TextView tvTimeWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeWarning == null) {
                break missingId;
            }

            // Last lookup in the chain. Passing it means all 52 children were found, and control
            // reaches the return below.
            id = R.id.tvToolTag;
            TextView tvToolTag = ViewBindings.findChildViewById(rootView, id);
            if (tvToolTag == null) {
                break missingId;
            }

            // Reached only when no break happened. The root is cast only here, after all child
            // lookups, so a wrong root class is reported after the children are checked rather
            // than before.
            return new LayoutTrafficInformationItemViewBinding((LinearLayout) rootView,
                    imaSenSiteIcon, imageDelet, imagePhoto, imageReceiveSiteIcon, mEditFlight,
                    mEditPhone, mEditRemark, mEditTerminal, mLineView, mLinearReceiveNeed,
                    mLinearSendRoot, mLinearTop, mReceiveRoot, mReceiveSwitchButton,
                    mRelativeFlightNumber, mRelativeTerminal, mSendEditFlight, mSendEditRemark,
                    mSendEditTerminal, mSendFlightNumber, mSendInfoRoot, mSendLineView,
                    mSendSiteArrival, mSendSwitchButton, mSendTerminal, mSiteRelative,
                    mSiteSendRelative, mSiteTimeArrival, mTakeCamera, tvAircraftCutRange,
                    tvFlightTag, tvLeftTag, tvName, tvNumber, tvPhotographTag, tvReceiveSiteName,
                    tvReceiveTimeArrival, tvRemarkTag, tvSendAircraftCutRange, tvSendArrivalTag,
                    tvSendFlightTag, tvSendRemarkTag, tvSendSiteName, tvSendTerminalTag,
                    tvSendTimeArrival, tvSendToolTag, tvTag, tvTerminalTag, tvTimeArrivalTag,
                    tvTimeEndWarning, tvTimeWarning, tvToolTag);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry name, so a missing tvName yields a name ending in id/tvName. If the
        // id has no resource name, this call throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException carrying the resource name. Callers
        // that catch exceptions from bind or inflate therefore see this type for an absent child,
        // and ClassCastException for a view of the wrong class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
