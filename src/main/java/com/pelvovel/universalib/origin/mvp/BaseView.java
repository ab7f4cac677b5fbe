package com.pelvovel.universalib.origin.mvp;

import android.content.Context;

/**
 * What a presenter may ask of its screen while a request runs. A fragment's own getContext()
 * answers getContext().
 */
public interface BaseView {
    Context getContext();

    void showProgressBar();

    void showProgressBar(String message);

    void hideProgressBar();

    void showToastSuccess(String message);

    void showToastFail(String message);
}
