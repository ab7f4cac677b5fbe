package com.prilalin.sports.watch.ui.dialog;

import android.content.Context;
import android.view.View;

import com.prilalin.library.widget.vcview.VerificationCodeView;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.databinding.DialogCreatePasswordBinding;
import com.lxj.xpopup.core.BottomPopupView;

import kotlin.text.StringsKt__StringsKt;

import unnamed.Logger2;
import unnamed.c92;
import unnamed.wm1;
import unnamed.yw5;

/**
 * des自定义密码
 */
public final class DialogCreatePassword extends BottomPopupView
{

	/**
	 * Receives the second entry once it matches the stored first entry.
	 */
	public final wm1 callBlock;
	/**
	 * Empty means the first entry has not been taken yet; a non-empty value makes onComplete check
	 * the next entry against it.
	 */
	public String password;
	public static final DialogCreatePasswordLauncher Companion = new DialogCreatePasswordLauncher();

	public DialogCreatePassword(Context context, wm1 callBlock)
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
	public void A()
	{
		super.A();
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
				// A null first entry stores "", so the next completion is again treated as the
				// first entry.
				if (that.password.length() == 0)
					{
					    that.password = content != null ? StringsKt__StringsKt.L0(content).toString() : "";
					    binding.mVerificationCodeView.clear();
					    binding.tvTitle.setText("请重复手表密码");
				} else if (c92.b(that.password, content))
				 {
				    that.callBlock.invoke(content);
				    that.m();
				} else 
				 {
				    // On a mismatch the stored entry is kept, so every later attempt is still
				    // checked against the first one.
				    binding.mVerificationCodeView.setInputErrorBg(com.prilalin.library.R.drawable.shape_rounded_input_fe594d_4_bg);
				    binding.tvPsError.setVisibility(View.VISIBLE);
				}
			}
			
		
		});
		binding.tvCancel.setOnClickListener(it -> {
			that.m();
		});
	}

	
	public static final class DialogCreatePasswordLauncher
	{
		public DialogCreatePasswordLauncher ()
		{
		}

		public void show(Context context, wm1 callBlock)
		{
			yw5.a the = new yw5.a(context).k(false).l(true).q(true).m(false).h(true);
			DialogCreatePassword the2 = new DialogCreatePassword(context, callBlock);
			the.c(the2).G();
		}
		
	}

}
