/*
 * A DataField whose identity returns its input unchanged and whose appendTo always writes
 * "(3103)", ignoring the data.
 */
package unnamed;

public final class StatusCodeField extends DataField {

  public StatusCodeField(BitSource bits) {
    super(bits);
  }

  @Override
  public int identity(int internal) {
    return internal;
  }

  @Override
  public void appendTo(StringBuilder buff, int externalData) {
    buff.append("(3103)");
  }
}
