/*
 * Wraps a keyframe list; createAnimation turns the inherited keyframes into a ListNode.
 */
package unnamed;

import java.util.List;

public class BaseList extends BaseListWrapper {

    public BaseList(List list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new ListNode(keyframes);
    }
}
