// Stand-in for Compose foundation's ContextMenuColors (named apart from the material colour scheme ThemeColors stands for): the
// container, text and icon colours and their disabled forms, as packed Colors.
package unnamed;

public final class MenuColors {
    public final long containerColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public MenuColors(long containerColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }
}
