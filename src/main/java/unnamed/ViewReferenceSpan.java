package unnamed;

import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Span used to keep a reference to the TextView into which part
 * of the spannable is displayed.
 */
public class ViewReferenceSpan  {

    /**
     * Weak, so text that holds this span does not keep the TextView alive.
     */
    public final WeakReference viewRef;

    /**
     * Default constructor which only sets the reference to
     * the view displaying the spannable.
     * @param v view displaying the spannable containing the span.
     */
    public ViewReferenceSpan(TextView v) {
        viewRef = new WeakReference(v);
    }

    /**
     * retrieves view for (weak) reference.
     * @return view, or null if it is no longer referenced
     */
    public TextView getView() {
        return (TextView) viewRef.get();
    }

    /**
     * Attach a ViewReferenceSpan to a spannable and register the parent view.
     * @param s spannable string to which the span should be attached.
     * @param parent textview which will display the spannable.
     */
    public static void attach(Spannable s, TextView parent) {
        // Earlier spans are removed first, so at most one stays attached and find returns the
        // latest view.
        ViewReferenceSpan[] spans = s.getSpans(0, s.length(), ViewReferenceSpan.class);
        if (spans != null) {
            for( ViewReferenceSpan span : spans) {
                s.removeSpan(span);
            }
        }
        // The span covers the whole text, and INCLUSIVE_INCLUSIVE lets it grow with text inserted
        // at either end.
        s.setSpan(new ViewReferenceSpan(parent), 0, s.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Retrieve the first view attached to the spannable string.
     * @param string spannable portion displaying the string containing the spans.
     * @return view displaying the string or null if not found.
     */
    public static TextView find(Spanned string) {
        ViewReferenceSpan[] spans = string.getSpans(0, string.length(), ViewReferenceSpan.class);
        if (spans != null && spans.length > 0) {
            // Also null when the view has since been garbage-collected.
            return spans[0].getView();
        }
        return null;
    }

}
