// Stand-in for Compose text's TextLinkStyles: the link's style, focused, hovered and pressed.
package unnamed;

public final class TextLinkStyles {
    public final Corner style;
    public final Corner focusedStyle;
    public final Corner hoveredStyle;
    public final Corner pressedStyle;

    public TextLinkStyles(Corner style, Corner focusedStyle, Corner hoveredStyle, Corner pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
