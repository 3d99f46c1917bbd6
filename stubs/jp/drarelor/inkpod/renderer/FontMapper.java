package jp.drarelor.inkpod.renderer;

import java.awt.GraphicsEnvironment;

/** Stand-in for the renderer's font set-up. */
public class FontMapper {

    public static void init() {
        GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
    }
}
