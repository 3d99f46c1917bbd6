package jp.drarelor.inkpod.model;

import java.io.File;

/** Stand-in for the map library's file resource. */
public class FileResource {

    private final File file;

    public FileResource(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
