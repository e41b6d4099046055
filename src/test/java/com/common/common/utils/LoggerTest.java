/*
 * Checks, under Robolectric, which Logger calls reach the Android log as the show-log switch
 * changes, reading the printed entries back from ShadowLog.
 */
package com.common.common.utils;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @After
    public void hideLogs() {
        // Turns the switch off again so one test turning it on leaves nothing shown for the next
        // test in the same process.
        Logger.setShowLog(false);
    }

    private static List<String> logs() {
        // Keeps only "T-" tags so framework logs are ignored; each entry becomes "priority tag
        // message", e.g. "4 T-pub always" for Log.INFO.
        return ShadowLog.getLogs().stream().filter(log -> log.tag.startsWith("T-"))
                .map(log -> log.type + " " + log.tag + " " + log.msg).collect(Collectors.toList());
    }

    @Test
    public void developerLogsOnlyOnceShown() {
        Logger.LogD("T-dev", "hidden");
        Logger.noRemoveLogE("T-dev", "hidden too");
        Logger.PublicLogI("T-pub", "always");
        Logger.setShowLog(true);
        Logger.LogE("T-dev", "shown");
        Logger.noRemoveLogI("T-dev", "kept");

        // Calls made before setShowLog(true), noRemoveLogE included, print nothing, while
        // PublicLogI prints regardless; print order is kept.
        assertEquals(List.of(Log.INFO + " T-pub always", Log.ERROR + " T-dev shown", Log.INFO + " T-dev kept"), logs());
    }
}
