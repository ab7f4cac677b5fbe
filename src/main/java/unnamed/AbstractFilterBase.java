package unnamed;

/**
 * Marker base type; declares nothing beyond FilterSource.
 */
public abstract class AbstractFilterBase implements FilterSource {
}
