// Stand-in for the input DeferredActionRunner kind 16 decodes (origin not identified).
package unnamed;

public interface DecodeInput {
}
