/*
 * Holds a list of map objects that callers may change or replace.
 */
package jp.drarelor.inkpod.model.map;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the map library's map model. */
public class MapModel {

    private List<MapObject> objectList = new ArrayList<>();

    public List<MapObject> getObjectList() {
        return objectList;
    }

    public void setObjectList(List<MapObject> objectList) {
        this.objectList = objectList;
    }
}
