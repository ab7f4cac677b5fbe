package com.prilalin.sports.watch.ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.library.data.SloganItemBean;
import com.prilalin.library.data.SlogansBean;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.databinding.DialogSportsDeclarationViewBinding;
import com.prilalin.sports.watch.ui.adapter.SportsDeclarationAdapter;
import com.prilalin.sports.watch.util.SpacesItemDecoration;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.RecyclerViewUtils;
import unnamed.wm1;
import unnamed.yw5;

/**
 * des 运动宣言
 */
public final class SportsDeclarationDialog extends CenterPopupView
{
	public static final class SportsDeclarationLauncher
	{
		public SportsDeclarationLauncher ()
		{
		}
		
		public void show(Context context, SlogansBean bean, wm1 block)
		{
			yw5.a the = new yw5.a(context).q(true).u(true);
			SportsDeclarationDialog the2 = new SportsDeclarationDialog(context, bean, block);
			the.c(the2).G();
		}
	}

	public final SlogansBean slogans;
	public final wm1 callBlock;
	public static final SportsDeclarationLauncher Companion = new SportsDeclarationLauncher();

	public SportsDeclarationDialog(Context context, SlogansBean slogans, wm1 block)
	{
		super(context);
		this.slogans = slogans;
		this.callBlock = block;
	}

	@Override
	public int getImplLayoutId()
	{
		return R.layout.dialog_sports_declaration_view;
	}

	@Override
	public void A()
	{
		super.A();
		DialogSportsDeclarationViewBinding binding = DialogSportsDeclarationViewBinding.bind(this.getPopupImplView());
		RecyclerView mRecyclerView = binding.mRecyclerView;
		RecyclerViewUtils.setLinearLayoutManager(mRecyclerView, 1);
		mRecyclerView.addItemDecoration(new SpacesItemDecoration(4, false, 2, null));

		BaseQuickAdapter adapter = new SportsDeclarationAdapter();
		mRecyclerView.setAdapter(adapter);
		SlogansBean sb = this.slogans;
		// A null slogans bean submits null instead of a list.
		adapter.submitList(sb != null ? sb.getList() : null);

		adapter.P((adapter2, view, position) -> {
			// Tapping an item passes its content as a string to callBlock and then calls m().
			SloganItemBean item = (SloganItemBean)adapter2.getItem(position);
			wm1 block = this.callBlock;
			Object content = item != null ? item.getContent() : null;
			// A missing item or null content is sent as "" rather than skipped, so callBlock
			// always receives a string.
			if (content == null)
			 {
				content = "";
			}

			block.invoke(content.toString());
			this.m();
		});
	}

	
}
