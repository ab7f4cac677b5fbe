// Stand-in for Toasty (es.dmoral.toasty): its toasts are plain android.widget.Toast.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    private static boolean allowQueue = true;
    private static Toast lastToast;

    public static Toast normal(Context context, CharSequence message) {
        if (!allowQueue && lastToast != null) lastToast.cancel();
        lastToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        return lastToast;
    }

    public static class Config {
        private boolean allowQueue = true;

        public static Config getInstance() {
            return new Config();
        }

        /** When false, a new toast cancels the one still showing. */
        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        public void apply() {
            Toasty.allowQueue = allowQueue;
        }
    }
}
