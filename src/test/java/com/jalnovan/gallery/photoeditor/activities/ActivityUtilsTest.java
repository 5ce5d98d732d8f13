package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import dispatching.DispatchItem;
import dispatching.Dispatcher;

import holders.ValueHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import supplied.SuppliedValue;

public class ActivityUtilsTest extends TestBase {
    @Test
    public void nameMapsGiveTheTextNullOutOfRange() {
        assertEquals("LINEAR", ActivityUtils.backoffPolicyName(2));
        assertEquals("DROP_WORK_REQUEST", ActivityUtils.expeditedPolicyName(2));
        assertEquals("COLLAPSED", ActivityUtils.crossingStateName(3));
        assertEquals("Right", ActivityUtils.alignmentName(3));
        assertEquals("FINISHING", ActivityUtils.workerStateName(4));
        assertEquals("null", ActivityUtils.backoffPolicyName(0));
        assertEquals("null", ActivityUtils.workerStateName(5));
    }

    @Test
    public void codeMapsThrowOutOfRange() {
        assertEquals(3, ActivityUtils.remapCode(1));
        assertEquals(2, ActivityUtils.remapCode(3));
        assertEquals("{[}]", "" + ActivityUtils.openBracket(3) + ActivityUtils.openBracket(4) + ActivityUtils.closeBracket(1) + ActivityUtils.closeBracket(2));
        assertEquals(384, ActivityUtils.sizeForCode(2));
        assertEquals(512, ActivityUtils.maxSizeForCode(2));
        assertThrows(NullPointerException.class, () -> ActivityUtils.remapCode(4));
        assertThrows(NullPointerException.class, () -> ActivityUtils.openBracket(0));
        assertThrows(NullPointerException.class, () -> ActivityUtils.maxSizeForCode(0));
    }

    @Test
    public void hashStepsAndBuilders() {
        assertEquals(217, ActivityUtils.hashLong(5, 2, 31));
        assertEquals(("ab".hashCode() + 1) * 3, ActivityUtils.hashString("ab", 1, 3));
        assertThrows(NullPointerException.class, () -> ActivityUtils.hashBoolean(null, 1, 1));
        assertEquals("anullc", ActivityUtils.newBuilderWith("a", null, "c").toString());
        assertEquals("null", ActivityUtils.newBuilderWith(null).toString());
        assertThrows(NullPointerException.class, () -> ActivityUtils.newBuilderWith(null, "b", "c"));
        assertThrows(NullPointerException.class, () -> ActivityUtils.checkAndNewBuilder(null, "str"));
        StringBuilder sb = new StringBuilder();
        ActivityUtils.appendMixed(sb, 1, "a", 2, "b");
        assertEquals("x3y", ActivityUtils.appendIntAndString(new StringBuilder("x"), 3, "y"));
        assertEquals("1a2b", sb.toString());
        assertThrows(NegativeArraySizeException.class, () -> ActivityUtils.logWarningWithCode(-1, "t", 1, "tag"));
        assertThrows(ClassCastException.class, () -> ActivityUtils.throwIfNotNull(new opaque.OpaqueValue()));
        ActivityUtils.throwIfNotNull(null);
    }

    @Test
    public void saveBooleanIsReadThroughConfig() {
        Config config = Config.newInstance(RuntimeEnvironment.getApplication());
        ActivityUtils.saveBoolean(config, Config.LOOP_VIDEOS, true);
        assertTrue(config.getBoolean(Config.LOOP_VIDEOS));
    }

    @Test
    public void dispatcherSideSheetAndSupplier() {
        Dispatcher dispatcher = new Dispatcher();
        DispatchItem item = new DispatchItem();
        ActivityUtils.applyBaseFlag(dispatcher, item);
        assertEquals(1, item.flags);
        assertSame(item, dispatcher.dispatched.get(0));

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
