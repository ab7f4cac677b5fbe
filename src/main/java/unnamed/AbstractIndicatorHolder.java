/*
 * Empty abstract base that makes indicator holders ValueHolder implementations, adding no members.
 */
package unnamed;

public abstract class AbstractIndicatorHolder implements ValueHolder {

}
