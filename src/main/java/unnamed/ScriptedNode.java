/*
 * A base node with subscript and superscript boxes. Layout passes all three to a new ScriptLayout.
 * When the base is itself a ScriptedNode, its base is reused, the new scripts are handed to
 * setChild on its existing boxes, and those same Box objects are adopted. Both nodes then share
 * the boxes.
 */
package unnamed;

public class ScriptedNode extends Node2 {

    public Node2 base;
    public Box subScript;
    public Box superScript;

    public ScriptedNode(Node2 base, Node2 subScript, Node2 superScript) {
        // Collapse contiguous scripted nodes
        if (base instanceof ScriptedNode) {
            ScriptedNode baseScripted = (ScriptedNode) base;

            this.base = baseScripted.base;

            // This changes the boxes of the ScriptedNode that was passed in as base, not copies of
            // them.
            baseScripted.superScript.setChild(superScript);
            baseScripted.subScript.setChild(subScript);
            this.superScript = baseScripted.superScript;
            this.subScript = baseScripted.subScript;
        } else {
            if (base == null) {
                // With no base, a PaddedNode around an 'M' CharSymbol is used as the base, with
                // left padding off and top and right padding on.
                this.base = new PaddedNode(new CharSymbol('M', "mathnormal"),
                        false, true, true);
            } else {
                this.base = base;
            }

            this.superScript  = new Box(superScript);
            this.subScript = new Box(subScript);
        }
    }

    @Override
    public GlyphBase layout(LayoutContext context) {
        return new ScriptLayout(base, subScript, superScript).layout(context);
    }
}
