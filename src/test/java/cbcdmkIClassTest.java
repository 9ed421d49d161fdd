/*
 * Drives the clock window through its package-visible fields, calling private DrawSpace methods by
 * reflection to test the colour blending. Every Swing call goes through onEdt, which waits for the
 * event thread and rethrows whatever the task threw. Painting into a BufferedImage lets a test
 * read single pixels, and endStartUp moves the start-up end into the past so that the next
 * recalculate drops the overlay.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The clock as cbcdmkIClass builds it. Its timer is stopped once the window stands, so each test
 * drives recalculate itself; the window is disposed, never closed, since closing ends the JVM.
 */
public class cbcdmkIClassTest {
	cbcdmkIClass clock;
	cbcdmkIClass.DrawSpace face;
	boolean TimerWasRunning;

	// Frame coordinates of the middle of the centre area: the title bar offset is added to y
	final int MiddleX = 285;
	final int MiddleY = 285 + 23;

	@Before
	public void openClock() throws Exception {
		onEdt(() -> clock = new cbcdmkIClass());
		onEdt(() -> {				// after the help screen, queued by the constructor
			// The timer state is read before it is stopped, so the start-up test can check that
			// the constructor started the timer.
			TimerWasRunning = clock.ClockMechanism.isRunning();
			clock.ClockMechanism.stop();
		});
		face = clock.ClockFace;
	}

	@After
	public void closeClock() throws Exception {
		onEdt(() -> {
			// The help screen is a JFrame of its own, so it is disposed separately from the clock.
			clock.aip.dispose();
			clock.dispose();
		});
	}

	static void onEdt(Runnable r) throws Exception {
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (InvocationTargetException e) {
			// An Error such as AssertionError is rethrown unwrapped so JUnit reports the failed
			// assertion itself; any other cause, including a RuntimeException, is rethrown as an
			// Exception.
			if (e.getCause() instanceof Error) throw (Error) e.getCause();
			throw (Exception) e.getCause();
		}
	}

	/** The panel fills with its previous background before it takes the time colour: a tolerance of 1. */
	static BufferedImage paint(JComponent c, int width, int height) throws Exception {
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		// paint draws the component and its children into the image's Graphics, and running it on
		// the event thread keeps it from racing with Swing's own painting.
		onEdt(() -> c.paint(g));		// where the window's own repaints run
		g.dispose();
		return img;
	}

	static void assertNear(Color expected, Color actual, int tolerance) {
		String says = expected + " vs " + actual;
		assertEquals(says, expected.getRed(), actual.getRed(), tolerance);
		assertEquals(says, expected.getGreen(), actual.getGreen(), tolerance);
		assertEquals(says, expected.getBlue(), actual.getBlue(), tolerance);
	}

	/**
	 * Interpolates each float channel linearly; for example, black to white at 0.25 gives 0.25 per
	 * channel, which the Color(float) constructor turns into 64.
	 */
	static Color blend(Color from, Color to, double proportion) {
		float p = (float) proportion;
		float[] a = from.getRGBColorComponents(null);
		float[] b = to.getRGBColorComponents(null);
		return new Color(a[0] + (b[0] - a[0]) * p, a[1] + (b[1] - a[1]) * p, a[2] + (b[2] - a[2]) * p);
	}

	void mouse(int id, int x, int y) throws Exception {
		// A single click with no modifiers is dispatched synchronously to the frame, so its
		// listeners have run before onEdt returns.
		onEdt(() -> clock.dispatchEvent(new MouseEvent(clock, id, System.currentTimeMillis(), 0, x, y, 1, false)));
	}

	void endStartUp() {
		// One millisecond before now, so the start-up end time has already passed when recalculate
		// next checks it.
		face.StartUpEndTime = Calendar.getInstance();
		face.StartUpEndTime.add(Calendar.MILLISECOND, -1);
	}

	@Test
	public void colourDriftBlendsBetweenNeighbouringIslands() throws Exception {
		Method dc = cbcdmkIClass.DrawSpace.class.getDeclaredMethod("DCColour", double.class);
		dc.setAccessible(true);
		Method determine = cbcdmkIClass.DrawSpace.class.getDeclaredMethod("DetermineCurrentColour", double.class);
		determine.setAccessible(true);

		// At 10:00 the time lies between the 9:00 and 13:00 islands, and (10 − 9) / 4 gives the
		// proportion 0.25.
		assertNear(blend(clock.I2Colour, clock.I3Colour, 0.25), (Color) dc.invoke(face, 10.0), 1);
		// From 23:00 round to 6:00 is 7 hours, and 2:00 lies 3 of those hours past 23:00, so the
		// proportion is 3/7.
		assertNear(blend(clock.I6Colour, clock.I1Colour, 3.0 / 7), (Color) dc.invoke(face, 2.0), 1);	// after midnight
		assertNear(blend(clock.I6Colour, clock.I1Colour, 0.5 / 7), (Color) dc.invoke(face, 23.5), 1);	// before midnight
		assertEquals(clock.I1Colour, dc.invoke(face, 6.0));

		determine.invoke(face, 23.5);			// the timer is stopped, so nothing else sets these
		// The future colour is taken one hour ahead, and 23.5 + 1 wraps to 0.5.
		assertEquals(dc.invoke(face, 0.5), clock.FutureTimeColour);
		Color now = clock.CurrentTimeColour;
		// The inverted colour is 255 minus each channel of the current colour.
		assertEquals(new Color(255 - now.getRed(), 255 - now.getGreen(), 255 - now.getBlue()), clock.CurrentInvertTimeColour);
	}

