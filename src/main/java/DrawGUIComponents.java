/*
 * Draws each widget of a Swing-style interface onto one shared Graphics2D. Each shape is placed
 * from a WidgetPlaceSize box (x, y, width, height), and most colours, strokes and fonts come from
 * the ColoursStrokesFonts given at construction. setGraphics2DPlane must be called before any Draw
 * method, because each one paints straight onto that plane and a null plane throws
 * NullPointerException. The methods set colour, paint, stroke and font on the plane and never
 * restore them, so whatever one method leaves behind stays in force for the next drawing on the
 * same plane. Within a method, later fills paint over earlier ones, so the order of steps shapes
 * the result.
 */
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

public class DrawGUIComponents {
    /**
     * Plane that every Draw method paints on; it holds null until setGraphics2DPlane is called.
     */
    private Graphics2D myGP;
    private ColoursStrokesFonts myCSF;

    public DrawGUIComponents (ColoursStrokesFonts csf) {
        myCSF = csf;
    }
    public void setGraphics2DPlane(Graphics2D gp) {
        myGP = gp;
    }
    
    /**
     * Builds the logo by stacking six fills, each inset by a multiple of gap, which is one
     * fourteenth of the width. With a 140-wide box gap is 10, and the fills are: a white full
     * disc; a bgcol disc inset 10 (120 across); a white chord inset 20 (100 across); a logocol
     * right half-pie of the same size; a bgcol hole inset 40 (60 across); and last a logocol bar
     * 20 wide starting 60 in from the left.
     */
    public void DrawCBLogo(WidgetPlaceSize wps, Color bgcol,
                                                Color logocol ) {
        float WidgetWidth = wps.getWidgetWidth();
        float WidgetHeight = wps.getWidgetHeight();
        
        float XPosition =  wps.getXPosition();
        float YPosition = wps.getYPosition();
        
        float gap = wps.getWidgetWidth()/14;

        float SmallAngle = 113;
        // The sweep is what remains of a full turn after twice the start angle: 360 − 226 = 134
        // degrees. The chord therefore runs from 113 to 247 degrees, across the left side (Java
        // arc angles run counter-clockwise from three o'clock).
        float SmallStep = 360 - (SmallAngle*2);

        float MediumAngle = 270;
        // Starting at 270 (six o'clock) and sweeping 180 counter-clockwise covers the right half,
        // through three o'clock up to twelve.
        float MediumStep = 180;
        
        // First we fill with white
        myGP.setColor(Color.WHITE);        
        myGP.fill(new  Ellipse2D.Float
                       ( XPosition, YPosition,
                         WidgetWidth, WidgetHeight));
        
        // Then, we insert a smaller circle to simulate donut-to-hole proportion
        myGP.setColor(bgcol);        
        myGP.fill(new  Ellipse2D.Float
                       ( XPosition + 1*gap, YPosition + 1*gap,
                         WidgetWidth - (2 * gap), WidgetHeight - (2 * gap )));
        
        // A small white donut
        myGP.setColor(Color.WHITE);        
        myGP.fill(new  Arc2D.Float
                       ( XPosition + 2*gap, YPosition + 2*gap,
                         WidgetWidth - (4 * gap), WidgetHeight - (4 * gap ),
                         SmallAngle, SmallStep, Arc2D.CHORD));
        
        // A large pair of pac-men with different colours
        myGP.setColor(logocol);        
        myGP.fill(new  Arc2D.Float
                       ( XPosition + 2*gap, YPosition + 2*gap,
                         WidgetWidth - (4 * gap), WidgetHeight - (4 * gap ),
                         MediumAngle, MediumStep, Arc2D.PIE));
        
        // A final hole
        myGP.setColor(bgcol);        
        myGP.fill(new  Ellipse2D.Float
                       ( XPosition + 4*gap, YPosition + 4*gap,
                         WidgetWidth - (8 * gap), WidgetHeight - (8 * gap )));
        
        // Last, conceal the mouths
        myGP.setColor(logocol);
        // Spans 6 to 8 gaps of the 14, so it is centred horizontally. Its height is the full
        // height less 2*gap, so it runs from the top edge down to one gap above the bottom.
        myGP.fill(new Rectangle2D.Float(
            XPosition + 6*gap, YPosition,
            WidgetWidth -(12 * gap), WidgetHeight - (2 * gap)));
    }
    
