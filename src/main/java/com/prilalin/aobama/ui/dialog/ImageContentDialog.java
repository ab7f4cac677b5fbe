/*
 * Shows a popup image in a dialog. When the image is tapped and the popup has a link, the dialog
 * routes that link, reports the popup as opened to the backend and closes. The nested Builder
 * creates the dialog through the two-argument constructor, which inflates the layout and wires the
 * close button, then applies cancelability, binds the PopupModel and shows it. Listeners are read
 * from fields at click time, so they can be set after show and still fire.
 */
package com.prilalin.aobama.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.prilalin.aobama.R;
import com.prilalin.aobama.backend.observer.OnRequestObserver;
import com.prilalin.aobama.utils.AppLinkHelper;
import com.prilalin.aobama.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelvovel.repository.bean.response.PopupModel;
import com.pelvovel.repository.core.RepositoryFactory;
import com.pelvovel.repository.net.core.RequestBodyHelper;

import okhttp3.RequestBody;

/**
 * 如果有广告跳转路由，则在点击图片时调用了弹框打开接口（打开后不影响广告跳转）
 */
public class ImageContentDialog extends Dialog {

    private ImageView mCloseImage;
    private RoundedImageView mContentImage;

    /**
     * Optional callbacks, null-checked at click time: onClickListener fires after the close
     * button, onImageClickListener only after a linked image tap.
     */
    private OnClickListener onClickListener;
    private OnImageClickListener onImageClickListener;

    public interface OnClickListener {
        public void onClick(Dialog dialog);
    }
    public interface OnImageClickListener {
        public void onClick(Dialog dialog);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * Only applies the bottom transparent theme; inflating the layout and wiring the close button
     * happen in the two-argument constructor, which Builder.show uses.
     */
    public ImageContentDialog(Context context) {
        super(context, R.style.transparent_dialog_in_bottom_theme);
    }

    public ImageContentDialog(Context context, int theme) {
        super(context, theme);
        // The content view must be set before ensureUi, because findViewById looks views up in
        // this layout.
        setContentView(R.layout.dialog_image2);
        ensureUi();
    }

    private void ensureUi() {
        mCloseImage = findViewById(R.id.btn_close);
        mContentImage = findViewById(com.pelvovel.payment.R.id.iv_image);

        mCloseImage.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(this);
            }
        });
    }

    /**
     * The content URL is loaded only when it is non-empty; otherwise the layout's own image stays.
     */
    private void setContent(final PopupModel model) {
        if (!TextUtils.isEmpty(model.getContent())) {
            GlideUtils.load(getContext(), model.getContent(), mContentImage);
        }
        // A tap does nothing unless linkUrl is non-empty. Then it routes the link, reports the
        // open with the popup id, dismisses, and only then calls the listener, which gets an
        // already dismissed dialog.
        mContentImage.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(model.getLinkUrl())) {
                AppLinkHelper.Companion.getInstance().receiveAppLink(getContext(), model.getLinkUrl(), "");
                doOpenPopup(model.getId());
                dismiss();
                if (onImageClickListener != null) {
                    onImageClickListener.onClick(this);
                }
            }
        });
    }

    /**
     * Posts the popup id as a raw body to the popup-open endpoint. Only the observer's default
     * success handling deals with the response, so the tap flow neither waits for it nor reacts to
     * it.
     */
    private void doOpenPopup(int id) {
        RequestBody requestBody = new RequestBodyHelper()
                .addRaw("id", id)
                .builder();
        RepositoryFactory.INSTANCE.remote().index().getPopupOpen(requestBody)
                .subscribe(new OnRequestObserver<String>() {
                    @Override
                    protected boolean onSucceed(String responseModel) {
                        return super.onSucceed(responseModel);
                    }
                });
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private Context context;
        /**
         * Defaults to false, so unless setCancelable(true) is called, neither the back key nor a
         * tap outside closes the dialog.
         */
        private boolean isCancelable = false;
        private PopupModel popupModel;

        /**
         * Constructor using a context for this builder and the
         * {@link ImageContentDialog} it creates.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the popup content
         */
        public Builder setContent(PopupModel popupModel) {
            this.popupModel = popupModel;
            return this;
        }

        /**
         * Set is cancelable or not
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public ImageContentDialog show() {
            // setContent runs before show, so the image and its click handler are in place when
            // the dialog appears.
            ImageContentDialog customDialog = new ImageContentDialog(context, R.style.transparent_dialog_in_bottom_theme);
            customDialog.setCancelable(isCancelable);
            customDialog.setCanceledOnTouchOutside(isCancelable);
            customDialog.setContent(popupModel);
            customDialog.show();
            return customDialog;
        }
    }

}
