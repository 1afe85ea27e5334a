// Stand-in for the owner a SourceSession is made for (origin not identified).
package unnamed;

public interface SubscribeHandler {
}
