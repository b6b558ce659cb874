// Stand-in for PictureSelector 2.x (not served): one picked media item (path, compress/crop results, size).
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String compressPath;
    private String cutPath;
    private boolean compressed;
    private boolean cut;
    /**
     * Width, height, cut path and the cut flag have no setter here, so they stay 0, null or false.
     */
    private int width;
    private int height;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCut() {
        return cut;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
