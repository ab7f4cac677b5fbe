/*
 * Interface that extends BaseSource and declares nothing further of its own.
 */
package unnamed;

public interface ObservableSource extends BaseSource {
}
