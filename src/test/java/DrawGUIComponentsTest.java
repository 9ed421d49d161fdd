import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Each widget drawn on a magenta image, a colour that no widget uses, with the default scheme, as cbcdmkIClass creates it, and
 * checked at the pixel that its comment names.
 */
public class DrawGUIComponentsTest {
	ColoursStrokesFonts csf = new ColoursStrokesFonts(1, true);
	DrawGUIComponents dgc = new DrawGUIComponents(csf);
	BufferedImage img;

	void clear() {
		img = new BufferedImage(600, 200, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.magenta);
		g.fillRect(0, 0, 600, 200);
		dgc.setGraphics2DPlane(g);
	}

	Color at(int x, int y) {
		return new Color(img.getRGB(x, y));
	}

	/** A one-pixel line may fall on either neighbour of its coordinate. */
	boolean near(int x, int y, Color c) {
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				if (img.getRGB(x + dx, y + dy) == c.getRGB()) return true;
			}
		}
		return false;
	}

	@Test
	public void widgetsDrawWhatTheirCommentsSay() {
		clear();
		dgc.DrawCBLogo(new WidgetPlaceSize(0, 0, 140, 140), Color.blue, Color.red);
		assertEquals(Color.red, at(70, 5));			// the strip over the mouths
		assertEquals(Color.blue, at(50, 70));		// the final hole
		assertEquals(Color.white, at(70, 135));		// the outer ring, below the strip

		clear();
		dgc.DrawLogo(new WidgetPlaceSize(20, 15, 48, 48));
		assertEquals(csf.getLogoColor(), at(22, 40));

		clear();
		dgc.DrawColon(new WidgetPlaceSize(10, 10, 50, 30), true);
		assertEquals(csf.getColonLineOnColor(), at(10, 25));
		clear();
		dgc.DrawColon(new WidgetPlaceSize(10, 10, 50, 30), false);
		assertEquals(csf.getColonLineOffColor(), at(10, 25));

		clear();
		dgc.DrawColourButton(new WidgetPlaceSize(10, 10, 40, 40), Color.green, true);
		assertEquals(Color.green, at(30, 30));
		assertEquals(Color.magenta, at(11, 11));		// round: the corner stays empty
		dgc.DrawColourButton(new WidgetPlaceSize(10, 10, 40, 40), Color.green, false);
		assertEquals(Color.green, at(11, 11));

		for (boolean round : new boolean[] {true, false}) {
			clear();
			dgc.DrawColourInvertButton(new WidgetPlaceSize(10, 10, 40, 40), round);
			assertEquals(Color.lightGray, at(18, 42));	// below the diagonal
			assertEquals(Color.darkGray, at(42, 18));	// above it
		}

		clear();
		dgc.DrawArrow(new WidgetPlaceSize(10, 10, 40, 60), true, false);
		assertEquals(csf.getColonLineOnColor(), at(20, 10));	// down: the shaft's flat top
		clear();
		dgc.DrawArrow(new WidgetPlaceSize(10, 10, 40, 60), true, true);
		assertNotEquals(csf.getColonLineOnColor(), at(20, 10));	// up: the head slopes away
		assertEquals(csf.getColonLineOnColor(), at(20, 70));	// and the shaft ends flat

		clear();
		dgc.DrawBorder(new WidgetPlaceSize(10, 10, 150, 80), "T", 20, 14);
		assertTrue(near(15, 17, csf.getBorderLineColor()));	// top edge, lowered half the font height
		assertEquals(Color.magenta, at(35, 17));				// the gap for the title
		assertTrue(near(100, 17, csf.getBorderLineColor()));
		assertTrue(near(160, 50, csf.getBorderLineColor()));
		clear();
		dgc.DrawBorder(new WidgetPlaceSize(10, 10, 150, 80));
		assertTrue(near(35, 10, csf.getBorderLineColor()));	// closed all round

		clear();
		dgc.DrawSecondBar(new WidgetPlaceSize(0, 0, 590, 10), 12, 500, 30);
		assertEquals(csf.getBarColor(), at(60, 1));		// 12.5 s elapsed fills to x 125
		assertEquals(Color.magenta, at(200, 1));

		clear();
		dgc.DrawButton(new WidgetPlaceSize(10, 10, 100, 20), "", 0, 12, true, false);
		assertTrue(near(60, 10, csf.getButtonOutlineColor()));	// darker and not locked: outlined
		clear();
		dgc.DrawButton(new WidgetPlaceSize(10, 10, 100, 20), "", 0, 12, true, true);
		assertTrue(!near(60, 10, csf.getButtonOutlineColor()));
	}
}
