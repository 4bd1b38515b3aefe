/*
 * Drives the GNSS natives end to end: before any click, a fetch gives a zero fix, each simulated
 * click on the map gives a new fix and report text, and stopping the HIL engine disposes the
 * window.
 */
package ej.gnss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.is2t.hil.HIL;

import ej.gnss.ui.ImagePanel;

public class GnssMicroEJNativeTest {

	@Test
	public void clickOnMapGivesFixAndStopClosesWindow() throws Exception {
		// load MouseEvent before the window shows: its first load on the EDT can deadlock with the X11 toolkit
		MouseEvent.getMouseModifiersText(0);
		GnssMicroEJNative.GNSS_initialize();
		GnssMicroEJNative.GNSS_fetchData();
		assertEquals(0f, GnssMicroEJNative.GNSS_getLatitude(), 0f);
		assertEquals(0f, GnssMicroEJNative.GNSS_getLongitude(), 0f);

		// Takes the first frame as the one opened by GNSS_initialize, with the scroll pane holding
		// the map at index 0 and the report label at index 1.
		JFrame frame = (JFrame) Frame.getFrames()[0];
		Container content = frame.getContentPane();
		ImagePanel map = (ImagePanel) ((JScrollPane) content.getComponent(0)).getViewport().getView();
		JLabel report = (JLabel) content.getComponent(1);

		click(map, 0, 0);
		// The corner click gives exactly the constant terms, 53.65 and -7.518, of the hand sums
		// below.
		assertEquals((float) 53.65, GnssMicroEJNative.GNSS_getLatitude(), 0f);
		assertEquals((float) -7.518, GnssMicroEJNative.GNSS_getLongitude(), 0f);
		assertEquals("latitude=53.65, longitude=-7.518", report.getText());

		// latitude from y, longitude from x; by hand: 2.676E-2 - 0.36116 - 1.6342 + 53.65 and -9.113E-4 + 1.803E-2 + 2.117 - 7.518
		click(map, 100, 200);
		// The sums give 51.6814 and -5.3838813, and the 1e-5 tolerance absorbs float rounding in
		// the polynomial.
		assertEquals((float) 51.6814, GnssMicroEJNative.GNSS_getLatitude(), 1e-5f);
		assertEquals((float) -5.3838813, GnssMicroEJNative.GNSS_getLongitude(), 1e-5f);
		// The pattern allows extra float digits after the checked ones.
		assertTrue(report.getText(), report.getText().matches("latitude=51\\.6814\\d*, longitude=-5\\.38388\\d*"));

		HIL.getInstance().stop();
		assertFalse(frame.isDisplayable());
	}

	private static void click(final ImagePanel map, final int x, final int y) throws Exception {
		// invokeAndWait returns only after the click has been handled on the event thread, so the
		// fetch that follows reads the new point.
		SwingUtilities.invokeAndWait(() -> map.dispatchEvent(new MouseEvent(map, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false)));
		GnssMicroEJNative.GNSS_fetchData();
	}
}
