/*
 * Supplies the font XML asset path for Cyrillic text and the one Unicode block, CYRILLIC, that
 * this font covers.
 */
package unnamed;

public class CyrillicFontConfig implements FontConfig {

    @Override
    public Object getSelf() {
        return this;
    }

    @Override
    public String getFontPath() {
        return "fonts/language_cyrillic.xml";
    }

    @Override
    public Character.UnicodeBlock[] getUnicodeBlocks() {
        return new Character.UnicodeBlock[]{
                Character.UnicodeBlock.CYRILLIC
        };
    }
}
