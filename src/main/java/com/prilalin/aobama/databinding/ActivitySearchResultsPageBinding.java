/*
 * Binds the search results page layout to typed references for its search EditText, back image,
 * TabLayout, ViewPager, search row and the TextView tvBarRight. The inflate overloads create the
 * tree from R.layout.activity_search_results_page and pass its root to bind. bind resolves the six
 * children by id and builds the holder through the private constructor. A missing child raises an
 * exception naming its id rather than yielding a partial binding.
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
import androidx.viewpager.widget.ViewPager;

import com.prilalin.aobama.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchResultsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.edt_search, not an id spelled like the field, so renaming either side
   * must keep that pairing in bind.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imaBack;

  /**
   * bind only stores this and mViewPager; nothing in this class links tabs to pages.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout searchRelative;

  @NonNull
  public final TextView tvBarRight;

  private ActivitySearchResultsPageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView imaBack, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager mViewPager, @NonNull RelativeLayout searchRelative,
      @NonNull TextView tvBarRight) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imaBack = imaBack;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.searchRelative = searchRelative;
    this.tvBarRight = tvBarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only lends layout params; the root is then added to it
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivitySearchResultsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_results_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root, since it is cast unchecked. If only tvBarRight is
   * missing, the first five lookups pass and the message names tvBarRight's resource.
   */
  @NonNull
  public static ActivitySearchResultsPageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imaBack;
      ImageView imaBack = ViewBindings.findChildViewById(rootView, id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.searchRelative;
      RelativeLayout searchRelative = ViewBindings.findChildViewById(rootView, id);
      if (searchRelative == null) {
        break missingId;
      }

      id = R.id.tvBarRight;
      TextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
        break missingId;
      }

      return new ActivitySearchResultsPageBinding((LinearLayout) rootView, edtSearch, imaBack,
          mTabLayout, mViewPager, searchRelative, tvBarRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
