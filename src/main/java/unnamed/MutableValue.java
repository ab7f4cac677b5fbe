/*
 * Extends ReadableValue and ValueState with setValue, making the value writable.
 */
package unnamed;

public interface MutableValue extends ReadableValue, ValueState {
  void setValue(Object value);
}
