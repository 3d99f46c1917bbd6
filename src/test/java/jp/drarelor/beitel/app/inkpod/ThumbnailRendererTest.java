/*
 * Checks the thumbnail renderer on maps stored as zips: a two-rect map built in memory must come
 * out at a set size with set pixel colors, a null stream must be refused, and bytes that are not a
 * zip must fail with an IOException and leave no file in the temp folder.
 */
package jp.drarelor.beitel.app.inkpod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

public class ThumbnailRendererTest {

    /**
     * Names in the system temp folder that match inkpod*.zmp; comparing the set before and after a
     * call shows whether a file was left behind.
     */
    private static Set<String> tempFiles() {
        return Set.of(new File(System.getProperty("java.io.tmpdir")).list((d, n) -> n.matches("inkpod.*\\.zmp")));
    }

    @Test
    public void drawsMapScaledToFitWithMargins() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("map.xml"));
            zip.write(("<map><rect x='100' y='50' width='800' height='500' color='#ff0000'/>"
                    + "<rect x='1500' y='50' width='600' height='200' color='#0000ff'/></map>").getBytes());
        }
        var image = new ThumbnailRenderer().createThumbnail("t.zmp", new ByteArrayInputStream(bytes.toByteArray()),
                new Dimension(200, 150));
        // The sizes match the union bounds of both rects, 2000 by 500, at scale 0.5 plus a
        // 16-pixel margin on each side: 1000+32 and 250+32.
        assertEquals(1032, image.getWidth());
        assertEquals(282, image.getHeight());
        assertEquals(0xffffffff, image.getRGB(5, 5));
        assertEquals(0xffff0000, image.getRGB(21, 21));
        // The blue rect starts at (1500-100)*0.5+16 = 716.
        assertEquals(0xff0000ff, image.getRGB(721, 21));
        assertEquals(0xffffffff, image.getRGB(441, 141));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesMissingArgument() throws Exception {
        new ThumbnailRenderer().createThumbnail("t.zmp", null, new Dimension(200, 150));
    }

    @Test
    public void notAMapFailsAndLeavesNoTempFile() {
        Set<String> before = tempFiles();
        assertThrows(IOException.class, () -> new ThumbnailRenderer().createThumbnail("t.zmp",
                new ByteArrayInputStream("not a map".getBytes()), new Dimension(200, 150)));
        assertEquals(before, tempFiles());
    }
}
