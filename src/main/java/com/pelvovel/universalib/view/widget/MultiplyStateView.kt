/*
 * A frame layout that keeps one child per state and makes only the current one visible. The init
 * block inflates the loading, empty and error layouts named by attributes, before any XML children
 * are added. onFinishInflate then takes the first other child as the content. Each change of
 * viewState, and each setViewForState call, runs updateViews.
 */
package com.pelvovel.universalib.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelvovel.universalib.R

/**
 * Shows one of its content, loading, empty and error views at a time, as viewState says. The
 * content is the child from the layout; the others come from the msv_ layout attributes or
 * setViewForState.
 */
class MultiplyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var mContentView: View? = null
    var mLoadingView: View? = null
    var mEmptyView: View? = null
    var mErrorView: View? = null

    var viewState = VIEW_STATE_CONTENT
        set(value) {
            field = value
            updateViews()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MultiStateViewWM)
        val inflater = LayoutInflater.from(context)
        // A resource id of 0 means the attribute is absent, so that state gets no view. Inflating
        // with attachToRoot false makes the view take its layout params from this frame without
        // adding it here.
        fun inflate(index: Int) = array.getResourceId(index, 0).takeIf { it != 0 }?.let { inflater.inflate(it, this, false) }
        mLoadingView = inflate(R.styleable.MultiStateViewWM_msv_loadingView)?.also { super.addView(it) }
        mEmptyView = inflate(R.styleable.MultiStateViewWM_msv_emptyView)?.also { super.addView(it) }
        mErrorView = inflate(R.styleable.MultiStateViewWM_msv_errorView)?.also { super.addView(it) }
        // Setting the property runs updateViews while mContentView is still null, so only the
        // state views are sorted here. onFinishInflate repeats the call once the content view is
        // known.
        viewState = array.getInt(R.styleable.MultiStateViewWM_msv_viewState, VIEW_STATE_CONTENT)
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Any further plain child after the first is never shown or hidden by updateViews.
        mContentView = (0 until childCount).map { getChildAt(it) }
            .firstOrNull { it != mLoadingView && it != mEmptyView && it != mErrorView }
        updateViews()
    }

    fun setViewForState(view: View, state: Int, switchToState: Boolean) {
        // The old view for the state is removed first, so each state has at most one child. An
        // unknown state replaces the content view.
        getView(state)?.let { removeView(it) }
        when (state) {
            VIEW_STATE_LOADING -> mLoadingView = view
            VIEW_STATE_EMPTY -> mEmptyView = view
            VIEW_STATE_ERROR -> mErrorView = view
            else -> mContentView = view
        }
        addView(view)
        // Without switching, updateViews still runs so the new view is shown or hidden to match
        // the current state.
        if (switchToState) viewState = state else updateViews()
    }

    fun getView(state: Int): View? = when (state) {
        VIEW_STATE_LOADING -> mLoadingView
        VIEW_STATE_EMPTY -> mEmptyView
        VIEW_STATE_ERROR -> mErrorView
        else -> mContentView
    }

    private fun updateViews() {
        listOf(VIEW_STATE_CONTENT, VIEW_STATE_ERROR, VIEW_STATE_EMPTY, VIEW_STATE_LOADING).forEach {
            getView(it)?.visibility = if (it == viewState) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * A viewState outside 0 to 3 matches none of these in updateViews, so every view, content
         * included, is set to GONE.
         */
        const val VIEW_STATE_CONTENT = 0
        const val VIEW_STATE_ERROR = 1
        const val VIEW_STATE_EMPTY = 2
        const val VIEW_STATE_LOADING = 3
    }
}
