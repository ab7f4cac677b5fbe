/*
 * Wraps System.nanoTime behind an overridable abstract method; getInstance always returns the
 * shared system-backed instance.
 */
package unnamed;

public abstract class Clock {
  public static final Clock SYSTEM_CLOCK =
      new Clock() {
        @Override
        public long nanoTime() {
          return System.nanoTime();
        }
      };

  public static Clock getInstance() {
    return SYSTEM_CLOCK;
  }

  public abstract long nanoTime();
}
