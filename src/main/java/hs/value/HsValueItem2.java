/*
 * Serializable holder of a date, a value and a time, all kept as strings. toString quotes each one
 * and labels it HsValueItem.
 */
package hs.value;

import java.io.Serializable;

public final class HsValueItem2 implements Serializable {
    public String date;
    public String value;
    public String time;

    @Override
    public final String toString() {
        return "HsValueItem{" +
                "date='" + date + '\'' +
                ", value='" + value + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
