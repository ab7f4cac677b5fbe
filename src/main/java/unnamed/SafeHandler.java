package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/**
 * Built with the no-arg Handler constructor, so it uses the looper of the creating thread.
 */
public final class SafeHandler extends Handler {
    public final Handler target;

   public SafeHandler(Handler targetHandler) {
      this.target = targetHandler;
   }

   // Forwards to the wrapped handler, ignoring window token and state errors.
   @Override
   public void handleMessage(Message msg) {
      // Only these two exception types are swallowed; any other still propagates.
      try {
         this.target.handleMessage(msg);
      } catch (WindowManager.BadTokenException | IllegalStateException e) {
         e.printStackTrace();
      }

   }
}
