/*
 * Ignores the layout context and returns a new Padding with all four values zero.
 */
package unnamed;

public class ZeroCornerShapeFactory extends Node2 {

  @Override
  public GlyphBase createShape(LayoutContext layoutSpec) {
    return new Padding(0.0F, 0.0F, 0.0F, 0.0F);
  }
}
