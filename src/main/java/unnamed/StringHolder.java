/*
 * Bean that holds one mutable text string with a getter and setter.
 */
package unnamed;

public class StringHolder extends BaseBean {
    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
