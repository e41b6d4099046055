/*
 * Checks ConstantReader against the fields of the test-side AdsConstant. Fields that exist come
 * back as typed values. A missing field, a field of another type, and the pay reader with these
 * arguments all give the default.
 */
package com.common.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConstantReaderTest {

    @Test
    public void readsPluginFieldsAndFallsBackWhenAbsent() {
        assertTrue(ConstantReader.getAdsContantValueBool("SPLASH_ENABLED", false));
        assertEquals(5, ConstantReader.getAdsContantValueInt("SPLASH_SECONDS", 0));
        assertEquals("test", ConstantReader.getAdsContantValueString("CHANNEL", "none"));

        assertEquals(7, ConstantReader.getAdsContantValueInt("MISSING", 7));
        assertEquals(3, ConstantReader.getAdsContantValueInt("CHANNEL", 3));
        assertEquals("none", ConstantReader.getPayConstantValueString("CHANNEL", "", "none"));
    }
}
