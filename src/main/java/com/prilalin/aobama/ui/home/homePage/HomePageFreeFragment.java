/*
 * Shows the free-column home page: a ViewPager holding one HomeFreeColumnFragment under a
 * horizontal row of fixed tabs. initData builds both, marks the tab whose id equals currentIndex
 * as selected, and routes tab clicks to onItemClick. That handler opens a selected-works screen or
 * a web view through JumpUtils. currentIndex is read by both methods, so the highlighted tab is
 * the same one that ignores taps.
 */
package com.prilalin.aobama.ui.home.homePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.base.BaseVMFragment;
import com.prilalin.aobama.databinding.FragmentHomePageFreeBinding;
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter;
import com.prilalin.aobama.ui.adapter.OnLinClassOrderAdapter;
import com.prilalin.aobama.utils.JumpUtils;
import com.prilalin.aobama.viewmodel.ColumnViewModel;
import com.prilalin.aobama.widget.HorizontalSpacesItemDecoration;
import com.prilalin.library.data.OnLinClassOrderBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RecyclerViewUtilsKt;

/**
 * 首页展示 -- 免费专栏
 **/
public final class HomePageFreeFragment extends BaseVMFragment<ColumnViewModel, FragmentHomePageFreeBinding> {

    /**
     * Takes no arguments, so currentIndex keeps its default.
     */
    public static HomePageFreeFragment newInstance() {
        return new HomePageFreeFragment();
    }
    /**
     * Defaults to 0 and is not changed in this class, so tab 0 is the selected one and tapping it
     * does nothing.
     */
    public int currentIndex;

    /**
     * Tapping the tab whose id equals currentIndex does nothing. Id 1 goes to JumpUtils.goSelectedWorks. Every
     * other id passes its path and title to JumpUtils.goWebView, for example id 3 with
     * "/new/yanxiusalon/classlist?type=5".
     */
    public static final void onItemClick(HomePageFreeFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        OnLinClassOrderBean onLinClassOrderBean = (OnLinClassOrderBean) adapter.getItem(position);
        // A null item ends the click without navigating.
        if (onLinClassOrderBean == null) {
            return;
        }
        if (onLinClassOrderBean.getId() != fragment.currentIndex) {
            // Ids 0 and 1 carry no path. Id 0 is stopped above while it equals currentIndex, and
            // id 1 opens its own screen instead of a web view.
            if (onLinClassOrderBean.getId() == 1) {
                JumpUtils jumpUtils = JumpUtils.INSTANCE;
                Context contextRequireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                jumpUtils.goSelectedWorks(contextRequireContext);
                return;
            }
            JumpUtils jumpUtils2 = JumpUtils.INSTANCE;
            Context contextRequireContext2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
            jumpUtils2.goWebView(contextRequireContext2, onLinClassOrderBean.getPathUrl(), onLinClassOrderBean.getTitle());
        }
    }

    /**
     * Fixed tab list with ids 0 to 5 in list order; the tab whose id equals selectedId is marked selected.
     * Ids 0 and 1 carry no path; ids 2 to 5 each carry the path goWebView receives.
     */
    private final ArrayList<OnLinClassOrderBean> buildTabItems(int selectedId) {
        ArrayList<OnLinClassOrderBean> arrayList = new ArrayList<>();
        arrayList.add(new OnLinClassOrderBean(0, "\u514d\u8d39\u4e13\u680f", selectedId == 0, 0, ""));
        arrayList.add(new OnLinClassOrderBean(1, "\u6276\u9e70\u7cbe\u9009", selectedId == 1, 0, ""));
        arrayList.add(new OnLinClassOrderBean(2, "\u7814\u4fee\u6c99\u9f99", selectedId == 2, 0, "/new/yanxiusalon/classlist?type=1"));
        arrayList.add(new OnLinClassOrderBean(3, "\u8bfb\u4e66\u4f1a", selectedId == 3, 0, "/new/yanxiusalon/classlist?type=5"));
        arrayList.add(new OnLinClassOrderBean(4, "\u51cf\u8102\u8425", selectedId == 4, 0, "/new/yanxiusalon/classlist?type=4"));
        arrayList.add(new OnLinClassOrderBean(5, "\u5408\u4f5c\u4f19\u4f34\u5fc5\u4fee\u8bfe", selectedId == 5, 0, "/h5/68"));
        return arrayList;
    }

    @Override
    public FragmentHomePageFreeBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentHomePageFreeBinding inflate = FragmentHomePageFreeBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void initData() {
        ViewPager mViewPager = getBinding().mViewPager;
        // The pager holds a single page, created with 1 and an empty string, so the tabs navigate
        // away rather than switching pages.
        ArrayList arrayList = new ArrayList();
        arrayList.add(HomeFreeColumnFragment.Companion.newInstance(1, ""));
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNull(childFragmentManager);
        // The child fragment manager is used because the page is nested inside this fragment.
        mViewPager.setAdapter(new MyBaseFragmentPagerAdapter(arrayList, childFragmentManager));
        // With the default index 0 this selects the only page.
        mViewPager.setCurrentItem(this.currentIndex);
        OnLinClassOrderAdapter onLinClassOrderAdapter = new OnLinClassOrderAdapter(true);
        RecyclerView mTabRecyclerView = getBinding().mTabRecyclerView;
        Intrinsics.checkNotNull(mTabRecyclerView);
        // Tabs are laid out horizontally, with a spacing decoration built with 8 between items.
        RecyclerViewUtilsKt.setupLinearLayout(mTabRecyclerView, RecyclerView.HORIZONTAL);
        mTabRecyclerView.addItemDecoration(new HorizontalSpacesItemDecoration(8));
        mTabRecyclerView.setAdapter(onLinClassOrderAdapter);
        // Built with the same currentIndex that onItemClick compares against, so the selected tab
        // and the ignored tab match.
        onLinClassOrderAdapter.submitList(buildTabItems(this.currentIndex));
        // The lambda passes this fragment to the static handler, which needs it for requireContext
        // and currentIndex.
        onLinClassOrderAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(this, baseQuickAdapter, view, position));
    }
}
