/*
 * A tree node that exposes its Value, a next node and a raw list of children.
 */
package unnamed;

import java.util.List;

public interface TreeNode {
    Value getValue();

    TreeNode next();

    List getChildren();
}
