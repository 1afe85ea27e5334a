// Stand-in for androidx.work.Data.Companion.fromByteArray: reads a stored Data blob (the object-stream form: count, then key/value pairs).
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WorkDataSerializer {
    private WorkDataSerializer() {
    }

    public static WorkData fromBytes(byte[] bytes) {
        // No size check here, unlike the library, which throws for blobs over its MAX_DATA_BYTES.
        if (bytes.length == 0) {
            return WorkData.EMPTY;
        }
        Map<String, Object> values = new LinkedHashMap<>();
        try (ObjectInputStream input = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            for (int count = input.readInt(); count > 0; count--) {
                values.put(input.readUTF(), input.readObject());
            }
        } catch (IOException | ClassNotFoundException e) {
            // Like the library: a blob that cannot be read keeps the values read so far.
        }
        return new WorkData(values);
    }
}
