/*
 * Holds one fixed scheme of drawing resources as fields set by their initializers and hands each
 * out through a getter, so every caller that shares this instance draws with the same objects. The
 * constructor body is empty, so neither argument changes any field. Color, Font and BasicStroke
 * offer no setters, so a caller cannot alter the shared instances through what these getters
 * return.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Stroke;

/**
 * The colours, strokes and fonts that the clock face, its test-mode dial and the widgets of
 * DrawGUIComponents are drawn with. The program asks only for the default scheme, number 1, so
 * that is the one scheme held here and the constructor's arguments select nothing else.
 */
public class ColoursStrokesFonts {
    //Fonts
    private Font MinuteFont = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
    /**
     * Hour labels are bold at 14 points, one size above the plain 12-point minute labels, so the
     * two kinds stay apart on the dial.
     */
    private Font HourFont = new Font(Font.SANS_SERIF, Font.BOLD, 14);
    private Font chronoblueFont = new Font(Font.SANS_SERIF, Font.BOLD, 20);
    /**
     * LocationFont also sets the help screen's line spacing: each line moves down by the font's
     * metrics height times 5/4 in integer arithmetic, so a height of 15 gives a step of 18 px.
     */
    private Font LocationFont = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
    private Font TypeFont = new Font(Font.SANS_SERIF, Font.ITALIC, 11);
    private Font MarkFont = new Font(Font.SANS_SERIF, Font.PLAIN, 10);
    /**
     * The BorderFont metrics size the gap in a titled border: the title's string width and the
     * font height go to DrawBorder, which lowers the top edge by half that height.
     */
    private Font BorderFont = new Font(Font.SANS_SERIF, Font.BOLD, 12);
    private Font ButtonFont = new Font(Font.SANS_SERIF, Font.PLAIN, 12);

    //Test mode dial and hands, drawn over the time colour
    private Color SecondHandColor = Color.white;
    /**
     * In test mode the minute and hour hands are dark gray while the second hand is white, so the
     * second hand stands apart from the other two.
     */
    private Color MinuteHandColor = Color.darkGray;
    private Color HourHandColor = Color.darkGray;
    private Color HubMarkerHighOffColor = Color.gray;
    private Color OuterCircleColor = Color.white;
    private Color MiddleCircleColor = Color.lightGray;
    private Color InnerCircleColor = Color.white;
    private Color MinuteTickColor = Color.white;
    private Color HourTickColor = Color.white;
    /**
     * Minute numbers are white and hour numbers dark gray, matching the white ticks and dark hands
     * drawn over the time colour.
     */
    private Color MinuteFontColor = Color.white;
    private Color HourFontColor = Color.darkGray;

    //Widgets
    private Color LogoColor = new Color(51, 153, 255);	//"Steel Blue", as time island 1
    /**
     * The colon's lit and unlit states use these two colours, and DrawArrow also draws in the lit
     * colour.
     */
    private Color ColonLineOnColor = Color.white;
    private Color ColonLineOffColor = Color.darkGray;
    private Color BorderLineColor = Color.gray;
    private Color TextColor = Color.black;
    private Color TextLockedColor = Color.gray;
    /**
     * BarColor has the same RGB as LogoColor but is a separate object, so equals on the two
     * returns true while == returns false.
     */
    private Color BarColor = new Color(51, 153, 255);
    private Color ButtonColorEdge = Color.gray;
    private Color ButtonColorCentre = Color.white;
    /**
     * The outline colour is drawn round a button that is darker and not locked; a locked button
     * gets no outline.
     */
    private Color ButtonOutlineColor = Color.darkGray;

