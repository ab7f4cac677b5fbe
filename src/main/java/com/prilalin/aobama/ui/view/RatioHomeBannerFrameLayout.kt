package com.prilalin.aobama.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame around the home banner in list_home_main_entrance; shown or hidden with the banner list. */
class RatioHomeBannerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
