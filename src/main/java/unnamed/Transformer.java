package unnamed;

/**
 * Implements transformation of {@link RenderRequest}.
 */
public interface Transformer {

    /**
     * Produces a TransformResult for renderRequest.
     */
    TransformResult transform(RenderRequest renderRequest);

}
