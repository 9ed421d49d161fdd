/*
 * Checks where a TimeIsland sits on the 24-hour dial of a 570 by 570 face with its centre at 285:
 * hour 6 lands to the left, 0 below and 12 above, and 25 wraps onto 1.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class TimeIslandTest {
	final double E = 1e-9;

	@Test
	public void islandsArePlacedRoundTheDialByTime() {
		// A distance of 190 from the centre at 285 gives x 95; the top left is 60 less, which is
		// half of 120.
		TimeIsland ti = new TimeIsland(6, 190, 120, 570, 570, Color.blue, 0f, 0f, 1f);
		assertEquals(95, ti.getCentreXPos(), E);		// 6 is to the left
		assertEquals(285, ti.getCentreYPos(), E);
		assertEquals(35, ti.getTopLeftXPos(), E);
		assertEquals(225, ti.getTopLeftYPos(), E);

		ti.setTITime(0);							// 0 is below the centre
		assertEquals(285, ti.getCentreXPos(), E);
		assertEquals(475, ti.getCentreYPos(), E);

		ti.setTITime(1);
		double x1 = ti.getCentreXPos(), y1 = ti.getCentreYPos();
		ti.setTITime(25);							// wraps to where 1 is
		assertEquals(x1, ti.getCentreXPos(), E);
		assertEquals(y1, ti.getCentreYPos(), E);

		ti.setTITime(12);
		ti.setTIDistance(100);
		assertEquals(285, ti.getCentreXPos(), E);
		assertEquals(185, ti.getCentreYPos(), E);
	}
}
