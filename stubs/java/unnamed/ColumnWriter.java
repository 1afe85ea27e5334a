// Stand-in for a library attribute writer: puts a value under an Attribute and exposes a header whose size is packed in a long.
package unnamed;

public interface ColumnWriter {
    void put(Attribute attribute, Object value);

    ColumnHeader header();
}
