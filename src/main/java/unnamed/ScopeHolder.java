/*
 * Incomplete state holding a node collection as its scope; isActive always reports false and
 * toString uses Object's default.
 */
package unnamed;

public final class ScopeHolder implements IncompleteState {

    public final NodeCollection scope;

    public ScopeHolder(NodeCollection scope) {
        this.scope = scope;
    }

    @Override
    public NodeCollection getScope() {
        return this.scope;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
