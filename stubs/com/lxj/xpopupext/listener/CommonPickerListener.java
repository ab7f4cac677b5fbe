// Stand-in for XPopupExt (com.lxj.xpopupext): told which entry a CommonPickerPopup confirms.
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int index, String data);

    void onCancel();
}
