/*
 * A view model whose loadData does nothing, so it loads no data.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.base.BaseViewModel;

public final class AmapViewModel extends BaseViewModel {
   @Override
   public void loadData() {
   }
}
