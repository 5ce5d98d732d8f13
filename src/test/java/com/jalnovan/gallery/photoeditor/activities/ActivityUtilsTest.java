/*
 * Pins what the ActivityUtils helpers return or throw for fixed inputs, and checks that
 * SwitchDispatcher's int code decides how it treats the object it was given.
 */
package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.*;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.jalnovan.gallery.photoeditor.TestBase;

import org.junit.Test;

public class ActivityUtilsTest extends TestBase {
    @Test
    public void mapsHashesAndBuilders() {
        assertEquals("LINEAR", ActivityUtils.backoffPolicyName(2));
        assertEquals("null", ActivityUtils.alignmentName(4));
        assertEquals("[]", "" + ActivityUtils.openBracket(4) + ActivityUtils.closeBracket(4));
        assertThrows(NullPointerException.class, () -> ActivityUtils.remapCode(4));
        assertEquals(217, ActivityUtils.hashLong(5, 2, 31));
        // A null part is written out as the text null, so a, null and c join to anullc.
        assertEquals("anullc", ActivityUtils.newBuilderWith("a", null, "c").toString());
        assertThrows(NullPointerException.class, () -> ActivityUtils.checkAndNewBuilder(null, "str"));
        // A code of -1 leads to an array of negative size, so the code has to be zero or more.
        assertThrows(NegativeArraySizeException.class, () -> ActivityUtils.logWarningWithCode(-1, "t", 1, "tag"));
    }

    @Test
    public void switchDispatcherCallbacks() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        // With code 3 the dispatcher handles a click on the side sheet: onClick reports it as
        // handled and leaves the sheet in state 3, which the stub keeps so it can be read back.
        assertTrue(new SwitchDispatcher(3, behavior).onClick(null));
        assertEquals(3, behavior.state);
        holders.ValueHolder holder = new holders.ValueHolder();
        holder.value = "held";
        assertEquals("held", new SwitchDispatcher(1, holder).get());
        // Code 1 needs a ValueHolder as its target; a SuppliedValue fails the cast inside get().
        assertThrows(ClassCastException.class, () -> new SwitchDispatcher(1, new supplied.SuppliedValue()).get());
    }
}
