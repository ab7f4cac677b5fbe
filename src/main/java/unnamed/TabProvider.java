/*
 * Extends Index with lookups of a tab and a fragment by position, both returned as Index.
 */
package unnamed;

public interface TabProvider extends Index{

    Index getTab(int position);
    Index getFragment(int position);

}
