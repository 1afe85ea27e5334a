// Stand-in for material-icons' cached Icons.AutoMirrored.Filled.HelpOutline as renamed in the build.
package unnamed;

public final class IconCache {
    public static VectorIcon helpIcon;

    private IconCache() {
    }
}
