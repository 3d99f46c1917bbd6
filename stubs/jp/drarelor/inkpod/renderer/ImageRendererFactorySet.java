package jp.drarelor.inkpod.renderer;

import javax.imageio.ImageIO;

/** Stand-in for the renderer's image set-up. */
public class ImageRendererFactorySet {

    public static void init() {
        ImageIO.scanForPlugins();
    }
}
