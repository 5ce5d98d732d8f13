package com.jalnovan.gallery.photoeditor.models;

/** A medium's date taken as fixed by the user, kept apart from the file. */
public class DateTaken {
    public Long id;
    public String fullPath;
    public String filename;
    public String parentPath;
    public long taken;
    public long lastFixed;
    public long lastModified;
}
