// Stand-in for Compose text's LinkAnnotation, the base of LinkAnnotation.Url.
package unnamed;

public abstract class LinkAnnotationBase {
}
