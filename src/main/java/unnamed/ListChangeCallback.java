/*
 * Receives list updates by position: single adds, removals and changes, moves, and ranged inserts.
 */
package unnamed;

public interface ListChangeCallback {
    // 列表更新
    void onItemAdded(int index);

    void onItemRemoved(int position);

    void onRangeMoved(int fromPosition, int toPosition);

    void onItemChanged(int position);

    void onRangeInserted(int index, int count);
}
