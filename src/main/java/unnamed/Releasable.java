/*
 * Declares two void operations, release and reset, that implementers define.
 */
package unnamed;

public interface Releasable {

    void release();

    void reset();
}
