/*
 * Collects a watch password in a bottom sheet by asking for it twice, and hands it to the callback
 * only when the second entry matches the first. The password field holds the first entry between
 * the two completions, and onComplete tells the steps apart by whether it is still empty. Cancel
 * dismisses without calling the callback. show disables back-press dismissal and dragging but lets
 * a tap outside close the sheet.
 */
package com.prilalin.sports.watch.ui.dialog;

import android.content.Context;
import android.view.View;

import com.prilalin.library.widget.vcview.VerificationCodeView;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.databinding.DialogCreatePasswordBinding;
import com.lxj.xpopup.core.BottomPopupView;

import kotlin.text.StringsKt;

import unnamed.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.lxj.xpopup.XPopup;

/**
 * des自定义密码
 */
public final class DialogCreatePassword extends BottomPopupView
{

	public final Function1 callBlock;
	/**
	 * Empty until the first complete entry; once it is non-empty, the next completion is treated
	 * as the confirmation.
	 */
	public String password;

	public DialogCreatePassword(Context context, Function1 callBlock)
	{
		super(context);
		this.callBlock = callBlock;
		this.password = "";
	}

	@Override
 	public int getImplLayoutId()
	{
		return R.layout.dialog_create_password;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		DialogCreatePassword that = this;
		DialogCreatePasswordBinding binding = DialogCreatePasswordBinding.bind(that.getPopupImplView());
		binding.tvTitle.setText("设置手表密码");
		binding.mVerificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener()
		{
			@Override
            public void onTextChange(View view, String content)
			{
                Logger2.d("密码输入结果onTextChange");
			}

			//密码输入完成后回调，content：返回一个输入完成后的字符串
			@Override
			public void onComplete(View view, String content)
			{
                Logger2.d("密码输入结果onComplete");
				// On the first completion the trimmed entry is stored, the code view is cleared
				// and the title asks for the repeat.
				if (that.password.length() == 0)
					{
					    that.password = content != null ? StringsKt.trim((CharSequence) content).toString() : "";
					    binding.mVerificationCodeView.clear();
					    binding.tvTitle.setText("请重复手表密码");
				} else if (Intrinsics.areEqual(that.password, content))
				 {
				    // Matching entries, for example "1234" and then "1234", pass the second entry
				    // to the callback and close the dialog.
				    that.callBlock.invoke(content);
				    that.dismiss();
				} else 
				 {
				    // On a mismatch the stored first entry is kept, so only the confirmation is
				    // retyped and compared with it again, while the error background and message
				    // are shown.
				    binding.mVerificationCodeView.setInputErrorBg(com.prilalin.library.R.drawable.shape_rounded_input_fe594d_4_bg);
				    binding.tvPsError.setVisibility(View.VISIBLE);
				}
			}
			
		
		});
		binding.tvCancel.setOnClickListener(it -> {
			that.dismiss();
		});
	}

	

		public static void show(Context context, Function1<? super String, kotlin.Unit> callBlock)
		{
			XPopup.Builder builder = new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(true).isDestroyOnDismiss(true).enableDrag(false).autoFocusEditText(true);
			DialogCreatePassword dialog = new DialogCreatePassword(context, callBlock);
			builder.asCustom(dialog).show();
		}
		

}
