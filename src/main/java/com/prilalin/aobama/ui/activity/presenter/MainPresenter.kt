/*
 * Presenter bound to MainActivity, with no behaviour of its own beyond BasePresenter.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.MainActivity

class MainPresenter : BasePresenter<MainActivity>() {

}
