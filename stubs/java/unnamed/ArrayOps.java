// Stand-in for the R8 outline of kotlin's IntArray.copyInto(destination, destinationOffset, startIndex, endIndex).
package unnamed;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static void copyInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