    //Strokes
    private Stroke OuterCircleStroke = new BasicStroke(4f);	// also the face ring in the future time colour
    /**
     * BasicStroke(width) strokes centred on the path with square caps and mitre joins, so the 4f
     * outer circle covers 2 px on either side of its radius.
     */
    private Stroke MiddleCircleStroke = new BasicStroke(2f);
    private Stroke InnerCircleStroke = new BasicStroke(2f);
    private Stroke MinuteTickStroke = new BasicStroke(1f);
    /**
     * Hour ticks are 3 px wide against 1 px for minute ticks.
     */
    private Stroke HourTickStroke = new BasicStroke(3f);
    private Stroke SecondHandStroke = new BasicStroke(1.5f);
    private Stroke LogoStroke = new BasicStroke(2f);
    private Stroke ColonStroke = new BasicStroke(2f);
    private Stroke BorderStroke = new BasicStroke(1f);
    private Stroke ButtonOutlineStroke = new BasicStroke(1f);

    /**
     * Both arguments are ignored, so ColoursStrokesFonts(1, true), as the tests build it, yields
     * the same resources as any other pair of arguments.
     */
    public ColoursStrokesFonts(int ColourScheme, boolean DefaultScheme) {
    }

    public Font getMinuteFont() {
        return MinuteFont;
    }

    public Font getHourFont() {
        return HourFont;
    }

    /**
     * The bold 20-point font that the help screen uses to draw the application name beside the
     * logo.
     */
    public Font getchronoblueFont() {
        return chronoblueFont;
    }

    public Font getLocationFont() {
        return LocationFont;
    }

    public Font getTypeFont() {
        return TypeFont;
    }

    public Font getMarkFont() {
        return MarkFont;
    }

    public Font getBorderFont() {
        return BorderFont;
    }

    public Font getButtonFont() {
        return ButtonFont;
    }

    public Color getSecondHandColor() {
        return SecondHandColor;
    }

    public Color getMinuteHandColor() {
        return MinuteHandColor;
    }

    public Color getHourHandColor() {
        return HourHandColor;
    }

    public Color getHubMarkerHighOffColor() {
        return HubMarkerHighOffColor;
    }

    public Color getOuterCircleColor() {
        return OuterCircleColor;
    }

    public Color getMiddleCircleColor() {
        return MiddleCircleColor;
    }

    public Color getInnerCircleColor() {
        return InnerCircleColor;
    }

    public Color getMinuteTickColor() {
        return MinuteTickColor;
    }

    public Color getHourTickColor() {
        return HourTickColor;
    }

    public Color getMinuteFontColor() {
        return MinuteFontColor;
    }

    public Color getHourFontColor() {
        return HourFontColor;
    }

    public Color getLogoColor() {
        return LogoColor;
    }

    public Color getColonLineOnColor() {
        return ColonLineOnColor;
    }

    public Color getColonLineOffColor() {
        return ColonLineOffColor;
    }

    public Color getBorderLineColor() {
        return BorderLineColor;
    }

    public Color getTextColor() {
        return TextColor;
    }

    public Color getTextLockedColor() {
        return TextLockedColor;
    }

    public Color getBarColor() {
        return BarColor;
    }

    public Color getButtonColorEdge() {
        return ButtonColorEdge;
    }

    public Color getButtonColorCentre() {
        return ButtonColorCentre;
    }

    public Color getButtonOutlineColor() {
        return ButtonOutlineColor;
    }

    public Stroke getOuterCircleStroke() {
        return OuterCircleStroke;
    }

    public Stroke getMiddleCircleStroke() {
        return MiddleCircleStroke;
    }

    public Stroke getInnerCircleStroke() {
        return InnerCircleStroke;
    }

    public Stroke getMinuteTickStroke() {
        return MinuteTickStroke;
    }

    public Stroke getHourTickStroke() {
        return HourTickStroke;
    }

    public Stroke getSecondHandStroke() {
        return SecondHandStroke;
    }

    public Stroke getLogoStroke() {
        return LogoStroke;
    }

    public Stroke getColonStroke() {
        return ColonStroke;
    }

    /**
     * The 1 px border line can fall on either neighbour of its coordinate, which is why the border
     * test accepts a match within one pixel.
     */
    public Stroke getBorderStroke() {
        return BorderStroke;
    }

    public Stroke getButtonOutlineStroke() {
        return ButtonOutlineStroke;
    }
}
