/*
 * Creates models from a JSONObject by reflection: Companion.create instantiates the given subclass
 * through its public no-argument constructor and lets it fill itself through populate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.json.JSONObject;

public abstract class JsonModel {
   public static final Companion Companion = new Companion(null);

   public abstract void populate(JSONObject source);

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final JsonModel create(JSONObject source, Class clazz) {
         try {
            Intrinsics.checkParameterIsNotNull(clazz, "clazz");
            JsonModel model = null;
            // A null source returns null without creating an instance.
            if (source != null) {
               // getConstructor finds only a public no-argument constructor; without one this
               // throws NoSuchMethodException, which is rethrown below unchanged.
               Object instance = clazz.getConstructor().newInstance();
               Intrinsics.checkExpressionValueIsNotNull(instance, "clazz.getConstructor().newInstance()");
               model = (JsonModel) instance;
               model.populate(source);
            }
            return model;
         } catch (Throwable t) {
            // sneakyThrow throws the original throwable itself, so this throw is never reached and
            // checked exceptions escape undeclared.
            throw sneakyThrow(t);
         }
      }

      // Rethrows checked exceptions without declaring them.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
