package jp.drarelor.inkpod.model.map;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/** Stand-in for the map library's model that prints a map at a scale. */
public class PrintMapModel extends MapModel {

    private double scale;
    private Point2D leftTop;

    public PrintMapModel(MapModel model) {
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setLeftTopMapPoint(Point2D leftTop) {
        this.leftTop = leftTop;
    }

    public void print(Graphics2D g) {
        g.scale(scale, scale);
        g.translate(-leftTop.getX(), -leftTop.getY());
        for (MapObject object : getObjectList()) {
            object.print(g);
        }
    }
}
