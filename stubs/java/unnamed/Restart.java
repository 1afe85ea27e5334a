// Stand-in for TextInputServiceAndroid's frame runnable (processInputCommands: restart, show or hide the input method as queued);
// the library's body is not reproduced.
package unnamed;

public final class Restart implements Runnable {
    public final int kind;
    public final Object owner;

    public Restart(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Throws on every run instead of processing the queued input commands.
        throw new UnsupportedOperationException("processInputCommands: library internal");
    }
}
