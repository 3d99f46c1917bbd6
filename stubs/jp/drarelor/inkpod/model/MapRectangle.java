package jp.drarelor.inkpod.model;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/** Stand-in for the map library's rectangle in map units. */
public class MapRectangle extends Rectangle2D.Double {

    public MapRectangle(double x, double y, double width, double height) {
        super(x, y, width, height);
    }

    public Point2D getLeftTop() {
        return new Point2D.Double(x, y);
    }
}
