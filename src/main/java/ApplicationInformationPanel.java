import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The help screen, a window of its own that a click on the centre of the clock shows. Closing it
 * only hides it (the JFrame default), so the clock keeps running and a later click shows it again.
 */
class ApplicationInformationPanel extends JFrame{
	//JPanel
	InformationSpace InformationFace;

	//JFrame
	final int PanelWidth = 400;
	final int PanelHeight = 320;

	// references to other classes
	ColoursStrokesFonts csf;				// Colours, Strokes and Fonts class
	DrawGUIComponents dgc;					// the same widget drawing code as the clock face

	final String BorderTitle = "How to read the clock";
	final String[] HelpLines = {
		"The face is the colour of the time now, blended",
		"between six time islands round the 24-hour dial:",
		"6:00 steel blue, 9:00 green, 13:00 yellow,",
		"17:00 red, 19:30 violet and 23:00 black.",
		"",
		"The ring round the face is the colour one hour ahead.",
		"It pulses while the mouse is over the centre.",
		"A click on the centre opens this screen;",
		"closing it hides it again."
	};

	//CONSTRUCTOR
	public ApplicationInformationPanel(ColoursStrokesFonts UpdateCSF){
		super("chronoblue colour drift - help");
		csf = UpdateCSF;
		dgc = new DrawGUIComponents( csf );

		InformationFace = new InformationSpace();
		getContentPane().add(InformationFace);
		setSize(PanelWidth, PanelHeight);
		setResizable(false);
	}


	class InformationSpace extends JPanel{

		FontMetrics BorderFontMetrics = getFontMetrics(csf.getBorderFont());
		FontMetrics TextFontMetrics = getFontMetrics(csf.getLocationFont());

		// Logo top left, the application name beside it and the help text framed below
		WidgetPlaceSize Logo = new WidgetPlaceSize(20f, 15f, 48f, 48f);
		WidgetPlaceSize TextBorder = new WidgetPlaceSize(15f, 80f, PanelWidth - 40f, 200f);

		public InformationSpace(){
			setBackground(Color.white);
		}

		@Override
		public void paintComponent(Graphics g){
			Graphics2D g2 = (Graphics2D) g;
			super.paintComponent(g2);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

			dgc.setGraphics2DPlane(g2);
			dgc.DrawLogo(Logo);

			g2.setColor(csf.getTextColor());
			g2.setFont(csf.getchronoblueFont());
			g2.drawString("chronoblue colour drift", 85, 47);

			dgc.DrawBorder(TextBorder, BorderTitle,
				BorderFontMetrics.stringWidth(BorderTitle), BorderFontMetrics.getHeight());

			g2.setColor(csf.getTextColor());
			g2.setFont(csf.getLocationFont());
			for (int Line = 0; Line < HelpLines.length; Line++){
				g2.drawString(HelpLines[Line], 30, 115 + Line * TextFontMetrics.getHeight() * 5 / 4);
			}
		}
	}
}
