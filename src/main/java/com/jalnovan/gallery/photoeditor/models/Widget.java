package com.jalnovan.gallery.photoeditor.models;

/** A home-screen widget and the folder it shows. */
public class Widget {
    public Long id;
    public int widgetId;
    public String folderPath;
}
