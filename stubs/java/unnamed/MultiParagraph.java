// Stand-in for compose-ui-text's MultiParagraph as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class MultiParagraph {
    public java.util.ArrayList paragraphInfos;
}
