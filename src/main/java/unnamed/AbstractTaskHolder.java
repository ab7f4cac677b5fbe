/*
 * Empty abstract base that implements TaskHolder and adds no members.
 */
package unnamed;

public abstract class AbstractTaskHolder implements TaskHolder {}
