/*
 * Renders a map file, supplied as a stream, into a thumbnail image. The public createThumbnail
 * copies the stream to a temporary file and raises the requested size to at least 1000 on each
 * side. The private overload then loads the model, fits the bounds of its objects into that size
 * with one uniform scale, and prints it onto a white image with a fixed border. The constructor
 * must run first, because it sets up renderer factories and font mapping on the event dispatch
 * thread. The embedded resource pool is created and disposed around each call.
 */
package jp.drarelor.beitel.app.inkpod;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;
import javax.xml.parsers.ParserConfigurationException;

import jp.drarelor.inkpod.MapFileIO;
import jp.drarelor.inkpod.model.FileResource;
import jp.drarelor.inkpod.model.MapRectangle;
import jp.drarelor.inkpod.model.map.GroupObject;
import jp.drarelor.inkpod.model.map.MapModel;
import jp.drarelor.inkpod.model.map.MapObjectUtils;
import jp.drarelor.inkpod.model.map.PrintMapModel;
import jp.drarelor.inkpod.model.resource.EmbeddedResourceEntityPool;
import jp.drarelor.inkpod.renderer.FontMapper;
import jp.drarelor.inkpod.renderer.ImageRendererFactorySet;
import jp.drarelor.treeeditor.TreeNodeDataManager;

import org.xml.sax.SAXException;

/**
 * サムネイル画像を生成するクラス．
 */
public class ThumbnailRenderer {

    /**
     * Border in pixels on every side of the drawn map, so the image is 32 pixels wider and taller
     * than the scaled bounds.
     */
    public static final int MARGIN = 16;

    public ThumbnailRenderer() {
        //レンダラとフォントの初期化はEDTで行う
        try {
            if (SwingUtilities.isEventDispatchThread()) {
                new Initializer().run();
            } else {
                // invokeAndWait blocks until setup finishes, so the constructor returns only once
                // renderers and fonts are ready; an interruption or an exception thrown inside is
                // rethrown as IllegalStateException.
                SwingUtilities.invokeAndWait(new Initializer());
            }
        } catch (InterruptedException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    public BufferedImage createThumbnail(String filename, InputStream in, Dimension prefSize)
            throws IOException, SAXException, ParserConfigurationException {
        if (filename == null || in == null || prefSize == null) {
            throw new IllegalArgumentException();
        }
        File tempFile = null;
        //まず⼊⼒ストリームをディスクに書き出す
        try { //EmbeddedResourceEntityPoolは必ず
              //dispose()で終了させること
            EmbeddedResourceEntityPool.init(new File(System.getProperty("java.io.tmpdir")));
            tempFile = File.createTempFile("inkpod", ".zmp");
            // The file is deleted in the finally block below; deleteOnExit only covers the case
            // where that delete fails.
            tempFile.deleteOnExit();
            OutputStream out = new FileOutputStream(tempFile);
            try {
                TreeNodeDataManager.copy(in, out);
            } finally {
                TreeNodeDataManager.close(out);
                out = null;
            }

            //ここではdpiは考慮しない
            //最低1000x1000のサイズを確保する
            Dimension size = new Dimension(Math.max(prefSize.width, 1000), Math.max(prefSize.height, 1000));
            // A preferred size of 200x1500 becomes 1000x1500 here.
            return createThumbnail(size.width, size.height, tempFile);
        } finally {
            // Runs even when copying or loading throws, so every init above is matched by a
            // dispose.
            EmbeddedResourceEntityPool.dispose();
            if (tempFile != null) {
                tempFile.delete();
                tempFile = null;
            }
        }
    }

    private BufferedImage createThumbnail(int width, int height, File file)
            throws IOException, SAXException, ParserConfigurationException {

        //zmpファイルを読み込み
        MapFileIO fileio = new MapFileIO();
        MapModel model = fileio.load(new FileResource(file));


        // GroupObjectでラップしてMapRectangleを取得
        GroupObject groupObject = new GroupObject(true);
        groupObject.setGroupList(model.getObjectList());
        // Wrapping every top-level object in one group yields a single rectangle that encloses the
        // whole map.
        MapRectangle bounds = groupObject.getBounds();

        // modelをPrintMapModelに変換し， 位置を調整して getGraphicsして書き込む
        PrintMapModel printModel = new PrintMapModel(model);
        // Scaling and repositioning act on this copied list, not on the list held by the loaded
        // model.
        printModel.setObjectList(MapObjectUtils.copy(model.getObjectList(), true));

        //スケールを決める
        double xscale = (double) width / bounds.width;
        double yscale = (double) height / bounds.height;
        // The smaller factor keeps the aspect ratio. For bounds of 2000x500 and a target of
        // 1000x1000, the factors are 0.5 and 2, so the scale is 0.5. The map is drawn at 1000x250
        // and the image is 1032x282, so only one side reaches the target.
        double scale = Math.min(xscale, yscale);
        printModel.setScale(scale);

        //左上を地図の範囲の左上に合わせる
        printModel.setLeftTopMapPoint(bounds.getLeftTop());

        //BufferedImageを⽣成する
        int twidth  = (int)Math.ceil(bounds.width *  scale);
        // Rounding up keeps a fractional last pixel row or column from being cut off.
        int theight = (int)Math.ceil(bounds.height * scale);

        twidth = twidth + (MARGIN * 2);
        theight = theight + (MARGIN * 2);
        BufferedImage image = new BufferedImage(twidth, theight, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = (Graphics2D)image.getGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, twidth, theight);
        // Shifts all drawing by the margin, so the map's top-left corner lands just inside the
        // white border.
        g.setTransform(AffineTransform.getTranslateInstance(MARGIN, MARGIN));

        printModel.print(g);

        g.dispose();

        return image;
    }

    private class Initializer implements Runnable {
        @Override
        public void run() {
            ImageRendererFactorySet.init();
            FontMapper.init();
        }
    }
}
