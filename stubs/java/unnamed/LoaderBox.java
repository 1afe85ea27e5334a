// Stand-in for the Compose ContentDrawScope.
package unnamed;

public interface LoaderBox {
    void drawContent();
}
