/*
 * Declares one boolean check, event(), for implementers to supply.
 */
package unnamed;

public interface EventCondition {
    boolean event();
}
