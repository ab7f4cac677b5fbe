/*
 * Shared singleton State implementation whose only behaviour is reporting Active as its string
 * form.
 */
package unnamed;

public final class ActiveState implements State {
   public static final ActiveState INSTANCE = new ActiveState();

   @Override
   public String toString() {
      return "Active";
   }
}