    /**
     * Paints the logo outline in the logo colour and stroke, then a shaded disc inside it. Offset
     * 3 sets the spacing of the nested rings (inset 0, 3 and 6) and of the filled disc (inset 9).
     */
    public void DrawLogo(WidgetPlaceSize wps) {
        float WidgetWidth = wps.getWidgetWidth();
        float WidgetHeight = wps.getWidgetHeight();
        
        float XPosition =  wps.getXPosition();
        float YPosition = wps.getYPosition();
        
        float SmallAngle = 300;
        float SmallStep = 200;

        float MediumAngle = 40;
        // Gives 360 − 80 = 280 degrees, running from 40 to 320, so the third ring is open only
        // across the 80 degrees around three o'clock.
        float MediumStep = 360 - 2* MediumAngle;

        float Offset = 3;
        
        myGP.setColor(myCSF.getLogoColor());
        myGP.setStroke(myCSF.getLogoStroke());
        myGP.draw(new Line2D.Float(
          XPosition + 2, YPosition + 4, XPosition + 2, YPosition + WidgetHeight - 2));
        // The open arc from 300 degrees sweeping 200 ends at 140, so the outer ring leaves 140 to
        // 300 degrees undrawn (upper left round through the bottom). The vertical line at x+2 sits
        // on the left side of that opening.
        myGP.draw(new  Arc2D.Float(
            XPosition, YPosition, WidgetWidth, WidgetHeight,
            SmallAngle, SmallStep, Arc2D.OPEN));
        myGP.draw(new Ellipse2D.Float(
            XPosition+Offset, YPosition+Offset, WidgetWidth-(2*Offset), WidgetHeight-(2*Offset)));
        myGP.draw(new  Arc2D.Float(
            XPosition + 2* Offset, YPosition + 2* Offset, WidgetWidth - (4* Offset), WidgetHeight - (4* Offset),
            MediumAngle, MediumStep, Arc2D.OPEN));
        
        // The gradient runs horizontally from white 9 units in from the right edge to the logo
        // colour 9 units in from the left edge. Points beyond either end take the end colour
        // because this paint is acyclic.
        GradientPaint ShineBalls  =
                        new GradientPaint(
                                XPosition + (WidgetWidth-3*Offset),
                                YPosition + (WidgetHeight/2),
                                Color.white, XPosition + (3 * Offset),
                                YPosition + (WidgetHeight/2),
                                myCSF.getLogoColor());
        myGP.setPaint(ShineBalls);
        // The +1 on width and height makes the disc reach one unit further right and down than a
        // symmetric inset of 9 would.
        myGP.fill(new Ellipse2D.Float(
                        XPosition + (3*Offset), YPosition + (3*Offset),
                        WidgetWidth -(6*Offset) + 1, WidgetHeight -(6*Offset) + 1));
    }

    /**
     * Outlines the box as a closed rectangle in the colon stroke, with the colour chosen by IsOn.
     */
    public void DrawColon(WidgetPlaceSize wps, boolean IsOn) {
        float WidgetWidth = wps.getWidgetWidth();
        float WidgetHeight = wps.getWidgetHeight();
        
        float XPosition =  wps.getXPosition();
        float YPosition = wps.getYPosition();
        
        // Colon - rectangular colon border line
        // First Generate the line path
        GeneralPath ColonLine = new GeneralPath();
        ColonLine.moveTo(XPosition, YPosition);
        ColonLine.lineTo(XPosition, YPosition + WidgetHeight);
        ColonLine.lineTo(XPosition+WidgetWidth, YPosition + WidgetHeight);
        ColonLine.lineTo(XPosition+WidgetWidth, YPosition);
        ColonLine.closePath();
        
        // Then set the colour and line style and draw the line
        if (IsOn == true) {myGP.setColor(myCSF.getColonLineOnColor());
        } else {myGP.setColor(myCSF.getColonLineOffColor());}
        myGP.setStroke(myCSF.getColonStroke());
        myGP.draw(ColonLine);
    }

