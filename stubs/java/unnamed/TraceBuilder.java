// Stand-in for Compose's composition stack trace builder as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public abstract class TraceBuilder {
    public Object frames = new java.util.ArrayList<>();

    public abstract void addFrame(int key, Object objectKey, Object sourceInfo, Object child);
}
