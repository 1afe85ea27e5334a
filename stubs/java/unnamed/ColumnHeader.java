// Stand-in for the header a ColumnWriter exposes: its size, packed in a long (upper 32 bits first).
package unnamed;

public interface ColumnHeader {
    long size();
}
