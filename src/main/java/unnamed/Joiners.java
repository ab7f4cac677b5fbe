package unnamed;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;

import java.util.Collection;

public abstract class Joiners {
  public static Collection toCollection(Iterable iterable) {
    // A plain cast, so an iterable that is not a Collection throws ClassCastException.
    return (Collection) iterable;
  }

  /**
   * A {@code StringBuilder} with pre-allocated size.
   *
   * @param size the expected number of elements
   * @return a {@code StringBuilder} with capacity for {@code size} elements
   */
  public static StringBuilder newStringBuilder(int size) {
    Preconditions.checkArgument(size >= 0, "size cannot be negative but was: %s", size);
    // Allows 8 chars per element, capped at 2^30. Long math avoids int overflow; size 200 gives
    // capacity 1600.
    return new StringBuilder((int) Math.min(size * 8L, 1L << 30));
  }

  public static final Joiner COMMA_JOINER = Joiner.on(", ").useForNull("null");
}
