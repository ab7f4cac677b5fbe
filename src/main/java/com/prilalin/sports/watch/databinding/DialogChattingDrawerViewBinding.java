/*
 * Binds the dialog_chatting_drawer_view layout: a root LinearLayout plus fourteen child views,
 * among them four CardViews, a RecyclerView, a MultiplyStateView and several layouts and text
 * views. Each inflate overload inflates the layout and passes it to bind. Bind looks up the
 * fourteen IDs one by one and builds the instance only when every one is present.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.library.widget.MultiplyStateView;
import com.prilalin.sports.watch.R;

public final class DialogChattingDrawerViewBinding implements ViewBinding {
  /**
   * The outermost LinearLayout, which bind receives and getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final CardView mIconOne;

  @NonNull
  public final CardView mIconThree;

  @NonNull
  public final CardView mIconTwo;

  @NonNull
  public final LinearLayout mLinearCreateNew;

  @NonNull
  public final LinearLayout mLinearUser;

  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Declared as a LinearLayout, so the view carrying this ID must be one. If it is not, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mRelativeIcon;

  @NonNull
  public final RelativeLayout mRelativeTitle;

  /**
   * A plain View found by its own ID below the root. It is never the same object as rootView, and
   * callers must cast it to use anything beyond View.
   */
  @NonNull
  public final View mRootView;

  @NonNull
  public final TextView tvAllChat;

  @NonNull
  public final TextView tvName;

  private DialogChattingDrawerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeader, @NonNull CardView mCardView, @NonNull CardView mIconOne,
      @NonNull CardView mIconThree, @NonNull CardView mIconTwo,
      @NonNull LinearLayout mLinearCreateNew, @NonNull LinearLayout mLinearUser,
      @NonNull MultiplyStateView mMultiStateView, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout mRelativeIcon, @NonNull RelativeLayout mRelativeTitle,
      @NonNull View mRootView, @NonNull TextView tvAllChat, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.mCardView = mCardView;
    this.mIconOne = mIconOne;
    this.mIconThree = mIconThree;
    this.mIconTwo = mIconTwo;
    this.mLinearCreateNew = mLinearCreateNew;
    this.mLinearUser = mLinearUser;
    this.mMultiStateView = mMultiStateView;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeIcon = mRelativeIcon;
    this.mRelativeTitle = mRelativeTitle;
    this.mRootView = mRootView;
    this.tvAllChat = tvAllChat;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChattingDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChattingDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the inflated root rather than
    // parent. With the null-parent overload, the root gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.dialog_chatting_drawer_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChattingDrawerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fourteen lookups run in field order and stop at the first miss. Since id is reassigned
    // before each search, it still holds the missing view's ID after a break. For example, if
    // mRecyclerView is absent, the message names it and the five later IDs are never searched.
    missingId: {
      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mIconOne;
      CardView mIconOne = ViewBindings.findChildViewById(rootView, id);
      if (mIconOne == null) {
        break missingId;
      }

      id = R.id.mIconThree;
      CardView mIconThree = ViewBindings.findChildViewById(rootView, id);
      if (mIconThree == null) {
        break missingId;
      }

      id = R.id.mIconTwo;
      CardView mIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (mIconTwo == null) {
        break missingId;
      }

      id = R.id.mLinearCreateNew;
      LinearLayout mLinearCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (mLinearCreateNew == null) {
        break missingId;
      }

      id = R.id.mLinearUser;
      LinearLayout mLinearUser = ViewBindings.findChildViewById(rootView, id);
      if (mLinearUser == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelativeIcon;
      LinearLayout mRelativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeIcon == null) {
        break missingId;
      }

      id = R.id.mRelativeTitle;
      RelativeLayout mRelativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTitle == null) {
        break missingId;
      }

      id = R.id.mRootView;
      // The search covers rootView's children and their descendants only, so the outer root can
      // never be returned here.
      View mRootView = ViewBindings.findChildViewById(rootView, id);
      if (mRootView == null) {
        break missingId;
      }

      id = R.id.tvAllChat;
      TextView tvAllChat = ViewBindings.findChildViewById(rootView, id);
      if (tvAllChat == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after every lookup has succeeded.
      return new DialogChattingDrawerViewBinding((LinearLayout) rootView, imgHeader, mCardView,
          mIconOne, mIconThree, mIconTwo, mLinearCreateNew, mLinearUser, mMultiStateView,
          mRecyclerView, mRelativeIcon, mRelativeTitle, mRootView, tvAllChat, tvName);
    }
    // Converts the ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
