// Stand-in for Compose UI's DelegatingNode as a node-chain walk reads it: its first delegate.
package unnamed

interface DelegatingElement : ChainNode {
    val firstDelegate: ChainNode?
}
