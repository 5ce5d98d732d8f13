package com.jalnovan.gallery.photoeditor.activities;

// SKELETON
public final class SplashActivity extends g.o_2 {
}
