/*
 * View model with no state of its own; loadData does nothing.
 */
package com.prilalin.library.vm;

import com.prilalin.library.base.BaseViewModel;

public final class CommonalityViewModel extends BaseViewModel {

    @Override
    public void loadData() {
    }

}
