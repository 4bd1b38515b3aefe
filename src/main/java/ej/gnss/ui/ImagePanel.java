/*
 * Loads the bundled map image and paints it centred in the panel, with a red dot at
 * cursorCoordinates once that is set. Painting and toImageContext share the offset from
 * imageOffset, so a panel point converted to image pixels and stored in cursorCoordinates is drawn
 * back on the same spot.
 */
package ej.gnss.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel showing the map image centred, with a marker at the last clicked point.
 */
public class ImagePanel extends JPanel {
	/*        Attributes        */
	private final Image image = new ImageIcon(ImagePanel.class.getResource("map.png")).getImage();

	//last clicked point, in image pixels
	Point cursorCoordinates;

	/**
	 * Constructor : sizes the panel to the image
	 */
	public ImagePanel() {
		// ImageIcon waits for the image to load, so both sizes are known here, and the panel asks
		// for exactly the image size.
		setPreferredSize(new Dimension(image.getWidth(null), image.getHeight(null)));
	}

	/**
	 * Offset of the centred image in the panel
	 * @return top left corner of the image
	 */
	private Point imageOffset() {
		// Half the spare room on each axis: a 1759 by 989 panel around a 1559 by 889 image gives
		// (100, 50); a panel smaller than the image gives a negative offset.
		return new Point((getWidth() - image.getWidth(null)) / 2, (getHeight() - image.getHeight(null)) / 2);
	}

	/**
	 * Converts a point from panel coordinates to image pixel coordinates, in place
	 * @param point point on the panel
	 */
	public void toImageContext(Point point) {
		Point offset = imageOffset();
		// Subtracting the offset maps (150, 80) to (50, 30) with the offset above.
		point.translate(-offset.x, -offset.y);
	}

	/**
	 * Paints the image centred, and the marker once a point is clicked
	 * @param g graphics of the panel
	 */
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Point offset = imageOffset();
		g.drawImage(image, offset.x, offset.y, this);
		if (cursorCoordinates != null) {
			g.setColor(Color.RED);
			// The 8 by 8 oval starts 4 pixels up and left so that it is centred on the clicked
			// pixel.
			g.fillOval(offset.x + cursorCoordinates.x - 4, offset.y + cursorCoordinates.y - 4, 8, 8);
		}
	}
}
