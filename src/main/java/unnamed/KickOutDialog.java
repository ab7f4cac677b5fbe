/*
 * The layout is built in code: a vertical white LinearLayout holds the message, the confirm button
 * and a cancel button. The caller fills in the message, the confirm label and the confirm action
 * through the three setters. The confirm button does nothing until setPositiveListener is called,
 * and it does not close the dialog by itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callanex.tuikit.common.ui.PopupDialog;

/** Asks the anchor to confirm removing a user from the room; cancel only closes it. */
public class KickOutDialog extends PopupDialog {
    private final TextView contentView;
    private final Button   positiveButton;

    public KickOutDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        contentView = new TextView(context);
        contentView.setTextColor(Color.BLACK);
        positiveButton = new Button(context);
        Button cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(v -> dismiss());
        root.addView(contentView);
        root.addView(positiveButton);
        root.addView(cancelButton);
        setView(root);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setPositiveText(String text) {
        positiveButton.setText(text);
    }

    public void setPositiveListener(View.OnClickListener listener) {
        // This replaces any earlier listener. To close the dialog on confirm, the listener must
        // call dismiss itself.
        positiveButton.setOnClickListener(listener);
    }
}
