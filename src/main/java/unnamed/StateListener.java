/*
 * Callback that receives a state change as a single active flag.
 */
package unnamed;

public interface StateListener {
  void onStateChanged(boolean active);
}
