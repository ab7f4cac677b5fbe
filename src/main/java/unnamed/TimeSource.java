/*
 * Contract for a source that can be enabled and that converts long values.
 */
package unnamed;

public interface TimeSource {
    boolean isEnabled();

    long convert(long value);
}
