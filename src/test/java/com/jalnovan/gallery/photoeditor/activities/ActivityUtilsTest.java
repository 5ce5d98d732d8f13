package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import holders.ValueHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import supplied.SuppliedValue;

public class ActivityUtilsTest extends TestBase {
    @Test
    public void nameAndCodeMapsOutOfRange() {
        assertEquals("LINEAR", ActivityUtils.backoffPolicyName(2));
        assertEquals("COLLAPSED", ActivityUtils.crossingStateName(3));
        assertEquals("FINISHING", ActivityUtils.workerStateName(4));
        assertEquals("null", ActivityUtils.expeditedPolicyName(0));
        assertEquals("null", ActivityUtils.alignmentName(4));
        assertEquals(1, ActivityUtils.remapCode(2));
        assertEquals("[]", "" + ActivityUtils.openBracket(4) + ActivityUtils.closeBracket(4));
        assertEquals(512, ActivityUtils.maxSizeForCode(2));
        assertThrows(NullPointerException.class, () -> ActivityUtils.remapCode(4));
        assertThrows(NullPointerException.class, () -> ActivityUtils.closeBracket(0));
        assertThrows(NullPointerException.class, () -> ActivityUtils.sizeForCode(0));
    }

    @Test
    public void hashStepsBuildersAndCasts() {
        assertEquals(217, ActivityUtils.hashLong(5, 2, 31));
        assertThrows(NullPointerException.class, () -> ActivityUtils.hashBoolean(null, 1, 1));
        assertEquals("anullc", ActivityUtils.newBuilderWith("a", null, "c").toString());
        assertEquals("null", ActivityUtils.newBuilderWith(null).toString());
        assertThrows(NullPointerException.class, () -> ActivityUtils.checkAndNewBuilder(null, "str"));
        assertThrows(NegativeArraySizeException.class, () -> ActivityUtils.logWarningWithCode(-1, "t", 1, "tag"));
        assertThrows(ClassCastException.class, () -> ActivityUtils.throwIfNotNull(new opaque.OpaqueValue()));
    }

    @Test
    public void saveBooleanIsReadThroughConfig() {
        Config config = Config.newInstance(RuntimeEnvironment.getApplication());
        ActivityUtils.saveBoolean(config, Config.LOOP_VIDEOS, true);
        assertTrue(config.getBoolean(Config.LOOP_VIDEOS));
    }

    @Test
    public void switchDispatcherOnASideSheetAndASupplier() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        assertTrue(new SwitchDispatcher(3, behavior).onClick(null));
        assertEquals(3, behavior.state);
        SuppliedValue value = new SuppliedValue();
        assertSame(value, new SwitchDispatcher(0, value).get());
        ValueHolder holder = new ValueHolder();
        holder.value = "held";
        assertEquals("held", new SwitchDispatcher(1, holder).get());
        assertThrows(ClassCastException.class, () -> new SwitchDispatcher(1, value).get());
    }
}
