/*
 * Centre popup that lists the slogan items from a SlogansBean and returns the tapped item's text
 * through a callback. onCreate sets up a vertical list with item spacing, fills it from the bean
 * and closes the popup after a tap. show makes the popup destroyed on dismiss.
 */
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
import kotlin.jvm.functions.Function1;
import com.lxj.xpopup.XPopup;

/**
 * des 运动宣言
 */
public final class SportsDeclarationDialog extends CenterPopupView
{
		
		public static void show(Context context, SlogansBean bean, Function1<? super String, kotlin.Unit> block)
		{
			XPopup.Builder builder = new XPopup.Builder(context).isDestroyOnDismiss(true).isViewMode(true);
			SportsDeclarationDialog dialog = new SportsDeclarationDialog(context, bean, block);
			builder.asCustom(dialog).show();
		}

	/**
	 * May be null; onCreate then submits a null list.
	 */
	public final SlogansBean slogans;
	public final Function1 callBlock;

	public SportsDeclarationDialog(Context context, SlogansBean slogans, Function1 block)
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
	public void onCreate()
	{
		super.onCreate();
		DialogSportsDeclarationViewBinding binding = DialogSportsDeclarationViewBinding.bind(this.getPopupImplView());
		RecyclerView mRecyclerView = binding.mRecyclerView;
		RecyclerViewUtils.setLinearLayoutManager(mRecyclerView, RecyclerView.VERTICAL);
		mRecyclerView.addItemDecoration(new SpacesItemDecoration(4, false));

		BaseQuickAdapter adapter = new SportsDeclarationAdapter();
		mRecyclerView.setAdapter(adapter);
		SlogansBean sb = this.slogans;
		// Either a null bean or a null list from getList submits null to the adapter.
		adapter.submitList(sb != null ? sb.getList() : null);

		adapter.setOnItemClickListener((adapter2, view, position) -> {
			// Tapping an item passes its content as a string to callBlock and then calls dismiss().
			SloganItemBean item = (SloganItemBean)adapter2.getItem(position);
			Function1 block = this.callBlock;
			// A null item or null content becomes the empty string instead of being passed on as
			// null.
			Object content = item != null ? item.getContent() : null;
			if (content == null)
			 {
				content = "";
			}

			// The callback runs before dismiss, while the popup is still showing.
			block.invoke(content.toString());
			this.dismiss();
		});
	}

	
}
