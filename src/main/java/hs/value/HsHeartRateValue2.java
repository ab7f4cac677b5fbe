/*
 * Serializable holder for four public heart-rate settings fields. toString prints them under the
 * label HsHeartRateValue, without the trailing 2.
 */
package hs.value;

import java.io.Serializable;

public final class HsHeartRateValue2 implements Serializable {
    public int duration;
    public boolean remindOpen;
    public int range;
    public int rangeValue;

    @Override
    public final String toString() {
        return "HsHeartRateValue{" +
                "duration=" + duration +
                ", remindOpen=" + remindOpen +
                ", range=" + range +
                ", rangeValue=" + rangeValue +
                '}';
    }
}