    /**
     * Fills the whole box with icol: an ellipse when round, otherwise a rectangle path with the
     * same bounds.
     */
    public void DrawColourButton(WidgetPlaceSize wps, Color icol, boolean round) {
        float WidgetWidth = wps.getWidgetWidth();
        float WidgetHeight = wps.getWidgetHeight();
        
        float XPosition =  wps.getXPosition();
        float YPosition = wps.getYPosition();

        myGP.setColor(icol);
        
        if (round == true) {
            // A rounded button
            myGP.fill(new Ellipse2D.Float(
                    XPosition,		YPosition,
                    WidgetWidth, WidgetHeight));
        } else {
            // A square button
            GeneralPath ButtonLine = new GeneralPath();
            ButtonLine.moveTo(XPosition,		YPosition);
            ButtonLine.lineTo(XPosition,		YPosition + WidgetHeight);
            ButtonLine.lineTo(XPosition + WidgetWidth,	YPosition + WidgetHeight);
            ButtonLine.lineTo(XPosition + WidgetWidth,	YPosition);
            ButtonLine.closePath();
            myGP.fill(ButtonLine);
        }
    }
    
    /**
     * Splits the box into a light-grey and a dark-grey half. When round, two half-pies are drawn:
     * light grey from 135 to 315 degrees (the upper-left half) and dark grey from 315 round to 135
     * (the lower-right half). When square, a light-grey triangle fills below the
     * top-left-to-bottom-right diagonal and a dark-grey triangle above it.
     */
    public void DrawColourInvertButton(WidgetPlaceSize wps, boolean round) {
        float WidgetWidth = wps.getWidgetWidth();
        float WidgetHeight = wps.getWidgetHeight();
        
        float XPosition =  wps.getXPosition();
        float YPosition = wps.getYPosition();
        
        if (round == true) {
            // A rounded button
            myGP.setColor(Color.lightGray);
            myGP.fill(new Arc2D.Double( XPosition,		YPosition,
                                        WidgetWidth,	WidgetHeight,
                                        135,            180,
                                        Arc2D.PIE));
            myGP.setColor(Color.darkGray);
            myGP.fill(new Arc2D.Double( XPosition,		YPosition,
                                        WidgetWidth,	WidgetHeight,
                                        315,            180,
                                        Arc2D.PIE));
        } else {
            // A square button
            GeneralPath LeftLine = new GeneralPath();
            LeftLine.moveTo(XPosition,		YPosition);
            LeftLine.lineTo(XPosition,		YPosition + WidgetHeight);
            LeftLine.lineTo(XPosition + WidgetWidth,	YPosition + WidgetHeight);
            LeftLine.lineTo(XPosition,          YPosition);
            LeftLine.closePath();
            myGP.setColor(Color.lightGray);
            myGP.fill(LeftLine);
            
            GeneralPath RightLine = new GeneralPath();
            RightLine.moveTo(XPosition,                 YPosition);
            RightLine.lineTo(XPosition + WidgetWidth,	YPosition);
            RightLine.lineTo(XPosition + WidgetWidth,	YPosition + WidgetHeight);
            RightLine.moveTo(XPosition,                 YPosition);
            RightLine.closePath();
            myGP.setColor(Color.darkGray);
            myGP.fill(RightLine);
        }
    }
    
