/*
 * Gathers what a session needs from one engine: its app config, that config's session info, and a
 * Handler on the main looper, all fixed at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

public final class SessionContext {
   public final Handler mainHandler;
   public final AppConfig appLog;
   public final com.bytedance.bdtracker.Engine engine;
   public final SessionInfo sessionInfo;

   public SessionContext(com.bytedance.bdtracker.Engine engine) {
      Intrinsics.checkParameterIsNotNull(engine, "engine");
      this.engine = engine;
      this.appLog = this.engine.appLog;
      // getMainLooper lets the handler post to the main thread whichever thread builds this
      // object.
      this.mainHandler = new Handler(Looper.getMainLooper());
      AppConfig appLog = this.engine.appLog;
      Intrinsics.checkExpressionValueIsNotNull(appLog, "engine.appLog");
      this.sessionInfo = appLog.sessionInfo;
   }
}
