/*
 * Holds one rectangle and its color; printing fills the rectangle, and copying clones its bounds.
 */
package jp.drarelor.inkpod.model.map;

import java.awt.Color;
import java.awt.Graphics2D;

import jp.drarelor.inkpod.model.MapRectangle;

/** Stand-in for the map library's map object: one filled rect. */
public class MapObject {

    private final MapRectangle bounds;
    private final Color color;

    public MapObject(MapRectangle bounds, Color color) {
        this.bounds = bounds;
        this.color = color;
    }

    public MapRectangle getBounds() {
        return bounds;
    }

    public MapObject copy() {
        return new MapObject((MapRectangle) bounds.clone(), color);
    }

    public void print(Graphics2D g) {
        g.setColor(color);
        g.fill(bounds);
    }
}