    /**
     * Builds both an up and a down arrow outline but draws only the one chosen by up, in the colon
     * colours and stroke. The head is the end 4 units: it runs from the centre point out to the
     * full width. The shaft is inset 1 unit on each side, so the head overhangs it by 1 unit.
     */
    public void DrawArrow(WidgetPlaceSize wps, boolean IsOn, boolean up) {
        float WidgetWidth = wps.getWidgetWidth();
        float WidgetHeight = wps.getWidgetHeight();
        
        float XPosition =  wps.getXPosition();
        float YPosition = wps.getYPosition();

        GeneralPath UpLines = new GeneralPath();
        UpLines.moveTo(XPosition + WidgetWidth*0.5F,            YPosition);
        UpLines.lineTo(XPosition,				YPosition + 4);
        UpLines.lineTo(XPosition +1,				YPosition + 4);
        UpLines.lineTo(XPosition +1,				YPosition + WidgetHeight);
        UpLines.lineTo(XPosition + WidgetWidth -1,		YPosition + WidgetHeight);
        UpLines.lineTo(XPosition + WidgetWidth -1,		YPosition + 4);
        UpLines.lineTo(XPosition + WidgetWidth,			YPosition + 4);
        UpLines.closePath();
        
        GeneralPath DownLines = new GeneralPath();
        DownLines.moveTo(XPosition + WidgetWidth*0.5F,          YPosition + WidgetHeight);
        DownLines.lineTo(XPosition,				YPosition + WidgetHeight -4);
        DownLines.lineTo(XPosition +1,			YPosition + WidgetHeight -4);
        DownLines.lineTo(XPosition +1,				YPosition);
        DownLines.lineTo(XPosition + WidgetWidth -1,	YPosition);
        DownLines.lineTo(XPosition + WidgetWidth -1,	YPosition + WidgetHeight -4);
        DownLines.lineTo(XPosition + WidgetWidth,		YPosition + WidgetHeight -4);
        DownLines.closePath();
        
        if (IsOn == true) {myGP.setColor(myCSF.getColonLineOnColor());
        } else {myGP.setColor(myCSF.getColonLineOffColor());}
        myGP.setStroke(myCSF.getColonStroke());
        if (up == true) {myGP.draw(UpLines);} else {myGP.draw(DownLines);}
    }

    /**
     * Frames the box with a title set into its top edge. The top line is lowered by half the font
     * height so it passes through the middle of the text, and the height shrinks by the same
     * amount so the bottom edge stays at the box bottom.
     */
    public void DrawBorder(WidgetPlaceSize wps, String TitleText,
                                                int FontWidth, int FontHeight) {
        float WidgetWidth = wps.getWidgetWidth();
        float HalfFontHeight = FontHeight*0.5F;
        float WidgetHeight = wps.getWidgetHeight() - HalfFontHeight;
       
        float XPosition =  wps.getXPosition();
        float YPosition = wps.getYPosition() + HalfFontHeight;
        // The text baseline sits two units above a full font height below the box top.
        float TextYPosition = wps.getYPosition() + FontHeight -2;

        float Setback = 10;
        float LineSpace = 3;
        // This is the width of the top-right segment that is drawn, so that segment ends at x +
        // FontWidth + Setback + 2*LineSpace. For example, width 200 and FontWidth 50 give a
        // BorderGap of 134: the top line resumes at x+66, while the text spans about x+13 to x+63.
        float BorderGap = WidgetWidth - FontWidth - Setback - 2*LineSpace;

        // Draw the Widget Box first
        GeneralPath BorderLine = new GeneralPath();
        // The path starts at the left end of the title gap and is never closed, which keeps the
        // top edge open for the title.
        BorderLine.moveTo(XPosition + Setback, YPosition);
        
        BorderLine.lineTo(XPosition, YPosition);
        BorderLine.lineTo(XPosition, YPosition + WidgetHeight);
        BorderLine.lineTo(XPosition + WidgetWidth, YPosition + WidgetHeight);
        BorderLine.lineTo(XPosition + WidgetWidth, YPosition);
        BorderLine.lineTo(XPosition + WidgetWidth - BorderGap, YPosition);
        
        myGP.setColor(myCSF.getBorderLineColor());
        myGP.setStroke(myCSF.getBorderStroke());
        myGP.draw(BorderLine);

        // and now write the title text
        myGP.setColor(myCSF.getTextColor());
        myGP.setFont(myCSF.getBorderFont());

        myGP.drawString(TitleText,
            XPosition + Setback + LineSpace,
            TextYPosition);
    }
    /**
     * Untitled form: a closed rectangle over the full box in the border colour and stroke.
     */
    public void DrawBorder(WidgetPlaceSize wps) {
        float WidgetWidth = wps.getWidgetWidth();
        float WidgetHeight = wps.getWidgetHeight();
       
        float XPosition =  wps.getXPosition();
        float YPosition = wps.getYPosition();
        
        GeneralPath BorderLine = new GeneralPath();
        BorderLine.moveTo(XPosition, YPosition);
        BorderLine.lineTo(XPosition, YPosition + WidgetHeight);
        BorderLine.lineTo(XPosition + WidgetWidth, YPosition + WidgetHeight);
        BorderLine.lineTo(XPosition + WidgetWidth, YPosition);
        BorderLine.closePath();
         
        myGP.setColor(myCSF.getBorderLineColor());
        myGP.setStroke(myCSF.getBorderStroke());
        myGP.draw(BorderLine);
    }

