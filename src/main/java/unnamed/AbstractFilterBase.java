package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Marker base type; declares nothing beyond FlowCollector.
 */
public abstract class AbstractFilterBase implements FlowCollector {
}
