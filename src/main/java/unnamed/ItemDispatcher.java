/*
 * Visits each element of a list in order, sending groups to visitGroup and all others to
 * visitLeaf; subclasses supply both.
 */
package unnamed;

import java.util.List;

public abstract class ItemDispatcher {
    public abstract void visitGroup(Node.GroupElement groupElement);

    public abstract void visitLeaf(Node.LeafElement leafElement);

    public void dispatch(List list) {
        // Entries must be Node.Element2, or the loop throws ClassCastException.
        for (Node.Element2 element2 : (List<Node.Element2>) list) {
            if (element2.isGroup()) {
                visitGroup((Node.GroupElement) element2);
            } else {
                visitLeaf((Node.LeafElement) element2);
            }
        }
    }
}