    /**
     * Draws a seconds scale made of three parts: a thin horizontal track, a bar filled from the
     * left edge to the current time, and a round marker at LabelRule in the inverted bar colour.
     */
    public void DrawSecondBar(WidgetPlaceSize wps, int SecondWhole,
                                                    int Milliseconds,
                                                    int LabelRule) {
        float WidgetWidth = wps.getWidgetWidth();
        float WidgetHeight = wps.getWidgetHeight();
        
        float XPosition =  wps.getXPosition();
        float YPosition = wps.getYPosition();

        // This is the width of one second, set so that second 59 lands on the right edge. With
        // width 590, MarkerIn is 10, and 30 s plus 500 ms give a BaseTimeDone of 30.5 and an
        // elapsed bar 305 wide.
        float MarkerIn = WidgetWidth/59;
        float BaseTimeDone = SecondWhole + (Milliseconds/1000F);
        float TimeElapsed = BaseTimeDone * MarkerIn;
        float LabelRuleBarEnd = LabelRule * MarkerIn;
        
        GeneralPath SecondsBar = new GeneralPath();
        // The track is 3 units tall, centred on the vertical middle, and is only outlined.
        SecondsBar.moveTo(XPosition, YPosition + (WidgetHeight * 0.5F) -1.5F);
        SecondsBar.lineTo(XPosition + WidgetWidth, YPosition  + (WidgetHeight * 0.5F) -1.5F);
        SecondsBar.lineTo(XPosition + WidgetWidth, YPosition  + (WidgetHeight * 0.5F) +1.5F);
        SecondsBar.lineTo(XPosition, YPosition + (WidgetHeight * 0.5F) +1.5F);
        SecondsBar.closePath();
        
        GeneralPath ElapsedBar = new GeneralPath();
        ElapsedBar.moveTo(XPosition, YPosition);
        ElapsedBar.lineTo(XPosition + TimeElapsed, YPosition);
        ElapsedBar.lineTo(XPosition + TimeElapsed, YPosition+ WidgetHeight);
        ElapsedBar.lineTo(XPosition, YPosition + WidgetHeight);
        ElapsedBar.closePath();

        // Inverts each channel of the bar colour, so (200, 100, 0) becomes (55, 155, 255); the
        // three-argument constructor makes the result fully opaque.
        Color ReversedBar = new Color(255 - myCSF.getBarColor().getRed(),
                                255 - myCSF.getBarColor().getGreen(),
                                255 - myCSF.getBarColor().getBlue());

        myGP.setColor(myCSF.getBarColor());
        myGP.draw(SecondsBar);
        myGP.setPaint(ReversedBar);
        // Left half-disc of the marker, with a diameter equal to the height, centred on x +
        // LabelRule*MarkerIn. It is painted before the elapsed bar, so once the bar reaches the
        // marker it covers this half.
        myGP.fill(new Arc2D.Float
            (XPosition + LabelRuleBarEnd -(WidgetHeight * 0.5F), YPosition -0.5F,
            WidgetHeight, WidgetHeight, 90, 180, Arc2D.CHORD));
        myGP.setColor(myCSF.getBarColor());
        myGP.fill(ElapsedBar);
        myGP.setPaint(ReversedBar);
        // Right half-disc, painted after the elapsed bar so it always stays visible on top.
        myGP.fill(new Arc2D.Float
            (XPosition + LabelRuleBarEnd -(WidgetHeight * 0.5F), YPosition -0.5F,
            WidgetHeight, WidgetHeight, 270, 180, Arc2D.CHORD));
    }

