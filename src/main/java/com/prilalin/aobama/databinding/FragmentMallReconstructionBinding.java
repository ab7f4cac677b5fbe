/*
 * Keeps typed references to the views of the fragment_mall_reconstruction layout, so callers can
 * reach each named child view without their own findViewById calls. Control enters through either
 * inflate overload, which builds the tree and passes its root to bind, or through bind directly on
 * a tree built elsewhere. bind resolves each child id in a fixed order and hands every result to
 * the private constructor. Construction is all-or-nothing: one absent id makes bind throw instead
 * of returning a partial object. All references are final, so a binding never changes after bind
 * returns, and a new inflation needs a new binding.
 */
package com.prilalin.aobama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilalin.aobama.R;
import com.prilalin.library.widget.MultiplyStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * 商城重构 Fragment 的 ViewBinding 类。
 * 该类映射 {@code fragment_mall_reconstruction.xml} 布局，
 * 用于在代码中安全访问视图成员。
 */
public final class FragmentMallReconstructionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose FrameLayout return type narrows the View that
   * the ViewBinding interface declares, so callers get FrameLayout methods without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind reaches the
   * constructor only after each lookup succeeds. Callers therefore need no null checks, but the
   * references belong to the one tree that was bound.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout btnExpandFirst;

  @NonNull
  public final FrameLayout btnExpandThird;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Declared as plain View, as is statusBarSpacer, so only View methods such as visibility and
   * listeners are usable without a cast; any class of view under this id satisfies the lookup.
   */
  @NonNull
  public final View dropdownMask;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ConstraintLayout firstCategoryContainer;

  @NonNull
  public final ImageView firstDropdownBg;

  @NonNull
  public final FrameLayout firstDropdownPanel;

  @NonNull
  public final ImageView ivSortPriceArrow;

  @NonNull
  public final ImageView ivSortTimeArrow;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ImageView mImagTopBg;

  /**
   * MultiplyStateView comes from the project's library package; the binding only stores the
   * reference and calls nothing on it.
   */
  @NonNull
  public final MultiplyStateView mMultiStateView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final AppBarLayout mallAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mallCollapsingHeader;

  @NonNull
  public final CoordinatorLayout mallCoordinator;

  @NonNull
  public final ImageView orderGoods;

  @NonNull
  public final LinearLayout rightContentContainer;

  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final RecyclerView rvFirstDropdown;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvSecondCategory;

  @NonNull
  public final RecyclerView rvThirdCategory;

  @NonNull
  public final RecyclerView rvThirdDropdown;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final ImageView shoppingCart;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final ConstraintLayout thirdCategoryContainer;

  @NonNull
  public final LinearLayout thirdDropdownPanel;

  @NonNull
  public final LinearLayout topBgContainer;

  @NonNull
  public final TextView tvCollapseFirst;

  @NonNull
  public final TextView tvCollapseThird;

  @NonNull
  public final TextView tvGoodsSearch;

  @NonNull
  public final TextView tvSortComment;

  /**
   * Despite the tv prefix this is a LinearLayout, which has no setText. The TextView sharing its
   * name stem is tvSortPriceText, and the arrow image is ivSortPriceArrow.
   */
  @NonNull
  public final LinearLayout tvSortPrice;

  @NonNull
  public final TextView tvSortPriceText;

  @NonNull
  public final TextView tvSortSales;

  /**
   * Also a LinearLayout despite its prefix; the matching TextView field is tvSortTimeText and the
   * arrow image is ivSortTimeArrow.
   */
  @NonNull
  public final LinearLayout tvSortTime;

  @NonNull
  public final TextView tvSortTimeText;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged and checks
   * nothing itself, relying on bind to have rejected missing views first. Many neighbouring
   * parameters share a type, such as the three leading FrameLayouts, so swapped arguments at the
   * call in bind would still compile and silently mislabel views.
   */
  private FragmentMallReconstructionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout btnExpandFirst,
      @NonNull FrameLayout btnExpandThird, @NonNull LinearLayout contentContainer,
      @NonNull View dropdownMask, @NonNull LinearLayout filterContainer,
      @NonNull ConstraintLayout firstCategoryContainer, @NonNull ImageView firstDropdownBg,
      @NonNull FrameLayout firstDropdownPanel, @NonNull ImageView ivSortPriceArrow,
      @NonNull ImageView ivSortTimeArrow, @NonNull Banner mBanner, @NonNull ImageView mImagTopBg,
      @NonNull MultiplyStateView mMultiStateView, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull AppBarLayout mallAppBarLayout, @NonNull CollapsingToolbarLayout mallCollapsingHeader,
      @NonNull CoordinatorLayout mallCoordinator, @NonNull ImageView orderGoods,
      @NonNull LinearLayout rightContentContainer, @NonNull RecyclerView rvFirstCategory,
      @NonNull RecyclerView rvFirstDropdown, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvSecondCategory, @NonNull RecyclerView rvThirdCategory,
      @NonNull RecyclerView rvThirdDropdown, @NonNull LinearLayout searchContainer,
      @NonNull ImageView shoppingCart, @NonNull View statusBarSpacer,
      @NonNull ConstraintLayout thirdCategoryContainer, @NonNull LinearLayout thirdDropdownPanel,
      @NonNull LinearLayout topBgContainer, @NonNull TextView tvCollapseFirst,
      @NonNull TextView tvCollapseThird, @NonNull TextView tvGoodsSearch,
      @NonNull TextView tvSortComment, @NonNull LinearLayout tvSortPrice,
      @NonNull TextView tvSortPriceText, @NonNull TextView tvSortSales,
      @NonNull LinearLayout tvSortTime, @NonNull TextView tvSortTimeText) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnExpandFirst = btnExpandFirst;
    this.btnExpandThird = btnExpandThird;
    this.contentContainer = contentContainer;
    this.dropdownMask = dropdownMask;
    this.filterContainer = filterContainer;
    this.firstCategoryContainer = firstCategoryContainer;
    this.firstDropdownBg = firstDropdownBg;
    this.firstDropdownPanel = firstDropdownPanel;
    this.ivSortPriceArrow = ivSortPriceArrow;
    this.ivSortTimeArrow = ivSortTimeArrow;
    this.mBanner = mBanner;
    this.mImagTopBg = mImagTopBg;
    this.mMultiStateView = mMultiStateView;
    this.mSmartRefresh = mSmartRefresh;
    this.mallAppBarLayout = mallAppBarLayout;
    this.mallCollapsingHeader = mallCollapsingHeader;
    this.mallCoordinator = mallCoordinator;
    this.orderGoods = orderGoods;
    this.rightContentContainer = rightContentContainer;
    this.rvFirstCategory = rvFirstCategory;
    this.rvFirstDropdown = rvFirstDropdown;
    this.rvGoods = rvGoods;
    this.rvSecondCategory = rvSecondCategory;
    this.rvThirdCategory = rvThirdCategory;
    this.rvThirdDropdown = rvThirdDropdown;
    this.searchContainer = searchContainer;
    this.shoppingCart = shoppingCart;
    this.statusBarSpacer = statusBarSpacer;
    this.thirdCategoryContainer = thirdCategoryContainer;
    this.thirdDropdownPanel = thirdDropdownPanel;
    this.topBgContainer = topBgContainer;
    this.tvCollapseFirst = tvCollapseFirst;
    this.tvCollapseThird = tvCollapseThird;
    this.tvGoodsSearch = tvGoodsSearch;
    this.tvSortComment = tvSortComment;
    this.tvSortPrice = tvSortPrice;
    this.tvSortPriceText = tvSortPriceText;
    this.tvSortSales = tvSortSales;
    this.tvSortTime = tvSortTime;
    this.tvSortTimeText = tvSortTimeText;
  }

  /**
   * Returns exactly the view bind received; for either inflate overload that is the inflated
   * layout root, not the parent passed in.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching. With no parent,
   * LayoutInflater cannot turn the root's layout_width and layout_height attributes into
   * LayoutParams, so the root arrives without them until some container adds it.
   */
  @NonNull
  public static FragmentMallReconstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallReconstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root; with true it would
    // return parent, and bind would then search and cast the wrong view. When given, parent is
    // used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_mall_reconstruction, parent, false);
    // Attaching is done by hand here instead. attachToParent true with a null parent throws
    // NullPointerException at addView. The view is added before bind runs, so if bind then throws,
    // root remains inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts the root of any tree built from this layout, whether or not inflate built it, and
   * fails fast on the first required id it cannot find. The labeled block lets each failed lookup
   * jump to the shared error path with one break; only a full pass reaches the return inside the
   * block.
   */
  @NonNull
  public static FragmentMallReconstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported. For example, if both dropdownMask and rvGoods are absent, the message names
      // dropdownMask and rvGoods is never searched.
      id = R.id.bannerContainer;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches. Its generic return is assigned without a written cast, so a
      // view of another class under this id throws ClassCastException here rather than producing
      // null.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnExpandFirst;
      FrameLayout btnExpandFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandFirst == null) {
        break missingId;
      }

      id = R.id.btnExpandThird;
      FrameLayout btnExpandThird = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandThird == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dropdownMask;
      View dropdownMask = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMask == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.firstCategoryContainer;
      ConstraintLayout firstCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryContainer == null) {
        break missingId;
      }

      id = R.id.firstDropdownBg;
      ImageView firstDropdownBg = ViewBindings.findChildViewById(rootView, id);
      if (firstDropdownBg == null) {
        break missingId;
      }

      id = R.id.firstDropdownPanel;
      FrameLayout firstDropdownPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstDropdownPanel == null) {
        break missingId;
      }

      id = R.id.ivSortPriceArrow;
      ImageView ivSortPriceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSortPriceArrow == null) {
        break missingId;
      }

      id = R.id.ivSortTimeArrow;
      ImageView ivSortTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSortTimeArrow == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mImagTopBg;
      ImageView mImagTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mImagTopBg == null) {
        break missingId;
      }

      id = R.id.mMultiStateView;
      MultiplyStateView mMultiStateView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mallAppBarLayout;
      AppBarLayout mallAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mallCollapsingHeader;
      CollapsingToolbarLayout mallCollapsingHeader = ViewBindings.findChildViewById(rootView, id);
      if (mallCollapsingHeader == null) {
        break missingId;
      }

      id = R.id.mallCoordinator;
      CoordinatorLayout mallCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (mallCoordinator == null) {
        break missingId;
      }

      id = R.id.orderGoods;
      ImageView orderGoods = ViewBindings.findChildViewById(rootView, id);
      if (orderGoods == null) {
        break missingId;
      }

      id = R.id.rightContentContainer;
      LinearLayout rightContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContentContainer == null) {
        break missingId;
      }

      id = R.id.rvFirstCategory;
      RecyclerView rvFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstCategory == null) {
        break missingId;
      }

      id = R.id.rvFirstDropdown;
      RecyclerView rvFirstDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstDropdown == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvSecondCategory;
      RecyclerView rvSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondCategory == null) {
        break missingId;
      }

      id = R.id.rvThirdCategory;
      RecyclerView rvThirdCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvThirdCategory == null) {
        break missingId;
      }

      id = R.id.rvThirdDropdown;
      RecyclerView rvThirdDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rvThirdDropdown == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.shoppingCart;
      ImageView shoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.statusBarSpacer;
      View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        break missingId;
      }

      id = R.id.thirdCategoryContainer;
      ConstraintLayout thirdCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdCategoryContainer == null) {
        break missingId;
      }

      id = R.id.thirdDropdownPanel;
      LinearLayout thirdDropdownPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdDropdownPanel == null) {
        break missingId;
      }

      id = R.id.topBgContainer;
      LinearLayout topBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBgContainer == null) {
        break missingId;
      }

      id = R.id.tvCollapseFirst;
      TextView tvCollapseFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseFirst == null) {
        break missingId;
      }

      id = R.id.tvCollapseThird;
      TextView tvCollapseThird = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseThird == null) {
        break missingId;
      }

      id = R.id.tvGoodsSearch;
      TextView tvGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSearch == null) {
        break missingId;
      }

      id = R.id.tvSortComment;
      TextView tvSortComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSortComment == null) {
        break missingId;
      }

      id = R.id.tvSortPrice;
      LinearLayout tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tvSortPriceText;
      TextView tvSortPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPriceText == null) {
        break missingId;
      }

      id = R.id.tvSortSales;
      TextView tvSortSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSales == null) {
        break missingId;
      }

      id = R.id.tvSortTime;
      LinearLayout tvSortTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTime == null) {
        break missingId;
      }

      id = R.id.tvSortTimeText;
      TextView tvSortTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTimeText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast is the one check on the root's own
      // class: a root that is not a FrameLayout throws ClassCastException here even though all
      // children were found. Argument order must track the constructor's parameter order.
      return new FragmentMallReconstructionBinding((FrameLayout) rootView, bannerContainer,
          btnExpandFirst, btnExpandThird, contentContainer, dropdownMask, filterContainer,
          firstCategoryContainer, firstDropdownBg, firstDropdownPanel, ivSortPriceArrow,
          ivSortTimeArrow, mBanner, mImagTopBg, mMultiStateView, mSmartRefresh, mallAppBarLayout,
          mallCollapsingHeader, mallCoordinator, orderGoods, rightContentContainer, rvFirstCategory,
          rvFirstDropdown, rvGoods, rvSecondCategory, rvThirdCategory, rvThirdDropdown,
          searchContainer, shoppingCart, statusBarSpacer, thirdCategoryContainer,
          thirdDropdownPanel, topBgContainer, tvCollapseFirst, tvCollapseThird, tvGoodsSearch,
          tvSortComment, tvSortPrice, tvSortPriceText, tvSortSales, tvSortTime, tvSortTimeText);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message names the view rather than a number. This local may share the label's
    // name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, the same type as an ordinary null dereference,
    // so the message is what tells the two apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
