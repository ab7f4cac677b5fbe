/*
 * Builds a page with a horizontal tab strip over a ViewPager of three child fragments: recent
 * study, then two SubscribedLearnFragment pages made with arguments 0 and 1. Tab ids equal page
 * indexes, and the public selectedId holds the current one, so it must be set before initData to
 * open on another page. Tab taps and page selections both go through onItemClick, which moves the
 * pager and rewrites every tab's chosen flag.
 */
package com.prilalin.aobama.ui.home.studyPage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.base.BaseVMFragment;
import com.prilalin.aobama.databinding.FragmentColumnOrderBinding;
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter;
import com.prilalin.aobama.ui.adapter.OnLinClassOrderAdapter;
import com.prilalin.aobama.ui.column.fragment.RecentStudyFragment;
import com.prilalin.aobama.ui.column.fragment.SubscribedLearnFragment;
import com.prilalin.aobama.viewmodel.ColumnViewModel;
import com.prilalin.aobama.widget.HorizontalSpacesItemDecoration;
import com.prilalin.library.data.OnLinClassOrderBean;

import java.util.ArrayList;

import unnamed.RecyclerViewUtilsKt;

public final class ColumnOrderFragment extends BaseVMFragment<ColumnViewModel, FragmentColumnOrderBinding> {

    /**
     * Read by initData for the first page and tab; within this class only onItemClick changes it
     * afterwards.
     */
    public int selectedId = 0;

    public ColumnOrderFragment() {

    }

    @Override
    public FragmentColumnOrderBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentColumnOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        //初始化viewpager
        ViewPager mViewPager = getBinding().mViewPager;
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(RecentStudyFragment.Companion.newInstance());
        fragments.add(SubscribedLearnFragment.Companion.newInstance(0));
        fragments.add(SubscribedLearnFragment.Companion.newInstance(1));

        MyBaseFragmentPagerAdapter adapter = new MyBaseFragmentPagerAdapter(fragments, getChildFragmentManager());
        // The limit counts pages on each side of the current one, so with three pages every page's
        // fragment stays alive while tabs switch.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(selectedId);

        //初始化tab
        OnLinClassOrderAdapter tabAdapter = new OnLinClassOrderAdapter();
        RecyclerView mTabRecyclerView = getBinding().mTabRecyclerView;
        RecyclerViewUtilsKt.setupLinearLayout(mTabRecyclerView, RecyclerView.HORIZONTAL);
        mTabRecyclerView.addItemDecoration(new HorizontalSpacesItemDecoration(8));
        mTabRecyclerView.setAdapter(tabAdapter);
        ArrayList<OnLinClassOrderBean> items = createTabItems(selectedId);
        tabAdapter.submitList(items);
        tabAdapter.setOnItemClickListener(this::onItemClick);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe selects the tab as a tap does; after a tap the tab is already selected.
                onItemClick(tabAdapter, mViewPager, position);
            }
        });
    }

    /**
     * Position is a list index while the item's id is used as the page index; view is unused.
     * selectedId is set before setCurrentItem so the onPageSelected call that setCurrentItem
     * triggers comes back here, finds the id equal and stops, leaving the flags rewritten once.
     */
    private void onItemClick(BaseQuickAdapter<OnLinClassOrderBean, ?> adapter, View view, int position) {
        OnLinClassOrderBean item = (OnLinClassOrderBean) adapter.getItem(position);
        if(item == null) return;
        if(!(item.getId() == selectedId)) {
            selectedId = item.getId();
            getBinding().mViewPager.setCurrentItem(selectedId);

            // i++ is post-increment, so finalI is orderBean's own index; tapping position 2 gives
            // flags false, false, true, and each bean is handed back to the adapter at its index.
            int i = 0;
            for(OnLinClassOrderBean orderBean : adapter.getItems()){
                orderBean.setChoose(position == (i++));
                int finalI = i -1;
                adapter.set(finalI,orderBean);
            }
        }
    }

    /**
     * Only the tab whose id equals checkId is chosen, so a checkId outside 0 to 2 leaves no tab
     * chosen.
     */
    private ArrayList<OnLinClassOrderBean> createTabItems(int checkId) {
        ArrayList<OnLinClassOrderBean> tabItems = new ArrayList<>();
        tabItems.add(new OnLinClassOrderBean(0, "最近学习", checkId == 0, 0, ""));
        tabItems.add(new OnLinClassOrderBean(1, "已订阅", checkId == 1, 0, ""));
        tabItems.add(new OnLinClassOrderBean(2, "已学完", checkId == 2, 0, ""));
        return tabItems;
    }

    public static ColumnOrderFragment newInstance() {
        return new ColumnOrderFragment();
    }
}
