// Stand-in for Compose text's EmojiSupportMatch as its saver restores it.
package unnamed;

public final class CountValue {
    public final int value;

    public CountValue(int value) {
        this.value = value;
    }
}
