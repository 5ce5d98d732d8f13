/*
 * Holds one MainActivity reference, set once at construction, and has no behavior.
 */
package com.jalnovan.gallery.photoeditor.activities;

public final class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
