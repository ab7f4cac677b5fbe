package com.pelvovel.universalib.origin.list.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical linear layout for lists inside scrolling parents.
 */
class WrapContentLinearLayoutManger(context: Context) : LinearLayoutManager(context)
