package com.jalnovan.gallery.photoeditor.adapters;

// SKELETON: to be replaced
public class DirectoryAdapter {
}
