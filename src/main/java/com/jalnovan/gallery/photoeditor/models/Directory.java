package com.jalnovan.gallery.photoeditor.models;

/** A folder that holds media, as the folders screen shows it. */
public class Directory {
    public Long id;
    public String path;
    public String thumbnail;
    public String name;
    public int mediaCount;
    public long modified;
    public long taken;
    public long size;
    public int location;
    public int types;
    public String sortValue = "";
}
