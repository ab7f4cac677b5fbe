/*
 * Empty abstract base that declares Kotlin's ClosedRange and adds no members of its own.
 */
package unnamed;

import kotlin.ranges.ClosedRange;

public abstract class AbstractListener implements ClosedRange {

}
