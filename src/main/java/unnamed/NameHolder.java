/*
 * Holds one immutable name string, returned by getName.
 */
package unnamed;

public class NameHolder {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
