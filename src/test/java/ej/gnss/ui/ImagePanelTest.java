/*
 * Checks that toImageContext removes the centring offset, given a 1559 by 889 map in a panel 200
 * by 100 larger.
 */
package ej.gnss.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Point;

import org.junit.Test;

public class ImagePanelTest {

	@Test
	public void toImageContextTakesOffCentringOffset() {
		ImagePanel panel = new ImagePanel();
		panel.setSize(1559 + 200, 889 + 100);
		Point point = new Point(150, 80);
		panel.toImageContext(point);
		assertEquals(new Point(50, 30), point);
	}
}
