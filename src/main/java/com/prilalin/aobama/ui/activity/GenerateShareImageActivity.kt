/*
 * Builds a swipeable set of share images for a course, a partner or a VIP, chosen by the "type"
 * intent extra. beforeViewAttach reads the extras and fixes the share link. afterViewAttach then
 * fetches image data, by productId for courses and by a mapped number otherwise. On a non-empty
 * result, initView fills a ViewPager with one fragment per image and makes the action button open
 * a dialog. From that dialog the link can be shared to WeChat or WeChat Moments, or the image on
 * the visible page can be saved. The pager reports its visible page back through setPrimaryItem,
 * and that page is the one saved.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentStatePagerAdapter

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.GenerateShareImageDialog
import com.prilalin.aobama.ui.fragment.GenerateShareImageFragment
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelvovel.repository.bean.response.GenerateImageDataB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.sharesdk.ShareCenter
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.visible
import kotlinx.android.synthetic.main.activity_generate_share_image.*

class GenerateShareImageActivity : BaseViewActivity() {

    private var type = 0
    private var productId = 0
    // The -1 default marks "no market id" and becomes null. For example, a missing extra gives -1,
    // then null, and that null is what getCourseShare receives.
    private var marketId : Int? = null
    private var shareUrl = ""
    private var currentFragment: GenerateShareImageFragment? = null

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        productId = intent.getIntExtra("productId", 0)
        val tempMarketId = intent.getIntExtra("marketId", -1)
        marketId = if (tempMarketId == -1) {
            null
        } else {
            tempMarketId
        }
        // Must run after the three fields above are set, because getShareUrl reads type, productId
        // and marketId.
        shareUrl = getShareUrl()
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_generate_share_image
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("分享")
        // Only the course type shows the related-article link and fetches by productId. Every
        // other type goes through getVIPGenerateShareImageData.
        if(type == TYPE_COURSE){
            tv_related_article.visible()
            tv_related_article.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    UIHelper.gotoRelatedArticleActivity(this@GenerateShareImageActivity, productId)
                }

            })
            getCourseGenerateShareImageData()
        }else{
            getVIPGenerateShareImageData()
        }
    }

    private fun initView(result : GenerateImageDataB){
        view_pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            // One page per entry in result.images. Each fragment gets its image and the same
            // shareUrl.
            override fun getCount() = result.images.size

            override fun getItem(position: Int) = GenerateShareImageFragment.newInstance(result.images[position], shareUrl)

            // The pager calls this for the page currently in view. Keeping a reference here lets
            // saveImage act on exactly that page.
            override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
                super.setPrimaryItem(container, position, item)
                currentFragment = item as GenerateShareImageFragment
            }
        }
        // The click listener is attached only once image data has arrived, so until then this code
        // gives the button no action.
        tv_action.setOnClickListener{
            showShareDialog(result)
        }
    }

    private fun showShareDialog(result:GenerateImageDataB){
        val dialog = GenerateShareImageDialog(shareUrl)
        dialog.data = result
        dialog.listener = (object : GenerateShareImageDialog.GenerateShareImageListener{
            override fun wechatShare() {
                shareWeb(result, SHARE_MEDIA.WEIXIN)
            }

            override fun wechatCircleShare() {
                shareWeb(result, SHARE_MEDIA.WEIXIN_CIRCLE)
            }

            override fun saveImage() {
                saveCurrentFragmentImage()
            }

        })
        dialog.show(this)
    }

    // An empty shareIntor is passed as a single space. Any other intro is passed as is.
    private fun shareWeb(data : GenerateImageDataB, platform : SHARE_MEDIA){
        ShareCenter.shareWeb(
            this,
            shareUrl,
            data.shareTitle,
            if(data.shareIntor == "") " " else data.shareIntor,
            data.shareImage,
            platform
        )
    }

    private fun saveCurrentFragmentImage(){
        // Does nothing while no page has yet become primary, because currentFragment is still null
        // then.
        currentFragment?.saveImage()
    }

    private fun getVIPGenerateShareImageData() {
        // Only TYPE_VIP maps to 1. Every other type that reaches here, including TYPE_PARTNER,
        // sends 2.
        val generateType = when(type){
            TYPE_VIP ->{
                1//会员
            }
            else ->{//合作人
                2
            }
        }
        RepositoryFactory.remote().course().getGenerateShareImageData(generateType)
                .subscribe(object : OnRequestObserver<GenerateImageDataB>(this@GenerateShareImageActivity) {
                    // A null result throws. An empty image list shows a failure toast and leaves
                    // the pager without an adapter. Otherwise initView builds the pages.
                    override fun onSucceed(result: GenerateImageDataB?): Boolean {
                        when(result){
                            null -> {
                                throw NullPointerException()
                            }
                            else -> {
                                if(result.images.size == 0){
                                    toastFail(this@GenerateShareImageActivity, "暂未设置分享图")
                                }else{
                                    initView(result)
                                }
                            }
                        }
                        return true
                    }
                })
    }

    private fun getCourseGenerateShareImageData() {
        RepositoryFactory.remote().course().getCourseShareInfo(productId)
                .subscribe(object : OnRequestObserver<GenerateImageDataB>(this@GenerateShareImageActivity) {
                    // Handles the result the same way as the VIP/partner fetch; only the request
                    // differs, looking the data up by productId.
                    override fun onSucceed(result: GenerateImageDataB?): Boolean {
                        when(result){
                            null -> {
                                throw NullPointerException()
                            }
                            else -> {
                                if(result.images.size == 0){
                                    toastFail(this@GenerateShareImageActivity, "暂未设置分享图")
                                }else{
                                    initView(result)
                                }
                            }
                        }
                        return true
                    }
                })
    }

    // VIP and partner each have one fixed link. Every other type gets a course link built from
    // productId and marketId, which may be null.
    private fun getShareUrl() : String{
        return when(type){
            TYPE_VIP ->{
                WebStatics.vipShare
            }
            TYPE_PARTNER ->{
                WebStatics.partnerShare
            }
            else -> {
                WebStatics.getCourseShare(productId, marketId)
            }
        }
    }

    // These values are what callers put in the "type" extra. beforeViewAttach compares against
    // them, with 0 as the default when the extra is missing.
    companion object {
        const val TYPE_COURSE = 3
        const val TYPE_PARTNER = 2
        const val TYPE_VIP = 1
    }
}
