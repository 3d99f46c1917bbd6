import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.imageio.ImageIO;

import jp.drarelor.beitel.app.inkpod.ThumbnailRenderer;

/** The host's part: draws the map args[0] into the PNG args[1]. */
public class Thumbnail {

    public static void main(String[] args) throws Exception {
        try (InputStream in = new FileInputStream(args[0])) {
            ImageIO.write(new ThumbnailRenderer().createThumbnail(args[0], in, new Dimension(200, 150)),
                    "png", new File(args[1]));
        }
    }
}
