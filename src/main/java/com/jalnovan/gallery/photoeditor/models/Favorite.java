package com.jalnovan.gallery.photoeditor.models;

/** A medium marked as favourite. */
public class Favorite {
    public Long id;
    public String fullPath;
    public String filename;
    public String parentPath;
}
