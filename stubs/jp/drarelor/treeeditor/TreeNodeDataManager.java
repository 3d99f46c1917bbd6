/*
 * Copies one stream into another and closes a closeable.
 */
package jp.drarelor.treeeditor;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for the tree editor's stream helper. */
public class TreeNodeDataManager {

    public static void copy(InputStream in, OutputStream out) throws IOException {
        in.transferTo(out);
    }

    public static void close(Closeable c) throws IOException {
        c.close();
    }
}
