/*
 * Node2 subclass whose constructor calls the overridable init hook; getInsets returns null and the
 * constructor arguments go unused.
 */
package unnamed;

/**
 * 初始化组件
 */
public class InitializingComponent extends Node2 {

    public boolean enabled = true;
    public int index = -1;

    public InitializingComponent(String name, String subName) {
        init();
    }

    @Override
    public Insets2 getInsets(LayoutContext layoutContext) {
        return null;
    }

    public void init() {
    }
}
