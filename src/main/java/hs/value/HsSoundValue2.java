/*
 * Serializable holder for five public sound settings. toString labels it HsSoundValue and always
 * appends quietMode=false and vibMode=0 as fixed text, since the class has no such fields.
 */
package hs.value;

import java.io.Serializable;

public final class HsSoundValue2 implements Serializable {
    public int volume;
    public int ringtone;
    public int media;
    public boolean ringSwitch;
    public boolean vibrationSwitch;

    @Override
    public final String toString() {
        return "HsSoundValue{" +
                "volume=" + volume +
                ", ringtone=" + ringtone +
                ", media=" + media +
                ", ringSwitch=" + ringSwitch +
                ", vibrationSwitch=" + vibrationSwitch +
                ", quietMode=false" +
                ", vibMode=0" +
                '}';
    }
}
