package com.google.android.material.sidesheet;

/** Stand-in for a side sheet's behaviour: it keeps the state it is set to. */
public class SideSheetBehavior {
    public int state;

    public void x(int state) {
        this.state = state;
    }
}
