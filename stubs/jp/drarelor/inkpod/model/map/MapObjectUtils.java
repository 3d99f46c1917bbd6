package jp.drarelor.inkpod.model.map;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the map library's map object helpers. */
public class MapObjectUtils {

    public static List<MapObject> copy(List<MapObject> list, boolean deep) {
        List<MapObject> copy = new ArrayList<>();
        for (MapObject object : list) {
            copy.add(deep ? object.copy() : object);
        }
        return copy;
    }
}
