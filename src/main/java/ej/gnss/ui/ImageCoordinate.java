package ej.gnss.ui;

import com.is2t.hil.HIL;
import com.is2t.hil.StopListener;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Simulated receiver where clicking the map image sets the coordinates. All state is static, so
 * each new instance replaces the frame and every instance shares the same values.
 */
public class ImageCoordinate {
	/*        Attributes        */
	private static double latitudeValue;
	private static double longitudeValue;

	//image height and width
	private static final int height = 889;
	private static final int width = 1559;

	
	private static JFrame frame;
	private static JScrollPane scrollPane;


	/**
	 * Cubic polynomial interpolation of the latitude
	 * @param y coordinate on the map
	 * @return latitude coordinate on the map
	 */
	private double latitudePolynomialInterpolation(double y) {
		// Latitude depends only on the vertical pixel y. For example, y=0 gives 53.65.
		return 3.345E-9 * Math.pow(y, 3.0) -9.029E-6 * Math.pow(y, 2.0) - 0.008171 * y + 53.65 ;
	}
	
	/**
	 * Cubic polynomial interpolation of the longitude
	 * @param x coordinate on the map
	 * @return longitude coordinate on the map
	 */
	private double longitudePolynomialInterpolation(double x) {
		// Longitude depends only on the horizontal pixel x. For example, x=0 gives -7.518.
		return -9.113E-10 * Math.pow(x, 3.0) +  1.803E-6 * Math.pow(x, 2.0) + 0.02117 * x - 7.518;	
	}


	/**
	 * get longitude coordinate
	 * @return longitude value
	 */
	public double getLongitudeCoordinate() {
		return longitudeValue;
	}

	/**
	 * get latitude coordinate
	 * @return latitude value
	 */
	public double getLatitudeCoordinate() {
		return latitudeValue;
	}

	/**
	 * Constructor : builds the frame and configuration
	 */
	public ImageCoordinate() {
		frame = new JFrame("Map GNSS Mock");
		// Closing this window exits the whole JVM, not just the frame.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		//close the window when the HIL engine stops
		HIL.getInstance().addStopListener(new StopListener() {
			@Override
			public void stop(boolean isEvalVersion) {
				frame.dispose();
			}
		});
		// If the system look and feel cannot be set, the default one stays.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (ClassNotFoundException
				| InstantiationException | IllegalAccessException
				| UnsupportedLookAndFeelException e) {
		}

		final ImagePanel imgPane = new ImagePanel();
		// Show image in scroll pane
		scrollPane = new JScrollPane(imgPane);
		frame.add(scrollPane);
		scrollPane.setBounds(0, 0, 389, 222);

		//label showing the last computed coordinates
		JLabel report = new JLabel("");
		frame.add(report, BorderLayout.PAGE_START, 1);
		
		//Add the listener and compute the expected coordinates from the mouse clicked point of the image
		imgPane.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Point panelPoint = e.getPoint();
				// This call must run before the point is stored and fed to both polynomials.
				imgPane.toImageContext(panelPoint);
				imgPane.cursorCoordinates = panelPoint;
				// a fetch on another thread reads both values under the same lock
				synchronized (ImageCoordinate.class) {
					latitudeValue = latitudePolynomialInterpolation(imgPane.cursorCoordinates.y);
					longitudeValue = longitudePolynomialInterpolation(imgPane.cursorCoordinates.x);
				}
				report.setText("latitude=" + latitudeValue + ", longitude=" + longitudeValue);
				imgPane.repaint();
			}

		});
		frame.setResizable(true);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}
}
