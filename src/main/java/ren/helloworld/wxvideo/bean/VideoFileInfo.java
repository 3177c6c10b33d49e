/*
 * Mutable record of a media file's name, path, thumbnail path and position, filled only through
 * setters. Unset Strings stay null and position stays 0 until their setters run.
 */
package ren.helloworld.wxvideo.bean;

/**
 * Plain holder with no Parcelable support; position is write-only here.
 */
public class VideoFileInfo {
    private String name;
    private String thumbPath;
    private int position;
    private String path;

    public String getPath() {
        return path;
    }

    public void setPosition(int pos) {
        this.position = pos;
    }

    public String getName() {
        return name;
    }

    public void setName(String nameStr) {
        name = nameStr;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setPath(String mediaPath) {
        this.path = mediaPath;
    }

    public void setThumbPath(String thumb) {
        thumbPath = thumb;
    }
}
