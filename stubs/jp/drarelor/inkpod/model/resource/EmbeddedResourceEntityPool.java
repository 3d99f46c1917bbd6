package jp.drarelor.inkpod.model.resource;

import java.io.File;

/** Stand-in for the map library's pool of embedded resources; the stand-in format embeds none. */
public class EmbeddedResourceEntityPool {

    private static File dir;

    public static void init(File dir) {
        EmbeddedResourceEntityPool.dir = dir;
    }

    public static void dispose() {
        dir = null;
    }
}
