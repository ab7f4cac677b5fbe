/*
 * Serializable holder for screen brightness, a duration and a raising flag. Its toString is
 * labelled HsScreenValue.
 */
package hs.value;

import java.io.Serializable;

public final class HsScreenValue2 implements Serializable {
    public int brightness;
    public int duration;
    public boolean raising;

    @Override
    public final String toString() {
        return "HsScreenValue{" +
                "brightness=" + brightness +
                ", duration=" + duration +
                ", raising=" + raising +
                '}';
    }
}
