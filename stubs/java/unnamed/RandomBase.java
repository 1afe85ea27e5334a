// Stand-in for kotlin.random.Random as R8 left its constructor (an unused int argument): the base of RandomSource.
package unnamed;

public abstract class RandomBase extends kotlin.random.Random {
    protected RandomBase(int unused) {
    }
}
