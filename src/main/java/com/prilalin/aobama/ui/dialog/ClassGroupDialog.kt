/*
 * Shows a centered popup that lists class-group QR codes, one row per GroupInfoBean, each with its
 * QR image and class name. The companion show rejects empty data with a toast and otherwise builds
 * the popup. onCreate binds the layout, fills ClassGroupAdapter with mData.list and hooks a long
 * press on the QR image, which asks for storage permission and then saves that view. The popup
 * height is capped at three fifths of the screen, so longer lists scroll inside the RecyclerView.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogClassGroupBinding
import com.prilalin.aobama.databinding.LayoutItemClassGroupBinding
import com.prilalin.library.data.GroupInfoBean
import com.prilalin.library.data.GroupInfoQrcodeBean
import com.prilalin.library.ext.XXPermissionsKT
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ImageSaveHelper
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.ToastUtils
import unnamed.click
import unnamed.loadImage
import unnamed.setupLinearLayout

// 显示班级群二维码对话框
class ClassGroupDialog(context: Context, val mData: GroupInfoQrcodeBean) :
    CenterPopupView(context) {

    // 获取对话框布局文件ID
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_class_group
    }

    // 获取对话框最大高度
    override fun getMaxHeight(): Int {
        // Integer math divides before it multiplies: a 2340-pixel screen gives 2340 / 5 = 468, and
        // 468 * 3 = 1404 pixels.
        return ScreenUtils.getScreenHeight(context) / 5 * 3
    }

    override fun onCreate() {
        super.onCreate()
        // 绑定对话框视图
        val binding = DialogClassGroupBinding.bind(popupImplView)
        // 关闭对话框
        binding.imageClose.click {
            dismiss()
        }
        // 初始化RecyclerView
        val mRecyclerView = binding.mRecyclerView
        mRecyclerView.setupLinearLayout(1)
        // 创建并设置适配器
        val adapter = ClassGroupAdapter()
        mRecyclerView.adapter = adapter
        // 更新适配器数据
        adapter.submitList(mData.list)
        // 设置长按事件，实现保存二维码功能
        adapter.addOnItemChildLongClickListener(R.id.mImageQr) { adapter, view, position ->
            XXPermissionsKT.requestPermissions(
                mRecyclerView.context,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                onGranted = {
                    ImageSaveHelper.saveView(mRecyclerView.context, view)
                }
            )
            // Returning true consumes the long press. The save runs later, only once the
            // permission is granted, and it receives the pressed mImageQr view rather than the
            // whole row.
            true
        }
    }

    /**
     * 班群Adapter
     */
    class ClassGroupAdapter : BaseQuickAdapter<GroupInfoBean, ClassGroupAdapter.VH>() {
        // 绑定视图持有者数据
        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: GroupInfoBean?
        ) {
            // 加载二维码图片
            val qrcode = item?.qrcode
            // A null item also takes the else branch, since item?.qrcode is then null.
            if (qrcode != null) {
                holder.binding.mImageQr.loadImage(qrcode)
            } else {
                // A null qrcode clears the image, and the class name below is still set, possibly
                // to null.
                holder.binding.mImageQr.setImageDrawable(null)
            }
            // 设置班级名称
            holder.binding.tvClassName.text = item?.className
        }

        // 创建视图持有者
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            // VH inflates its row binding through its default parameter, so passing only parent is
            // enough.
            return VH(parent)
        }

        // 视图持有者类
        class VH(
            parent: ViewGroup,
            val binding: LayoutItemClassGroupBinding = LayoutItemClassGroupBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        // 显示对话框方法
        fun show(context: Context, data: GroupInfoQrcodeBean) {
            // isNullOrEmpty catches both a null list and an empty one, so show never builds the
            // popup without rows.
            if (data.list.isNullOrEmpty()) {
                ToastUtils.showToast("群二维码数据为空")
                return
            }
            // hasBlurBg blurs what lies behind the popup, and isDestroyOnDismiss releases the
            // popup after it closes.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .hasBlurBg(true)
                .asCustom(ClassGroupDialog(context, data))
                .show()
        }
    }
}
