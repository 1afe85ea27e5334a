// Stand-in for compose-ui-text's ParagraphInfo as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class ParagraphInfo {
    public Paragraph paragraph;

    public interface Paragraph {
        void paint(DrawingCanvas canvas, PaintBrush brush, float alpha, ShadowSpec shadow, DecorationSpec decoration, StrokeSpec drawStyle);

        float height();
    }
}
