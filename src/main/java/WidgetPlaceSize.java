/**
 * The place and size of a widget drawn by DrawGUIComponents: the top-left corner, then the width
 * and height, all in pixels.
 */
public class WidgetPlaceSize {
    private float XPosition;
    private float YPosition;
    private float WidgetWidth;
    private float WidgetHeight;

    public WidgetPlaceSize(float UpdateXPosition,
                            float UpdateYPosition,
                            float UpdateWidgetWidth,
                            float UpdateWidgetHeight) {
        XPosition = UpdateXPosition;
        YPosition = UpdateYPosition;
        WidgetWidth = UpdateWidgetWidth;
        WidgetHeight = UpdateWidgetHeight;
    }

    public float getXPosition() {
        return XPosition;
    }

    public float getYPosition() {
        return YPosition;
    }

    public float getWidgetWidth() {
        return WidgetWidth;
    }

    public float getWidgetHeight() {
        return WidgetHeight;
    }
}
