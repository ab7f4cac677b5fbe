/*
 * Lays adapter positions out as header, items, empty row, footer, in that order, and maps each
 * position to a view type and back to an item index. Every data or visibility change calls
 * notifyDataSetChanged, so the whole list rebinds and no finer change events are sent.
 */
package com.pelvovel.universalib.origin.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items of type E, with an optional header bound to headerData of type H, an optional
 * footer, and an optional empty row shown while there are no items. A layout res of 0 means that
 * part is not shown. Positions handed to getItem, getViewType and itemViewChange count items only.
 */
abstract class BaseRecyclerAdapter<H, E>(protected val mContext: Context) :
    RecyclerView.Adapter<BaseRecyclerViewHolder>() {

    var headerData: H? = null
    /**
     * Changing this list directly skips the notify that the adapter's own data methods make.
     */
    val dataList = ArrayList<E>()

    val headViewSize: Int
        get() = if (getHeaderLayoutRes() != 0) 1 else 0

    private var footerShown = true
    private var emptyShown = true
    private var emptyHeight = 0

    val footViewSize: Int
        get() = if (getFooterLayoutRes() != 0 && footerShown) 1 else 0

    /**
     * Counts 1 only while there are no items, so the empty row and the item rows never show
     * together.
     */
    private val emptyViewSize: Int
        get() = if (getEmptyLayoutRes() != 0 && dataList.isEmpty() && emptyShown) 1 else 0

    fun showFooter() {
        footerShown = true
        notifyDataSetChanged()
    }

    fun hideFooter() {
        footerShown = false
        notifyDataSetChanged()
    }

    /** Shows the empty row while there are no items, height pixels tall. */
    fun showEmpty(height: Int) {
        emptyShown = true
        emptyHeight = height
        notifyDataSetChanged()
    }

    fun hideEmpty() {
        emptyShown = false
        notifyDataSetChanged()
    }

    open fun getItemLayoutRes(): Int = 0

    open fun getItemLayoutRes(viewType: Int): Int = getItemLayoutRes()

    open fun getHeaderLayoutRes(): Int = 0

    open fun getFooterLayoutRes(): Int = 0

    open fun getEmptyLayoutRes(): Int = 0

    open fun getViewType(position: Int): Int = 0

    /**
     * onCreateViewHolder always passes a freshly inflated view; the !! throws only if a subclass
     * calls this with null.
     */
    open fun getViewHolder(itemView: View?): BaseRecyclerViewHolder = BaseRecyclerViewHolder(itemView!!)

    open fun getViewHolder(itemView: View?, viewType: Int): BaseRecyclerViewHolder = getViewHolder(itemView)

    open fun getHeaderHolder(itemView: View?): BaseRecyclerViewHolder = BaseRecyclerViewHolder(itemView!!)

    open fun itemViewChange(holder: BaseRecyclerViewHolder, position: Int) {}

    open fun headerViewChange(holder: BaseRecyclerViewHolder) {}

    open fun footerViewChange(holder: BaseRecyclerViewHolder) {}

    private var onItemClick: ((E, Int) -> Unit)? = null

    /** A tap on an item row hands the item and its position to the listener. */
    fun setOnItemClick(listener: (E, Int) -> Unit) {
        onItemClick = listener
    }

    fun getItem(position: Int): E = dataList[position]

    fun setDataToAdapter(list: Collection<E>?) {
        dataList.clear()
        // A null list leaves the adapter empty.
        list?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    open fun addData(data: MutableList<E>) {
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    open fun addData(item: E) {
        dataList.add(item)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // Position counts items only, not the header.
        dataList.removeAt(position)
        notifyDataSetChanged()
    }

    fun setHeaderDataToAdapter(data: H?) {
        headerData = data
        notifyDataSetChanged()
    }

    /**
     * Example: a header, 3 items and a footer give 1 + 3 + 0 + 1 = 5; no items with an empty
     * layout give 1 + 0 + 1 + 1 = 3.
     */
    override fun getItemCount(): Int = headViewSize + dataList.size + emptyViewSize + footViewSize

    /**
     * Order matters: the header comes first, the footer is taken from the end, and only then the
     * empty row. With a header, 3 items and a footer, position 4 is the footer and position 2 is
     * item 1. A subclass type of -1, -2 or -3 would be taken for header, footer or empty.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < headViewSize -> TYPE_HEADER
        position >= itemCount - footViewSize -> TYPE_FOOTER
        // Reached only between header and footer; while the empty row counts there are no items,
        // so that single position is it.
        emptyViewSize == 1 -> TYPE_EMPTY
        else -> getViewType(position - headViewSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val layout = when (viewType) {
            TYPE_HEADER -> getHeaderLayoutRes()
            TYPE_FOOTER -> getFooterLayoutRes()
            TYPE_EMPTY -> getEmptyLayoutRes()
            else -> getItemLayoutRes(viewType)
        }
        val itemView = LayoutInflater.from(mContext).inflate(layout, parent, false)
        // An emptyHeight of 0 keeps the layout's own height; the params exist because inflate was
        // given the parent.
        if (viewType == TYPE_EMPTY && emptyHeight > 0) itemView.layoutParams.height = emptyHeight
        return when (viewType) {
            TYPE_HEADER -> getHeaderHolder(itemView)
            TYPE_FOOTER, TYPE_EMPTY -> BaseRecyclerViewHolder(itemView)
            else -> getViewHolder(itemView, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> headerViewChange(holder)
            TYPE_FOOTER -> footerViewChange(holder)
            TYPE_EMPTY -> Unit
            else -> {
                val index = position - headViewSize
                itemViewChange(holder, index)
                // The listener is read at bind time, so one set later reaches only rows bound
                // afterwards; each row keeps the index of its own bind.
                onItemClick?.let { click -> holder.itemView.setOnClickListener { click(getItem(index), index) } }
            }
        }
    }

    companion object {
        private const val TYPE_EMPTY = -3
        private const val TYPE_FOOTER = -2
        private const val TYPE_HEADER = -1
    }
}
