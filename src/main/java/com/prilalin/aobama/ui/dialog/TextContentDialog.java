/*
 * Shows a popup with a title, text and an optional "look" button in a dialog. Tapping the button
 * routes the popup's link, reports the popup as opened to the backend and closes the dialog. The
 * nested Builder creates the dialog through the two-argument constructor, which inflates the
 * layout and wires the close button, then applies cancelability, binds the PopupModel and shows
 * it. Listeners are read from fields at click time, so they can be set after show and still fire.
 */
package com.prilalin.aobama.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilalin.aobama.R;
import com.prilalin.aobama.backend.observer.OnRequestObserver;
import com.prilalin.aobama.utils.AppLinkHelper;
import com.pelvovel.repository.bean.response.PopupModel;
import com.pelvovel.repository.core.RepositoryFactory;
import com.pelvovel.repository.net.core.RequestBodyHelper;

import okhttp3.RequestBody;

/**
 * 如果有广告跳转路由，则在点击按钮时调用了弹框打开接口（打开后不影响广告跳转）
 */
public class TextContentDialog extends Dialog {

    private ImageView mCloseImage;
    private TextView mContent;
    private Button mLookBtn;
    private TextView mTitle;

    /**
     * Optional callbacks, null-checked at click time: onClickListener fires after the close
     * button, onTextClickListener only after the look button.
     */
    private OnClickListener onClickListener;
    private OnTextClickListener onTextClickListener;

    public interface OnClickListener {
        public void onClick(Dialog dialog);
    }
    public interface OnTextClickListener {
        public void onClick(Dialog dialog);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }

    /**
     * Only applies the bottom transparent theme; inflating the layout and looking up the views
     * happen in the two-argument constructor, which Builder.show uses.
     */
    public TextContentDialog(Context context) {
        super(context, R.style.transparent_dialog_in_bottom_theme);
    }

    public TextContentDialog(Context context, int theme) {
        super(context, theme);
        // The content view must be set before ensureUi, because the four views are looked up in
        // this layout.
        setContentView(R.layout.dialog_text);
        ensureUi();
    }

    private void ensureUi() {
        mCloseImage = findViewById(R.id.btn_close);
        mContent = findViewById(com.pelvovel.payment.R.id.tv_content);
        mLookBtn = findViewById(R.id.btn_look);
        mTitle = findViewById(R.id.tv_title);

        mCloseImage.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(this);
            }
        });
    }

    private void setContent(final PopupModel model) {
        // Title and content are set only when non-empty, so an empty field leaves the layout's own
        // text. Content is trimmed, so "  Hi \n" shows as "Hi".
        if (!TextUtils.isEmpty(model.getTitle())) {
            mTitle.setText(model.getTitle());
        }
        if (!TextUtils.isEmpty(model.getContent())) {
            mContent.setText(model.getContent().trim());
        }
        // With no link the button is INVISIBLE rather than GONE, so it keeps its space and the
        // layout does not shift.
        if (TextUtils.isEmpty(model.getLinkUrl())) {
            mLookBtn.setVisibility(View.INVISIBLE);
        } else {
            mLookBtn.setVisibility(View.VISIBLE);
            // Routes the link, reports the open, dismisses, and only then calls the listener.
            mLookBtn.setOnClickListener(view -> {
                AppLinkHelper.Companion.getInstance().receiveAppLink(getContext(), model.getLinkUrl(), "");
                doOpenPopup(model.getId());
                dismiss();
                if (onTextClickListener != null) {
                    onTextClickListener.onClick(this);
                }
            });
        }
    }

    /**
     * Posts the popup id as a raw body to the popup-open endpoint; the tap flow does not wait for
     * the response.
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
         * Defaults to false, so the back key and outside taps do not close the dialog unless
         * setCancelable(true) is called.
         */
        private boolean isCancelable = false;
        private PopupModel popupModel;

        /**
         * Constructor using a context for this builder and the
         * {@link TextContentDialog} it creates.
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
        public TextContentDialog show() {
            TextContentDialog customDialog = new TextContentDialog(context, R.style.transparent_dialog_in_bottom_theme);
            customDialog.setCancelable(isCancelable);
            customDialog.setCanceledOnTouchOutside(isCancelable);
            // Binding happens before show, so the button's visibility and click handler are set
            // when the dialog appears.
            customDialog.setContent(popupModel);
            customDialog.show();
            return customDialog;
        }
    }

}
