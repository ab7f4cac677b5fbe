/*
 * Holds a label, its value and a description as plain mutable strings.
 */
package unnamed;

public class LabelBundle {
    public String label;
    public String value;
    public String description;
}
