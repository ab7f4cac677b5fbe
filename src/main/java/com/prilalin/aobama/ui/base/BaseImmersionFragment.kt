/*
 * Fragment that initialises ImmersionBar for itself with keyboard adjustment enabled.
 */
package com.prilalin.aobama.ui.base

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionFragment

class BaseImmersionFragment : SimpleImmersionFragment() {
	override fun initImmersionBar() {
		ImmersionBar.with(this).keyboardEnable(true)
			.init()
	}
}
