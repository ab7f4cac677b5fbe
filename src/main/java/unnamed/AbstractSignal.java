/*
 * Abstract type that implements FlowCollector and adds no members of its own.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class AbstractSignal implements FlowCollector {
}
