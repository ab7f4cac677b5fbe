/*
 * A bottom sheet built from an fdId and a list of shopping-cart items. onCreateDialog inflates
 * dialog_shop_cart. initView then finds its RecyclerView and passes it to initListView.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prilalin.aobama.R
import com.prilalin.aobama.ui.adapter.ShopCartAdapter
import com.pelvovel.repository.bean.response.ShopCartItemB
import com.pelvovel.universalib.origin.view.dialog.BottomUpDialog

import java.util.ArrayList

/**
 *    desc   : 购物车弹窗
 */
class ShopCartDialog(
    val fdId: Int,
    val shopCartList: ArrayList<ShopCartItemB>
) : BottomUpDialog() {

    private var adapter: ShopCartAdapter? = null

    override fun getTagName(): String {
        return "ShopCartDialog"
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        // Allows the back key to cancel the sheet.
        isCancelable = true
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_shop_cart, null)
        initView(view!!)
        builder.setView(view)
        // builder.show() displays the AlertDialog right away, and that same instance is returned
        // as the fragment's dialog.
        val dialog = builder.show()

        return dialog
    }

    private fun initView(view:View){
        val mRecyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)

        initListView(mRecyclerView)
    }

    private fun initListView(mRecyclerView: RecyclerView){

    }
}
