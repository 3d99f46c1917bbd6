/*
 * The bounds are the union of the members' bounds; an empty group gives a zero-size rectangle at
 * the origin.
 */
package jp.drarelor.inkpod.model.map;

import java.util.List;

import jp.drarelor.inkpod.model.MapRectangle;

/** Stand-in for the map library's group of map objects. */
public class GroupObject {

    private List<MapObject> groupList;

    public GroupObject(boolean flag) {
    }

    public void setGroupList(List<MapObject> groupList) {
        this.groupList = groupList;
    }

    public MapRectangle getBounds() {
        MapRectangle bounds = new MapRectangle(0, 0, 0, 0);
        if (!groupList.isEmpty()) {
            bounds.setRect(groupList.get(0).getBounds());
        }
        for (MapObject object : groupList) {
            bounds.add(object.getBounds());
        }
        return bounds;
    }
}
