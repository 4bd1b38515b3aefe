/*
 * Supplies GNSS readings for a simulation by copying the latitude and longitude last clicked on a
 * map window. GNSS_initialize must run before GNSS_fetchData, which snapshots both map values into
 * the fields the getters return; altitude and velocity are always zero, and time is the host
 * clock.
 */
package ej.gnss;

import ej.gnss.ui.ImageCoordinate;

public class GnssMicroEJNative {
	public static final int GNSS_READ_INVALID_DATA_ERR_CODE = -2;
	public static final int GNSS_READ_FAILED_ERR_CODE = -1;

	/*        Attributes       */
	private static float latitude;
	private static float longitude;
	private static ImageCoordinate mapViewer; 

	public static float GNSS_getLatitude() {
		return latitude;
	}

	public static float GNSS_getLongitude() {
		return longitude;
	}

	public static long GNSS_getTime() {
		return System.currentTimeMillis();
	}

	public static float GNSS_getAltitude() {
		return 0;
	}

	public static float GNSS_getVelocity() {
		return 0;
	}

	public static void GNSS_fetchData() {
		// the map's click listener sets both values under the same lock
		synchronized (ImageCoordinate.class) {
			latitude = (float) mapViewer.getLatitudeCoordinate();
			longitude = (float) mapViewer.getLongitudeCoordinate();
		}
	}

	/**
	 * Building ImageCoordinate opens the map window, and a repeat call opens another.
	 */
	public static void GNSS_initialize() {
		mapViewer = new ImageCoordinate();
	}

	public static void GNSS_start() {

	}

	public static void GNSS_stop() {

	}

	public static void GNSS_close() {

	}

}