    /**
     * Paints a pill-shaped button with a centred label. WidgetCircle is the radius of each rounded
     * end and WidgetRect the length of the straight middle, so width 100 and height 30 give ends
     * of radius 15 and a middle 70 long.
     */
    public void DrawButton(WidgetPlaceSize wps, String LabelText,
                                            int FontWidth, int FontHeight,
                                            boolean Darker, boolean Locked) {
        float WidgetHeight = wps.getWidgetHeight();
        float WidgetCircle = wps.getWidgetHeight() * 0.5F;
        float WidgetWidth = wps.getWidgetWidth();
        float WidgetRect = wps.getWidgetWidth() - wps.getWidgetHeight();
        
        float XPosition =  wps.getXPosition();
        float YPosition = wps.getYPosition();
        
        GeneralPath ButtonBox = new GeneralPath();
        // Draw the left curved end first
        ButtonBox.moveTo((XPosition+WidgetCircle), YPosition);
        // Each rounded end is a quadratic curve whose control point sits on the box edge at
        // mid-height, so it approximates a half circle rather than tracing a true arc.
        ButtonBox.quadTo(XPosition, (YPosition+WidgetCircle),
                            (XPosition+WidgetCircle), (YPosition+2*WidgetCircle));
        // line across
        ButtonBox.lineTo((XPosition+WidgetCircle+WidgetRect), (YPosition+2*WidgetCircle));
        //semi-circle
        ButtonBox.quadTo((XPosition+2*WidgetCircle+WidgetRect), (YPosition+WidgetCircle),
                            (XPosition+WidgetCircle+WidgetRect), YPosition);
        // return across
        ButtonBox.lineTo((XPosition+WidgetCircle), YPosition);
        ButtonBox.closePath();

        // Vertical gradient from the edge colour at the top to the centre colour at mid-height.
        // cyclic=true repeats it in reverse, so the bottom returns to the edge colour.
        GradientPaint rGP = new GradientPaint(
			(XPosition+WidgetCircle+(WidgetRect*0.5f)), YPosition,
			myCSF.getButtonColorEdge(),
			(XPosition+WidgetCircle+(WidgetRect*0.5f)),
                        (YPosition+WidgetCircle),
			myCSF.getButtonColorCentre(), true);

        myGP.setPaint(rGP);
        myGP.fill(ButtonBox);
        // The outline is drawn only when Darker is set and the button is not locked.
        if (Darker == true) {
                if (Locked != true) {
                myGP.setStroke(myCSF.getButtonOutlineStroke());
                myGP.setColor(myCSF.getButtonOutlineColor());
                myGP.draw(ButtonBox);
            }
        }
        if (Locked == true) {
            myGP.setColor(myCSF.getTextLockedColor());
        } else { myGP.setColor(myCSF.getTextColor());}
        myGP.setFont(myCSF.getButtonFont());

        // Centres the label using the FontWidth and FontHeight passed in by the caller; this
        // method does not measure the text itself. For example, height 30 and FontHeight 12 put
        // the baseline at y + 9 + 12 − 3 = y + 18.
        myGP.drawString(LabelText, 
            XPosition + ((WidgetWidth-FontWidth)*0.5F),
            YPosition + ((WidgetHeight - FontHeight)*0.5F)
            + FontHeight -3);
    }
}
