package unnamed;

/**
 * Three callbacks named after lifecycle stages. The interface itself fixes no calling order.
 */
public interface LifecycleListener {
    void onResume();
    void onPause();
    void onDestroy();

    /** A live room's end; listeners that are not in a room ignore it. */
    default void onRoomDismissed() {}
}
