/*
 * Shows a centered popup whose layout comes from getImplLayoutId, filling its tv_content text from
 * the content string when the popup is created.
 */
package com.prilalin.library.widget;

import android.content.Context;
import android.widget.TextView;

import com.prilalin.library.R;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialog extends CenterPopupView {
    public String content;

    // 主构造函数
    public ProgressDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView contentView = (TextView) this.findViewById(R.id.tv_content);
        // The text is copied only here, so calling setContent after onCreate does not change what
        // is shown.
        contentView.setText(this.content);
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_progress;
    }
}
