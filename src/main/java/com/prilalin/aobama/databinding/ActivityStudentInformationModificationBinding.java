/*
 * Binds the views of the activity_student_information_modification layout to typed, final fields,
 * so callers reach them without their own findViewById calls. A caller gets an instance from
 * inflate, which inflates the layout and hands its root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up each id in a fixed order and builds the binding only
 * when every lookup succeeds; otherwise it throws, naming the first id it could not find. The
 * toolbar include is wrapped in its own LayoutToolBarBinding, and getRoot returns the LinearLayout
 * at the top of the tree.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.aobama.widget.CenterTextView;
import com.prilalin.library.databinding.LayoutToolBarBinding;

/**
 * Holds one final reference per bound view; every field is set once in the private constructor, so
 * the references stay tied to the tree that was passed to bind.
 */
public final class ActivityStudentInformationModificationBinding implements ViewBinding {
  /**
   * Root of the layout, the same object passed to bind and cast to LinearLayout there; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butEdit;

  @NonNull
  public final ImageView imageBlue;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * A nested binding for the included toolbar layout, not a raw View, so the toolbar's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolBarBinding includeToolBar;

  @NonNull
  public final CardView mCardBlueView;

  @NonNull
  public final EditText mEditEmergencyCall;

  @NonNull
  public final EditText mEditEmergencyPerson;

  /**
   * Declared as TextView, not EditText, so only TextView methods are available on it without a
   * cast; mEditTextName is declared the same way.
   */
  @NonNull
  public final TextView mEditTextIdCard;

  @NonNull
  public final TextView mEditTextName;

  @NonNull
  public final EditText mEditTextPhone;

  @NonNull
  public final LinearLayout mLinearDocument;

  @NonNull
  public final LinearLayout mLinearImageRoot;

  @NonNull
  public final LinearLayout mLinearName;

  @NonNull
  public final LinearLayout mLinearRelation;

  @NonNull
  public final LinearLayout mLinearTop;

  @NonNull
  public final LinearLayout mLinearUrgent;

  @NonNull
  public final RecyclerView mRecyclerViewPhone;

  @NonNull
  public final RelativeLayout mRelativeBirthday;

  @NonNull
  public final RelativeLayout mRelativeBlueCertificate;

  @NonNull
  public final RelativeLayout mRelativeLivePhoto;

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
  public final TextView tvBlueButton;

  @NonNull
  public final TextView tvBlueIntro;

  @NonNull
  public final TextView tvBlueTitle;

  @NonNull
  public final TextView tvChild;

  /**
   * Typed as the app's CenterTextView, so binding only succeeds when the view with this id is that
   * class or a subclass of it.
   */
  @NonNull
  public final CenterTextView tvDelete;

  @NonNull
  public final TextView tvGuardianship;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvLifeIntro;

  @NonNull
  public final TextView tvLifeTitle;

  @NonNull
  public final TextView tvMate;

  @NonNull
  public final AppCompatTextView tvRelation;

  @NonNull
  public final TextView tvRelativesChildren;

  @NonNull
  public final TextView tvRelativesFriends;

  @NonNull
  public final TextView tvSexContent;

