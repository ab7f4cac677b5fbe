/*
 * Shows a centered two-button dialog whose title, content and button labels come from the
 * constructor, and reports the user's choice to onClickCall as a Boolean: false for the left
 * button, true for the right. onCreate() binds the layout, fills the views from the fields and
 * wires each button to a static handler that closes the dialog first. The public fields are copied
 * into the views only in onCreate(), so changes made after the dialog is created do not reach the
 * views.
 */
package com.prilalin.library.dialog;

import android.content.Context;
import android.view.View;

import com.prilalin.library.R;
import com.prilalin.library.databinding.DialogUniversalPopUpBinding;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public final class UniversalPopUpDialog extends CenterPopupView {
    public static final Companion Companion = new Companion(null);
    public String rightButText;
    public String titleStr;
    /**
     * Invoked once per button click, with Boolean.TRUE from the right button and Boolean.FALSE
     * from the left. It is never null-checked, so a null here fails on the first click.
     */
    public Function1 onClickCall;
    public String tvContent;
    public String leftButText;

    /**
     * In both handlers dismiss() runs before onClickCall, so the callback always runs after it.
     */
    public static final void onCancelClick(UniversalPopUpDialog dialog, View view) {
        dialog.dismiss();
        dialog.onClickCall.invoke(Boolean.FALSE);
    }

    public static final void onConfirmClick(UniversalPopUpDialog dialog, View view) {
        dialog.dismiss();
        dialog.onClickCall.invoke(Boolean.TRUE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogUniversalPopUpBinding binding = DialogUniversalPopUpBinding.bind(getPopupImplView());
        // titleStr must be non-null here. An empty title hides the view instead of
        // leaving a blank row.
        if (titleStr.length() > 0) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(titleStr);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }
        // The left button is butCancel and the right is butSuer. Their labels and the content text
        // are set as given, with no empty-string check like the title's.
        binding.butCancel.setText(leftButText);
        binding.butSuer.setText(rightButText);
        binding.tvContentView.setText(tvContent);
        binding.butCancel.setOnClickListener(view -> onCancelClick(this, view));
        binding.butSuer.setOnClickListener(view -> onConfirmClick(this, view));
    }

    @Override
    public int getImplLayoutId() {
        // This layout must hold the title, content and two button views that
        // DialogUniversalPopUpBinding.bind() looks up in onCreate().
        return R.layout.dialog_universal_pop_up;
    }

    public final String getLeftButText() {
        return leftButText;
    }

    public final Function1 getOnClickCall() {
        return onClickCall;
    }

    public final String getRightButText() {
        return rightButText;
    }

    public final String getTitleStr() {
        return titleStr;
    }

    public final String getTvContent() {
        return tvContent;
    }

    /**
     * Sets every field that onCreate() reads; titleStr must be non-null for its length check.
     */
    protected UniversalPopUpDialog(Context context, String titleStr, String tvContent, String leftButText,
            String rightButText, Function1 onClickCall) {
        super(context);
        this.titleStr = titleStr;
        this.tvContent = tvContent;
        this.leftButText = leftButText;
        this.rightButText = rightButText;
        this.onClickCall = onClickCall;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
            super();
        }
    }
}
