/*
 * Supplies a display label and an ItemDetail for one item.
 */
package unnamed;

public interface LabelProvider {
    CharSequence getLabel();


    /**
     * 获取项目的详细信息
     */
    ItemDetail getDetail();


}
