/*
 * Loads a map from the map.xml entry of a zip, turning each rect element's numeric attributes and
 * color into one filled map object.
 */
package jp.drarelor.inkpod;

import java.awt.Color;
import java.io.IOException;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import jp.drarelor.inkpod.model.FileResource;
import jp.drarelor.inkpod.model.MapRectangle;
import jp.drarelor.inkpod.model.map.MapModel;
import jp.drarelor.inkpod.model.map.MapObject;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** Stand-in for the map library's file reader: a .zmp is a zip whose map.xml holds the rects. */
public class MapFileIO {

    public MapModel load(FileResource resource) throws IOException, SAXException, ParserConfigurationException {
        MapModel model = new MapModel();
        try (ZipFile zip = new ZipFile(resource.getFile())) {
            NodeList rects = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(zip.getInputStream(zip.getEntry("map.xml"))).getElementsByTagName("rect");
            for (int i = 0; i < rects.getLength(); i++) {
                Element e = (Element) rects.item(i);
                MapRectangle bounds = new MapRectangle(number(e, "x"), number(e, "y"),
                        number(e, "width"), number(e, "height"));
                model.getObjectList().add(new MapObject(bounds, Color.decode(e.getAttribute("color"))));
            }
        }
        return model;
    }

    private static double number(Element e, String name) {
        return Double.parseDouble(e.getAttribute(name));
    }
}
