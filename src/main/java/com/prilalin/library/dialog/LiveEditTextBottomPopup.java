package com.prilalin.library.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;

import com.prilalin.library.R;
import com.prilalin.library.databinding.DialogLiveEdittextPopupBinding;
import com.lxj.xpopup.core.BottomPopupView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import com.lxj.xpopup.XPopup;

/**
 * Bottom sheet with a single text field. editCallback gets the full current text after every
 * change, not just a final value.
 */
public final class LiveEditTextBottomPopup extends BottomPopupView {
    @org.jetbrains.annotations.NotNull()
    public static final com.prilalin.library.dialog.LiveEditTextBottomPopup.Companion Companion = new com.prilalin.library.dialog.LiveEditTextBottomPopup.Companion(null);
    @org.jetbrains.annotations.NotNull()
    public String hint;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String text;
    @org.jetbrains.annotations.NotNull()
    public final Function1 editCallback;
    
    public LiveEditTextBottomPopup(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    java.lang.String hint, @org.jetbrains.annotations.NotNull()
    java.lang.String text, @org.jetbrains.annotations.NotNull()
    Function1 editCallback) {
        super(context);
        this.hint = hint;
        this.text = text;
        this.editCallback = editCallback;
    }
    
    @java.lang.Override()
    public int getImplLayoutId() {
        return R.layout.dialog_live_edittext_popup;
    }
    
    @java.lang.Override()
    public void onCreate() {
        getHostWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The views are bound after super.onCreate(). The preset text is set before the watcher is
        // attached, so filling in the initial text never fires editCallback.
        super.onCreate();
        DialogLiveEdittextPopupBinding binding = DialogLiveEdittextPopupBinding.bind(getPopupImplView());
        binding.mEditText.setHint(hint);
        binding.mEditText.setText(text);
        // Puts the caret after the preset text. text.length() is always a valid index because the
        // same string was just set.
        binding.mEditText.setSelection(text.length());
        binding.mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Runs on every edit, including deletions. Clearing the field passes an empty
                // string.
                editCallback.invoke(input);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        public Companion() {
            super();
        }
        
        // Applies the default hint when bit 2 of the mask is set.
        public static void show$default(Companion companion, Context context, String hint, String text,
                Function1 editCallback, int mask, Object marker) {
            // Only the hint has a default. text and editCallback are always passed through, so no
            // other mask bit changes anything.
            companion.show(context, (mask & 2) != 0 ? "\u641c\u7d22\u5546\u54c1\u5173\u952e\u8bcd\u6216\u5546\u54c1\u5e8f\u53f7" : hint,
                    text, editCallback);
        }
        
        public final void show(@org.jetbrains.annotations.NotNull()
        android.content.Context context, @org.jetbrains.annotations.NotNull()
        java.lang.String hint, @org.jetbrains.annotations.NotNull()
        java.lang.String text, @org.jetbrains.annotations.NotNull()
        Function1<? super String, kotlin.Unit> editCallback) {
            LiveEditTextBottomPopup popup = new LiveEditTextBottomPopup(context, hint, text, editCallback);
            // Each call builds a new popup, which is destroyed on dismiss, so no text or hint
            // carries over between shows. The keyboard opens automatically and the popup is not
            // moved up with it, while onCreate() puts the host window in adjust-resize mode.
            new XPopup.Builder(context).autoOpenSoftInput(Boolean.TRUE).isDestroyOnDismiss(true).isViewMode(true)
                    .moveUpToKeyboard(Boolean.FALSE).asCustom(popup).show();
        }
    }
}
