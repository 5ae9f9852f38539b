/*
 * Checks the filtering of the two ISmartBuffer event buffers by writing event blocks into them one
 * line at a time and reading back the output they keep. Kind pairs each buffer with the date
 * format of its log, so the parameterized tests run the same events through both. feed splits and
 * appends the events, and briefs pulls out the brief descriptions that survived. Every buffer gets
 * the same cutoff, and the tests check severity, cutoff, repeat and size limits in turn.
 */
package com.garterel.emc.vnxfile.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/**
 * The event filters of MoverEventSmartBuffer (server_log) and VnxEventSmartBuffer (nas_logviewer),
 * fed line by line with a trailing newline, as ChannelManager does.
 */
class EventSmartBufferTest {

    /**
     * AFTER and LATER fall after the cutoff and BEFORE falls before it. LATER is one hour after
     * AFTER, so a repeated event can be the newer one.
     */
    private static final Date CUTOFF = new Date(1577836800000L); // 2020-01-01T00:00:00Z
    private static final Date AFTER = new Date(1622548800000L);  // 2021-06-01T12:00:00Z
    private static final Date LATER = new Date(1622552400000L);  // 2021-06-01T13:00:00Z
    private static final Date BEFORE = new Date(1559390400000L); // 2019-06-01T12:00:00Z

    /**
     * Each constant knows its buffer class and the timestamp pattern its log uses, so one event
     * builder serves both.
     */
    enum Kind {
        MOVER("yyyy-MM-dd HH:mm:ss"),
        VNX("MMM dd HH:mm:ss yyyy");

        final String dateFormat;

        Kind(String dateFormat) {
            this.dateFormat = dateFormat;
        }

        ISmartBuffer buffer(int maxEvents) {
            return this == MOVER ? new MoverEventSmartBuffer(CUTOFF, maxEvents) : new VnxEventSmartBuffer(CUTOFF, maxEvents);
        }

        /**
         * Renders one event block with the keys padded to a common column and a blank line at the
         * end.
         */
        String event(Date time, String id, String severity, String brief) {
            return "logged time         = " + new SimpleDateFormat(dateFormat).format(time) + "\n"
                    + "id                  = " + id + "\n"
                    + "severity            = " + severity + "\n"
                    + "type                = EVENT\n"
                    + "brief description   = " + brief + "\n"
                    + "full description    = Details of " + brief + ".\n"
                    + "recommended action  = None.\n"
                    + "\n";
        }
    }

    private static String feed(ISmartBuffer buffer, String... events) {
        for (String event : events) {
            // Splitting with limit -1 keeps trailing empty strings, so each newline, including the
            // blank line ending an event, reaches the buffer.
            for (String line : event.split("\n", -1)) buffer.append(line + "\n");
        }
        return buffer.getOutput();
    }

    /** The brief descriptions of the events kept, in output order. */
    private static List<String> briefs(String output) {
        List<String> briefs = new ArrayList<>();
        // Takes the trimmed text after the first '=' on each brief description line.
        for (String line : output.split("\n")) {
            if (line.startsWith("brief description")) briefs.add(line.substring(line.indexOf('=') + 1).trim());
        }
        return briefs;
    }

    @ParameterizedTest
    @EnumSource(Kind.class)
    void keepsOnlySevereEventsAfterTheCutoff(Kind kind) {
        // Event 1 has an extra line without '=' inserted before its type line, and event 3 is
        // severe but older than the cutoff.
        String output = feed(kind.buffer(100),
                kind.event(AFTER, "1", "ERROR", "error").replace("type ", "stray line without equals sign\ntype "),
                kind.event(AFTER, "2", "WARNING", "warning"),
                kind.event(BEFORE, "3", "CRITICAL", "old critical"),
                kind.event(AFTER, "4", "INFO", "info"),
                kind.event(AFTER, "5", "CRITICAL", "critical"),
                kind.event(AFTER, "6", "ALERT", "alert"),
                kind.event(AFTER, "7", "EMERGENCY", "emergency"));
        // Only the ERROR, CRITICAL, ALERT and EMERGENCY events after the cutoff remain; WARNING
        // and INFO are dropped.
        assertEquals(List.of("error", "critical", "alert", "emergency"), briefs(output));
        // The inserted line is not copied into the output, and no part of the old event survives.
        assertFalse(output.contains("stray") || output.contains("Details of old critical"));
    }

    @ParameterizedTest
    @EnumSource(Kind.class)
    void keepsARepeatOnceAsTheNewest(Kind kind) {
        String output = feed(kind.buffer(100),
                kind.event(AFTER, "1", "ERROR", "a"),
                kind.event(AFTER, "2", "ERROR", "b"),
                kind.event(LATER, "1", "ERROR", "a"),
                kind.event(LATER, "1", "ERROR", "other brief, same id"));
        // The second "a", with the same id and brief but a later time, replaces the first and ends
        // up after b. The same id with a different brief counts as a separate event.
        assertEquals(List.of("b", "a", "other brief, same id"), briefs(output));
    }

    @ParameterizedTest
    @EnumSource(Kind.class)
    void dropsTheOldestBeyondMaxEvents(Kind kind) {
        String output = feed(kind.buffer(2),
                kind.event(AFTER, "1", "ERROR", "a"),
                kind.event(AFTER, "2", "ERROR", "b"),
                kind.event(AFTER, "3", "ERROR", "c"));
        // With a limit of 2, the third event pushes out the first one received.
        assertEquals(List.of("b", "c"), briefs(output));
    }

    @Test
    void moverBufferDropsNoise() {
        Kind kind = Kind.MOVER;
        // Each of the first four briefs is dropped by the mover buffer even though its severity
        // qualifies; only the fifth is kept.
        String output = feed(kind.buffer(100),
                kind.event(AFTER, "1", "ERROR", "last message repeated 3 times"),
                kind.event(AFTER, "2", "ERROR", "XML Command: LOOKUP Received from 10.0.0.2"),
                kind.event(AFTER, "3", "CRITICAL", "001: 7f 00 00 00 aa 2a 2a 00 01"),
                kind.event(AFTER, "4", "ERROR", "scsi camFlags 0x40 Addr 0x12"),
                kind.event(AFTER, "5", "ERROR", "real problem"));
        assertEquals(List.of("real problem"), briefs(output));
    }
}
