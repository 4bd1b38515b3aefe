/*
 * Example playing the simulator host's part: it loads the GNSS mock and calls its natives as the
 * HIL engine would, then stops the HIL engine stand-in.
 */
package example;

import java.util.Scanner;

import com.is2t.hil.HIL;

import ej.gnss.GnssMicroEJNative;

public class GnssExample {

	/**
	 * Opens the map, prints a fix for each line read from standard input, and stops at its end
	 * @param args unused
	 */
	public static void main(String[] args) {
		GnssMicroEJNative.GNSS_initialize();
		GnssMicroEJNative.GNSS_start();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			input.nextLine();
			GnssMicroEJNative.GNSS_fetchData();
			System.out.println("latitude=" + GnssMicroEJNative.GNSS_getLatitude()
					+ ", longitude=" + GnssMicroEJNative.GNSS_getLongitude()
					+ ", altitude=" + GnssMicroEJNative.GNSS_getAltitude()
					+ ", velocity=" + GnssMicroEJNative.GNSS_getVelocity()
					+ ", time=" + GnssMicroEJNative.GNSS_getTime());
		}
		GnssMicroEJNative.GNSS_stop();
		GnssMicroEJNative.GNSS_close();
		HIL.getInstance().stop();
	}
}
