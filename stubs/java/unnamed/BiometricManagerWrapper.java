// Stand-in for Compose UI's InputMethodManagerImpl as TextInputConnection fills it: the view (first), the lazy InputMethodManager
// (second) and the software keyboard controller (third).
package unnamed;

public final class BiometricManagerWrapper {
    public Object first;
    public Object second;
    public Object third;
}
