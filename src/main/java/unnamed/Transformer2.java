/*
 * Single-method contract that builds a TransformTarget from the current one and the given options.
 */
package unnamed;

public interface Transformer2 {
    TransformTarget transform(TransformTarget current, TransformOptions options);
}
