/*
 * Abstract serializable base type with an empty body and no members.
 */
package hs.value;

import java.io.Serializable;

public abstract class HsBaseItem implements Serializable {
}
