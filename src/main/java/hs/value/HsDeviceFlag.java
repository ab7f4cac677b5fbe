/*
 * Final serializable class with no fields or methods of its own.
 */
package hs.value;

import java.io.Serializable;

public final class HsDeviceFlag implements Serializable {
}
