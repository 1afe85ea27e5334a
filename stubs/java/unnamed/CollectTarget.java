// Stand-in for the flow collector a first()/collectWhile frame (SourcedResumableCall) keeps.
package unnamed;

public interface CollectTarget {
}
