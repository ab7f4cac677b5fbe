/*
 * Extends Listener without adding any members of its own.
 */
package unnamed;

public interface Observer2 extends Listener {

}