	@Test
	public void startUpShowsTheWindowAndFadesTheOverlay() throws Exception {
		assertEquals("chronoblue colour drift", clock.getTitle());
		assertFalse(clock.isResizable());
		assertTrue(TimerWasRunning);
		// white from the first paint, before the first tick; no time colour is this near white
		assertNear(Color.white, new Color(paint(face, 570, 570).getRGB(5, 5)), 13);

		face.recalculate();
		BufferedImage shot = paint(face, 570, 570);
		assertEquals(clock.CurrentTimeColour, face.getBackground());
		assertTrue(face.StartUpScreenOn);
		assertTrue(clock.AlphaValue > 0 && clock.AlphaValue <= 1);
		// The white overlay at this alpha can leave each channel up to 255 × (1 − alpha) away from
		// white; for example, alpha 0.8 gives a tolerance of 255 − 204 + 1 = 52.
		assertNear(Color.white, new Color(shot.getRGB(5, 5)), 255 - Math.round(255 * clock.AlphaValue) + 1);

		endStartUp();
		face.recalculate();
		assertFalse(face.StartUpScreenOn);
		assertNear(clock.CurrentTimeColour, new Color(paint(face, 570, 570).getRGB(5, 5)), 1);
	}

	@Test
	public void hoverOverTheCentrePulsesTheRing() throws Exception {
		mouse(MouseEvent.MOUSE_MOVED, MiddleX, MiddleY);
		assertTrue(clock.MouseInMiddle);
		mouse(MouseEvent.MOUSE_MOVED, 10, 10);
		assertFalse(clock.MouseInMiddle);
		mouse(MouseEvent.MOUSE_MOVED, MiddleX, MiddleY);
		// Fifty pixels left of the middle already lies outside, so the centre area reaches less
		// than 50 px to either side.
		mouse(MouseEvent.MOUSE_MOVED, MiddleX - 50, MiddleY);		// bounds are exclusive
		assertFalse(clock.MouseInMiddle);
		mouse(MouseEvent.MOUSE_MOVED, MiddleX, MiddleY);
		mouse(MouseEvent.MOUSE_EXITED, MiddleX, MiddleY);		// left from the centre, or covered by the help screen
		assertFalse(clock.MouseInMiddle);

		Color future = clock.FutureTimeColour;
		Color flex = clock.FutureFlexTimeColour;
		// The masks drop the alpha byte, so only the RGB is compared; the pulse lives only in the
		// alpha value, which stays between 127 and 255.
		assertEquals(future.getRGB() & 0xFFFFFF, flex.getRGB() & 0xFFFFFF);
		assertTrue(flex.getAlpha() >= 127 && flex.getAlpha() <= 255);
	}

	@Test
	public void clickOnTheCentreOpensTheHelpScreen() throws Exception {
		ApplicationInformationPanel aip = clock.aip;
		assertFalse(aip.isVisible());
		mouse(MouseEvent.MOUSE_CLICKED, 10, 10);
		assertFalse(aip.isVisible());
		mouse(MouseEvent.MOUSE_CLICKED, MiddleX, MiddleY);
		assertTrue(aip.isVisible());

		assertEquals(WindowConstants.HIDE_ON_CLOSE, aip.getDefaultCloseOperation());
		// Sends WINDOW_CLOSING straight to the help frame; with HIDE_ON_CLOSE the frame is only
		// hidden, so the next click shows the same instance again.
		onEdt(() -> aip.dispatchEvent(new WindowEvent(aip, WindowEvent.WINDOW_CLOSING)));
		assertFalse(aip.isVisible());
		mouse(MouseEvent.MOUSE_CLICKED, MiddleX, MiddleY);
		assertTrue(aip.isVisible());

		BufferedImage shot = paint(aip.InformationFace, aip.PanelWidth, aip.PanelHeight);
		assertEquals(clock.csf.getLogoColor().getRGB(), shot.getRGB(22, 40));	// logo's left outline
		int text = 0;
		// Counts exact text-colour pixels in the framed area below the logo; more than 100 shows
		// that the help lines were drawn, without depending on where each glyph lands.
		for (int x = 30; x < 360; x++) {
			for (int y = 100; y < 270; y++) {
				if (shot.getRGB(x, y) == clock.csf.getTextColor().getRGB()) text++;
			}
		}
		assertTrue("text pixels: " + text, text > 100);
	}

	@Test
	public void testModeSetsTheHandsAndDrawsTheDial() throws Exception {
		endStartUp();
		face.recalculate();
		// Outside test mode no dial is drawn, so the point at (285, 28) shows the time colour
		// itself.
		assertNear(clock.CurrentTimeColour, new Color(paint(face, 570, 570).getRGB(285, 28)), 1);	// no dial yet

		clock.TestMode = true;
		face.recalculate();
		Calendar read = face.TimeNow;
		double hours = read.get(Calendar.HOUR_OF_DAY) + (read.get(Calendar.MINUTE)
				+ (read.get(Calendar.SECOND) + read.get(Calendar.MILLISECOND) / 1000.0) / 60) / 60;
		// Worked example: 6:00 gives π/2 − π − π/2 = −π, which the loop wraps to π. The largest
		// value, just under 24:00, is below π/2, so the result stays within [0, 2π).
		double angle = (hours / 24) * 2 * Math.PI - Math.PI - Math.PI / 2;	// 24-hour dial, zero up
		while (angle < 0) angle += 2 * Math.PI;
		assertEquals(angle, face.HourAngleRadians, 1e-9);

		// With test mode on, the outer dial circle covers (285, 28) and shows exactly its own
		// colour.
		assertEquals(clock.csf.getOuterCircleColor().getRGB(), paint(face, 570, 570).getRGB(285, 28));
	}
}
