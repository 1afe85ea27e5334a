// Stand-in for Compose text's SpanStyle as the link-styles saver restores it.
package unnamed;

public final class Corner {
}
