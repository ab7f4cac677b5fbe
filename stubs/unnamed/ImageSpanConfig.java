// Stand-in for TagTextView's tag settings (com.view.text): one tag, a text box or an image, that
// com.view.text.TextViewExKt.addTag draws as a span. Callers set it under several names; each
// alias below sets the same value.
package unnamed;

import com.view.text.config.Type;

public class ImageSpanConfig {
    public final Type type;
    private int imageRes, width, height, marginLeft, marginRight, alignment = 1, gravity, minWidth, minHeight;
    private String url, text = "";
    private int textColor = 0xFFFFFFFF, strokeColor, strokeWidth, backgroundColor;
    private float textSize, radius;
    private int paddingLeft, paddingRight, paddingTop, paddingBottom;

    public ImageSpanConfig(Type type) { this.type = type; }

    public Type getType() { return type; }
    public int getImageRes() { return imageRes; }
    public void setImageRes(int res) { imageRes = res; }
    public int getImageResource() { return imageRes; }
    public void setImageResource(int res) { imageRes = res; }
    public void setDrawableRes(int res) { imageRes = res; }
    public void setResourceId(int res) { imageRes = res; }
    public void setImageResId(int res) { imageRes = res; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getWidth() { return width; }
    public void setWidth(int px) { width = px; }
    public void setImageWidth(int px) { width = px; }
    public int getHeight() { return height; }
    public void setHeight(int px) { height = px; }
    public void setImageHeight(int px) { height = px; }
    public int getAlignment() { return alignment; }
    /** 1 centres the tag on the line, any other value sits it on the line's bottom. */
    public void setAlignment(int alignment) { this.alignment = alignment; }

    public int getMarginLeft() { return marginLeft; }
    public void setMarginLeft(int px) { marginLeft = px; }
    public int getMarginStart() { return marginLeft; }
    public void setMarginStart(int px) { marginLeft = px; }
    public void marginStart(int px) { marginLeft = px; }
    public int getMarginRight() { return marginRight; }
    public void setMarginRight(int px) { marginRight = px; }
    public int getMarginEnd() { return marginRight; }
    public void setMarginEnd(int px) { marginRight = px; }
    public void marginEnd(int px) { marginRight = px; }
    public int getMargin() { return marginRight; }
    public void setMargin(int px) { marginRight = px; }
    public int getSpacing() { return marginRight; }
    public void setSpacing(int px) { marginRight = px; }
    public void setImageMargin(int px) { marginRight = px; }

    public String getText() { return text; }
    public void setText(String text) { this.text = text == null ? "" : text; }
    public void setTagText(String text) { setText(text); }
    public void contentText(String text) { setText(text); }
    public void text(String text) { setText(text); }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    public void setTagTextColor(int color) { textColor = color; }
    public void wordColor(int color) { textColor = color; }
    /** Pixels; 0 keeps the TextView's own size. */
    public float getTextSize() { return textSize; }
    public void setTextSize(float px) { textSize = px; }
    public void setTagTextSize(float px) { textSize = px; }
    public void textSize(float px) { textSize = px; }
    /** 1 centres the text in a box widened to minWidth, any other value starts it at the left. */
    public int getGravity() { return gravity; }
    public void gravity(int gravity) { this.gravity = gravity; }
    public int getMinWidth() { return minWidth; }
    public void setMinWidth(int px) { minWidth = px; }
    public int getMinHeight() { return minHeight; }
    public void setMinHeight(int px) { minHeight = px; }

    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int color) { strokeColor = color; }
    public void frameColor(int color) { strokeColor = color; }
    public int getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(int px) { strokeWidth = px; }
    public void strokeWidth(int px) { strokeWidth = px; }
    public void frameWidth(int px) { strokeWidth = px; }
    public void borderWidth(int px) { strokeWidth = px; }
    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int color) { backgroundColor = color; }
    public void setBackground(int color) { backgroundColor = color; }
    public void bgColor(int color) { backgroundColor = color; }
    public float getRadius() { return radius; }
    public void setRadius(float px) { radius = px; }
    public float getCornerRadius() { return radius; }
    public void setCornerRadius(float px) { radius = px; }
    public void cornerRadius(float px) { radius = px; }

    public int getPaddingLeft() { return paddingLeft; }
    public void setPaddingLeft(int px) { paddingLeft = px; }
    public int getLeftPadding() { return paddingLeft; }
    public void setLeftPadding(int px) { paddingLeft = px; }
    public int getPaddingStart() { return paddingLeft; }
    public void setPaddingStart(int px) { paddingLeft = px; }
    public void paddingStart(int px) { paddingLeft = px; }
    public int getPaddingRight() { return paddingRight; }
    public void setPaddingRight(int px) { paddingRight = px; }
    public int getRightPadding() { return paddingRight; }
    public void setRightPadding(int px) { paddingRight = px; }
    public int getPaddingEnd() { return paddingRight; }
    public void setPaddingEnd(int px) { paddingRight = px; }
    public void paddingEnd(int px) { paddingRight = px; }
    public int getPaddingTop() { return paddingTop; }
    public void setPaddingTop(int px) { paddingTop = px; }
    public int getTopPadding() { return paddingTop; }
    public void setTopPadding(int px) { paddingTop = px; }
    public int getPaddingBottom() { return paddingBottom; }
    public void setPaddingBottom(int px) { paddingBottom = px; }
    public int getBottomPadding() { return paddingBottom; }
    public void setBottomPadding(int px) { paddingBottom = px; }
}
