// Stand-in for the id a SourceSession is made for (origin not identified).
package unnamed;

public interface ComponentId {
}
