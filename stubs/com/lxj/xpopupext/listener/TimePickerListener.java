// Stand-in for XPopupExt (com.lxj.xpopupext): told of the time a TimePickerPopup shows and confirms.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);

    void onCancel();
}
