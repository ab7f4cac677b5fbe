/*
 * Exposes an item count and lookup of one item by index.
 */
package unnamed;

public interface ItemSource {
    int getItemsCount();

    Object getItem(int i);
}
