/*
 * Abstract base joining MainThreadDispatcher and Component; it adds no state or behavior.
 */
package unnamed;

public abstract class BaseComponent extends MainThreadDispatcher implements Component {

    // 忽略标记参数，委托给无参构造器
    public BaseComponent(ConstructorMarker marker) {
        this();
    }

    public BaseComponent() {}
}
