/*
 * Shows three ClassesStartedCancelledFragment pages, built with arguments 0, 1 and 2, under a
 * horizontal strip of three tabs whose ids match the page indexes. The public selectedId picks the
 * starting page and tab when initData runs. Afterwards the tab click listener is the only code
 * here that changes it; it moves the pager and rewrites every tab's chosen flag. No page-change
 * listener is registered, so the tab strip follows taps only.
 */
package com.prilalin.aobama.ui.home.studyPage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilalin.aobama.base.BaseVMFragment;
import com.prilalin.aobama.databinding.FragmentTrainingCampOrderBinding;
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter;
import com.prilalin.aobama.ui.adapter.OnLinClassOrderAdapter;
import com.prilalin.aobama.ui.rainingcamp.camp.ClassesStartedCancelledFragment;
import com.prilalin.aobama.viewmodel.ColumnViewModel;
import com.prilalin.aobama.widget.HorizontalSpacesItemDecoration;
import com.prilalin.library.data.OnLinClassOrderBean;

import java.util.ArrayList;

import unnamed.RecyclerViewUtilsKt;

public final class TrainingCampOrderFragment extends BaseVMFragment<ColumnViewModel, FragmentTrainingCampOrderBinding> {

    public int selectedId = 0;

    @Override
    public FragmentTrainingCampOrderBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTrainingCampOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        //初始化viewpager
        ViewPager mViewPager = getBinding().mViewPager;
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ClassesStartedCancelledFragment.Companion.newInstance(0));
        fragments.add(ClassesStartedCancelledFragment.Companion.newInstance(1));
        fragments.add(ClassesStartedCancelledFragment.Companion.newInstance(2));
        MyBaseFragmentPagerAdapter adapter = new MyBaseFragmentPagerAdapter(fragments, getChildFragmentManager());
        // The limit counts pages on each side of the current one, so all three pages stay alive.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(selectedId);

        //初始化tab
        OnLinClassOrderAdapter tabAdapter = new OnLinClassOrderAdapter();
        RecyclerView mTabRecyclerView = getBinding().mTabRecyclerView;
        RecyclerViewUtilsKt.setupLinearLayout(mTabRecyclerView, RecyclerView.HORIZONTAL);
        mTabRecyclerView.addItemDecoration(new HorizontalSpacesItemDecoration(8));
        mTabRecyclerView.setAdapter(tabAdapter);
        // Marks the tab matching selectedId as chosen, so the strip agrees with the page set
        // above.
        ArrayList<OnLinClassOrderBean> items = createTabItems(selectedId);
        tabAdapter.submitList(items);
        // A tap on the tab that is already chosen does nothing, because its id already equals
        // selectedId; the tapped id doubles as the page index.
        tabAdapter.setOnItemClickListener((adapter1, view, position) -> {
            OnLinClassOrderBean item = (OnLinClassOrderBean) adapter1.getItem(position);
            if (item == null) return;
            if (!(item.getId() == selectedId)) {
                selectedId = item.getId();
                mViewPager.setCurrentItem(selectedId);
                // finalI is the index of orderBean because i++ increments after the compare;
                // tapping position 1 gives flags false, true, false.
                int i = 0;
                for (OnLinClassOrderBean orderBean : adapter1.getItems()) {
                    orderBean.setChoose(position == (i++));
                    int finalI = i - 1;
                    adapter1.set(finalI, orderBean);
                }
            }
        });

    }

    /**
     * Tab order and ids 0 to 2 follow the pager's pages; a checkId outside that range leaves no
     * tab chosen.
     */
    private ArrayList<OnLinClassOrderBean> createTabItems(int checkId) {
        ArrayList<OnLinClassOrderBean> tabItems = new ArrayList<>();
        tabItems.add(new OnLinClassOrderBean(0, "未开课", checkId == 0, 0, ""));
        tabItems.add(new OnLinClassOrderBean(1, "已开课", checkId == 1, 0, ""));
        tabItems.add(new OnLinClassOrderBean(2, "已取消", checkId == 2, 0, ""));
        return tabItems;
    }

    public static TrainingCampOrderFragment newInstance() {
        return new TrainingCampOrderFragment();
    }
}
