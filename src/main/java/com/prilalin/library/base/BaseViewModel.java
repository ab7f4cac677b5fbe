/*
 * Base for view models: it exposes two shared live-data slots for the page index and page
 * selection, and each subclass supplies its own loading through loadData.
 */
package com.prilalin.library.base;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

abstract public class BaseViewModel extends ViewModel {
    public final MutableLiveData pageIndex = new MutableLiveData();
    public final MutableLiveData pageSelect = new MutableLiveData();

    public final MutableLiveData getPageSelect() {
        return this.pageSelect;
    }

    public final MutableLiveData getPageIndex() {
        return this.pageIndex;
    }

    /**
     * Broadcasts an intent with action main_page_select and the index as an int extra, so any
     * receiver registered for that action can switch pages.
     */
    public final void selectMainPage(Context context, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("main_page_select");
        intent.putExtra("index", index);
        context.sendBroadcast(intent);
    }

    abstract public void loadData();
}
