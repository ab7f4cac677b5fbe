/*
 * Final serializable class that declares no members of its own.
 */
package hs.value;

import java.io.Serializable;

public final class HsStatusFlag implements Serializable {
}
