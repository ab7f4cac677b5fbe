/*
 * Drops the title in the constructor, then setView installs the given view as content and restyles
 * the window as a transparent, full-width panel sitting at the bottom of the screen.
 */
package com.callanex.tuikit.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog that shows one panel view along the bottom of the screen, full width.
 */
public class PopupDialog extends AppCompatDialog {

    public PopupDialog(Context context) {
        super(context);
        // Window features have to be requested before content is set, which is why this runs here
        // and not in setView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setView(View view) {
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
