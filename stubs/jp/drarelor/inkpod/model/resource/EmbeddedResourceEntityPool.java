package jp.drarelor.inkpod.model.resource;

import java.io.File;

/** Stand-in for the map library's pool of embedded resources; the stand-in format embeds none. */
public class EmbeddedResourceEntityPool {

    public static void init(File dir) {
    }

    public static void dispose() {
    }
}
