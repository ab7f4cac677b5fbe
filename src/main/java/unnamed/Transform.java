/*
 * Declares one int-returning operation over two byte arrays, starting at an index.
 */
package unnamed;

public interface Transform {

	int transform(int PaddingCode, byte[] buffer, int startIndex, byte[] ValueLibrary, int NestedSet);
}
