/*
 * Holds typed references to the views of the fragment_home_list layout, whose root is a
 * RelativeLayout. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or from bind called directly on a view that is already inflated. bind looks up all
 * nineteen child views by id. It either builds the binding with every one of them or throws,
 * naming the first id it could not find, so a constructed instance never holds a null view. Every
 * field is final and is set once in the private constructor.
 */
package com.prilalin.sports.watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.sports.watch.R;

public final class FragmentHomeListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeDayList;

  @NonNull
  public final RelativeLayout mRelativeMyRank;

  @NonNull
  public final RelativeLayout mRelativeTopbar;

  @NonNull
  public final RelativeLayout mRelativeWeekList;

  @NonNull
  public final RecyclerView mTabRecyclerView;

  /**
   * tvDayBg and tvWeekBg are ImageView fields rather than TextView, so callers set drawables on
   * them, not text.
   */
  @NonNull
  public final ImageView tvDayBg;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvListExplanation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final ImageView tvWeekBg;

  @NonNull
  public final TextView tvWeekTitle;

  /**
   * Private, so instances come only from bind, which passes a view only after checking it is
   * non-null.
   */
  private FragmentHomeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageHome,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgTitle,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRelativeDayList,
      @NonNull RelativeLayout mRelativeMyRank, @NonNull RelativeLayout mRelativeTopbar,
      @NonNull RelativeLayout mRelativeWeekList, @NonNull RecyclerView mTabRecyclerView,
      @NonNull ImageView tvDayBg, @NonNull TextView tvDayTitle, @NonNull TextView tvDialog,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvListExplanation, @NonNull TextView tvName,
      @NonNull TextView tvOrganization, @NonNull TextView tvRightContent,
      @NonNull ImageView tvWeekBg, @NonNull TextView tvWeekTitle) {
    this.rootView = rootView;
    this.imageHome = imageHome;
    this.imgAvatar = imgAvatar;
    this.imgTitle = imgTitle;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeDayList = mRelativeDayList;
    this.mRelativeMyRank = mRelativeMyRank;
    this.mRelativeTopbar = mRelativeTopbar;
    this.mRelativeWeekList = mRelativeWeekList;
    this.mTabRecyclerView = mTabRecyclerView;
    this.tvDayBg = tvDayBg;
    this.tvDayTitle = tvDayTitle;
    this.tvDialog = tvDialog;
    this.tvLeftTitle = tvLeftTitle;
    this.tvListExplanation = tvListExplanation;
    this.tvName = tvName;
    this.tvOrganization = tvOrganization;
    this.tvRightContent = tvRightContent;
    this.tvWeekBg = tvWeekBg;
    this.tvWeekTitle = tvWeekTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot is always false. Any attaching is done by the addView call below, so the view
    // handed to bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_home_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if it throws, a root added above stays in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this labeled block, which skips the remaining lookups and the
    // constructor and falls through to the throw with id still holding the failed id. For example,
    // if imageHome and imgAvatar are found but imgTitle is not, control leaves at the third lookup
    // with id equal to R.id.imgTitle.
    missingId: {
      id = R.id.imageHome;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRelativeDayList;
      RelativeLayout mRelativeDayList = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeDayList == null) {
        break missingId;
      }

      id = R.id.mRelativeMyRank;
      RelativeLayout mRelativeMyRank = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeMyRank == null) {
        break missingId;
      }

      id = R.id.mRelativeTopbar;
      RelativeLayout mRelativeTopbar = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeTopbar == null) {
        break missingId;
      }

      id = R.id.mRelativeWeekList;
      RelativeLayout mRelativeWeekList = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeWeekList == null) {
        break missingId;
      }

      id = R.id.mTabRecyclerView;
      RecyclerView mTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDayBg;
      ImageView tvDayBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDayBg == null) {
        break missingId;
      }

      id = R.id.tvDayTitle;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tvDialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvListExplanation;
      TextView tvListExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvListExplanation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrganization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tvRightContent;
      TextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightContent == null) {
        break missingId;
      }

      id = R.id.tvWeekBg;
      ImageView tvWeekBg = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekBg == null) {
        break missingId;
      }

      id = R.id.tvWeekTitle;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views, in the same order as the
      // constructor parameters.
      return new FragmentHomeListBinding((RelativeLayout) rootView, imageHome, imgAvatar, imgTitle,
          mRecyclerView, mRelativeDayList, mRelativeMyRank, mRelativeTopbar, mRelativeWeekList,
          mTabRecyclerView, tvDayBg, tvDayTitle, tvDialog, tvLeftTitle, tvListExplanation, tvName,
          tvOrganization, tvRightContent, tvWeekBg, tvWeekTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, and bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
