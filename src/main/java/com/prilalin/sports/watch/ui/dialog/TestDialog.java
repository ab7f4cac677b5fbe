/*
 * Centered popup that shows a title and a body text, with a button that copies the body to the
 * clipboard and closes the popup. The static show method builds it through the XPopup builder so
 * it is destroyed on dismiss, and onCreate binds the inflated layout and fills both text views.
 */
package com.prilalin.sports.watch.ui.dialog;

import android.content.Context;

import com.prilalin.library.ext.StringExtKt;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.databinding.DialogTestBinding;
import com.lxj.xpopup.core.CenterPopupView;

import org.jetbrains.annotations.NotNull;

import com.lxj.xpopup.XPopup;

/**
 * Des:测试案例
 */
public final class TestDialog extends CenterPopupView {


    public final String title;
    public final String content;

    public TestDialog(@NotNull Context context, @NotNull String mTitle, @NotNull String mContent) {
        super(context);
        title = mTitle;
        content = mContent;
    }



        /**
         * Each call creates a new dialog instance, and destroy-on-dismiss means that instance is
         * not reused after it closes.
         */
        public static void show(@NotNull Context context, @NotNull String title, @NotNull String content) {
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(new TestDialog(context, title, content))
                    .show();
        }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_test;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogTestBinding binding = DialogTestBinding.bind(getPopupImplView());
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        // Only the content field is copied, never the title, and the popup is dismissed right
        // after the copy.
        binding.butCopy.setOnClickListener(view -> {
            StringExtKt.copyToClipboard(content, getContext(), false);
            dismiss();
        });
    }
}
