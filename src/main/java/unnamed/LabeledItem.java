/*
 * Token carrying a label and an optional count; countSet tells whether a count was passed to the
 * constructor or the default 0 applies.
 */
package unnamed;

public final class  LabeledItem extends Token {
    public final String label;
    public final boolean countSet;
    public final int count;


    public LabeledItem(int type, String label) {
        super(type);
        this.label = label;
        this.countSet = false;
        this.count = 0;
    }

    public String getLabel() {
        return this.label;
    }

    public int getCount() {
        return this.count;
    }

    public boolean isCountSet() {
        return this.countSet;
    }

    /**
     * The only constructor that sets countSet, even when the count passed is 0.
     */
    public LabeledItem(int type, String label, int count) {
        super(type);
        this.countSet = true;
        this.count = count;
        this.label = label;
    }
}
