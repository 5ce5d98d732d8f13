package com.google.android.material.sidesheet;

/** Stand-in for a side sheet's behaviour: it keeps its state. */
public class SideSheetBehavior {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