  @NonNull
  public final TextView tvYuLan;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling this; the body just stores the references.
   */
  private ActivityStudentInformationModificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button butEdit, @NonNull ImageView imageBlue, @NonNull ImageView imageOne,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull LayoutToolBarBinding includeToolBar, @NonNull CardView mCardBlueView,
      @NonNull EditText mEditEmergencyCall, @NonNull EditText mEditEmergencyPerson,
      @NonNull TextView mEditTextIdCard, @NonNull TextView mEditTextName,
      @NonNull EditText mEditTextPhone, @NonNull LinearLayout mLinearDocument,
      @NonNull LinearLayout mLinearImageRoot, @NonNull LinearLayout mLinearName,
      @NonNull LinearLayout mLinearRelation, @NonNull LinearLayout mLinearTop,
      @NonNull LinearLayout mLinearUrgent, @NonNull RecyclerView mRecyclerViewPhone,
      @NonNull RelativeLayout mRelativeBirthday, @NonNull RelativeLayout mRelativeBlueCertificate,
      @NonNull RelativeLayout mRelativeLivePhoto, @NonNull RelativeLayout mRelativePhone,
      @NonNull RelativeLayout mRelativeSex, @NonNull TextView mTVPhoneTitle,
      @NonNull TextView mTvLeftTitle, @NonNull TextView mTvSexTitle, @NonNull TextView tvBirthday,
      @NonNull TextView tvBlueButton, @NonNull TextView tvBlueIntro, @NonNull TextView tvBlueTitle,
      @NonNull TextView tvChild, @NonNull CenterTextView tvDelete, @NonNull TextView tvGuardianship,
      @NonNull TextView tvIdType, @NonNull TextView tvLeftTitle, @NonNull TextView tvLifeIntro,
      @NonNull TextView tvLifeTitle, @NonNull TextView tvMate,
      @NonNull AppCompatTextView tvRelation, @NonNull TextView tvRelativesChildren,
      @NonNull TextView tvRelativesFriends, @NonNull TextView tvSexContent,
      @NonNull TextView tvYuLan) {
    this.rootView = rootView;
    this.butEdit = butEdit;
    this.imageBlue = imageBlue;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.includeToolBar = includeToolBar;
    this.mCardBlueView = mCardBlueView;
    this.mEditEmergencyCall = mEditEmergencyCall;
    this.mEditEmergencyPerson = mEditEmergencyPerson;
    this.mEditTextIdCard = mEditTextIdCard;
    this.mEditTextName = mEditTextName;
    this.mEditTextPhone = mEditTextPhone;
    this.mLinearDocument = mLinearDocument;
    this.mLinearImageRoot = mLinearImageRoot;
    this.mLinearName = mLinearName;
    this.mLinearRelation = mLinearRelation;
    this.mLinearTop = mLinearTop;
    this.mLinearUrgent = mLinearUrgent;
    this.mRecyclerViewPhone = mRecyclerViewPhone;
    this.mRelativeBirthday = mRelativeBirthday;
    this.mRelativeBlueCertificate = mRelativeBlueCertificate;
    this.mRelativeLivePhoto = mRelativeLivePhoto;
    this.mRelativePhone = mRelativePhone;
    this.mRelativeSex = mRelativeSex;
    this.mTVPhoneTitle = mTVPhoneTitle;
    this.mTvLeftTitle = mTvLeftTitle;
    this.mTvSexTitle = mTvSexTitle;
    this.tvBirthday = tvBirthday;
    this.tvBlueButton = tvBlueButton;
    this.tvBlueIntro = tvBlueIntro;
    this.tvBlueTitle = tvBlueTitle;
    this.tvChild = tvChild;
    this.tvDelete = tvDelete;
    this.tvGuardianship = tvGuardianship;
    this.tvIdType = tvIdType;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLifeIntro = tvLifeIntro;
    this.tvLifeTitle = tvLifeTitle;
    this.tvMate = tvMate;
    this.tvRelation = tvRelation;
    this.tvRelativesChildren = tvRelativesChildren;
    this.tvRelativesFriends = tvRelativesFriends;
    this.tvSexContent = tvSexContent;
    this.tvYuLan = tvYuLan;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentInformationModificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere; the caller must attach getRoot itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentInformationModificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent; parent, when given, only supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_student_information_modification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required id is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStudentInformationModificationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still holds the first id that was
    // not found, and the error message reports that id.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the return and falling through
    // to the throw. Example: if butEdit, imageBlue and imageOne are found but imageThree is not,
    // id is left at R.id.imageThree and the exception names imageThree, even if later ids are also
    // absent.
    missingId: {
      id = R.id.butEdit;
      // findChildViewById returns null when no view under rootView has the id; if a view has the
      // id but a different class, the assignment to the declared type throws ClassCastException
      // instead.
      Button butEdit = ViewBindings.findChildViewById(rootView, id);
      if (butEdit == null) {
        break missingId;
      }

      id = R.id.imageBlue;
      ImageView imageBlue = ViewBindings.findChildViewById(rootView, id);
      if (imageBlue == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Fetched as a plain View rather than cast to a widget type, because it is wrapped in a
      // binding on the next step.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Binding the toolbar here, partway through the sequence, means any failure inside
      // LayoutToolBarBinding.bind happens before the later ids of this layout are checked.
      LayoutToolBarBinding binding_includeToolBar = LayoutToolBarBinding.bind(includeToolBar);

      id = R.id.mCardBlueView;
      CardView mCardBlueView = ViewBindings.findChildViewById(rootView, id);
      if (mCardBlueView == null) {
        break missingId;
      }

      id = R.id.mEditEmergencyCall;
      EditText mEditEmergencyCall = ViewBindings.findChildViewById(rootView, id);
      if (mEditEmergencyCall == null) {
        break missingId;
      }

      id = R.id.mEditEmergencyPerson;
      EditText mEditEmergencyPerson = ViewBindings.findChildViewById(rootView, id);
      if (mEditEmergencyPerson == null) {
        break missingId;
      }

      // Looked up as TextView, so a layout EditText with this id also fits, since EditText extends
      // TextView.
      id = R.id.mEditTextIdCard;
      TextView mEditTextIdCard = ViewBindings.findChildViewById(rootView, id);
      if (mEditTextIdCard == null) {
        break missingId;
      }

      id = R.id.mEditTextName;
      TextView mEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (mEditTextName == null) {
        break missingId;
      }

      id = R.id.mEditTextPhone;
      EditText mEditTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEditTextPhone == null) {
        break missingId;
      }

      id = R.id.mLinearDocument;
      LinearLayout mLinearDocument = ViewBindings.findChildViewById(rootView, id);
      if (mLinearDocument == null) {
        break missingId;
      }

      id = R.id.mLinearImageRoot;
      LinearLayout mLinearImageRoot = ViewBindings.findChildViewById(rootView, id);
      if (mLinearImageRoot == null) {
        break missingId;
      }

      id = R.id.mLinearName;
      LinearLayout mLinearName = ViewBindings.findChildViewById(rootView, id);
      if (mLinearName == null) {
        break missingId;
      }

      id = R.id.mLinearRelation;
      LinearLayout mLinearRelation = ViewBindings.findChildViewById(rootView, id);
      if (mLinearRelation == null) {
        break missingId;
      }

      id = R.id.mLinearTop;
      LinearLayout mLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (mLinearTop == null) {
        break missingId;
      }

      id = R.id.mLinearUrgent;
      LinearLayout mLinearUrgent = ViewBindings.findChildViewById(rootView, id);
      if (mLinearUrgent == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewPhone;
      // This class sets neither an adapter nor a layout manager on the RecyclerView; the caller
      // has to supply both.
      RecyclerView mRecyclerViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewPhone == null) {
        break missingId;
      }

      id = R.id.mRelativeBirthday;
      RelativeLayout mRelativeBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBirthday == null) {
        break missingId;
      }

      id = R.id.mRelativeBlueCertificate;
      RelativeLayout mRelativeBlueCertificate = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeBlueCertificate == null) {
        break missingId;
      }

      id = R.id.mRelativeLivePhoto;
      RelativeLayout mRelativeLivePhoto = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLivePhoto == null) {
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

      id = R.id.tvBlueButton;
      TextView tvBlueButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueButton == null) {
        break missingId;
      }

      id = R.id.tvBlueIntro;
      TextView tvBlueIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueIntro == null) {
        break missingId;
      }

      id = R.id.tvBlueTitle;
      TextView tvBlueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueTitle == null) {
        break missingId;
      }

      id = R.id.tvChild;
      TextView tvChild = ViewBindings.findChildViewById(rootView, id);
      if (tvChild == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      CenterTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGuardianship;
      TextView tvGuardianship = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianship == null) {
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

      id = R.id.tvLifeIntro;
      TextView tvLifeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeIntro == null) {
        break missingId;
      }

      id = R.id.tvLifeTitle;
      TextView tvLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTitle == null) {
        break missingId;
      }

      id = R.id.tvMate;
      TextView tvMate = ViewBindings.findChildViewById(rootView, id);
      if (tvMate == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      // The view for this id must be an AppCompatTextView or a subclass of it, or this assignment
      // throws ClassCastException.
      AppCompatTextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvRelativesChildren;
      TextView tvRelativesChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativesChildren == null) {
        break missingId;
      }

      id = R.id.tvRelativesFriends;
      TextView tvRelativesFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativesFriends == null) {
        break missingId;
      }

      id = R.id.tvSexContent;
      TextView tvSexContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSexContent == null) {
        break missingId;
      }

      // Last lookup; getting past this check means none of the breaks fired and every local above
      // is non-null.
      id = R.id.tvYuLan;
      TextView tvYuLan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuLan == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all lookups, so a root of a
      // different type fails with ClassCastException rather than a missing-id error. Arguments are
      // positional and must follow the constructor's parameter order; swapping two of the same
      // type, such as imageOne and imageTwo, would still compile but assign the wrong views.
      return new ActivityStudentInformationModificationBinding((LinearLayout) rootView, butEdit,
          imageBlue, imageOne, imageThree, imageTwo, binding_includeToolBar, mCardBlueView,
          mEditEmergencyCall, mEditEmergencyPerson, mEditTextIdCard, mEditTextName, mEditTextPhone,
          mLinearDocument, mLinearImageRoot, mLinearName, mLinearRelation, mLinearTop, mLinearUrgent,
          mRecyclerViewPhone, mRelativeBirthday, mRelativeBlueCertificate, mRelativeLivePhoto,
          mRelativePhone, mRelativeSex, mTVPhoneTitle, mTvLeftTitle, mTvSexTitle, tvBirthday,
          tvBlueButton, tvBlueIntro, tvBlueTitle, tvChild, tvDelete, tvGuardianship, tvIdType,
          tvLeftTitle, tvLifeIntro, tvLifeTitle, tvMate, tvRelation, tvRelativesChildren,
          tvRelativesFriends, tvSexContent, tvYuLan);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message is readable; it throws Resources.NotFoundException if those resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a binding with a null field; a missing view is reported by this exception
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
