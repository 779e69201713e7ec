/*
 * Checks Tann's text helpers against times built from the current UTC clock and formatted the way
 * Tann parses them.
 */
package com.dranero.dice.util;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;

public class TannTest {
    private static String utc(LocalDateTime time) {
        // Same pattern Tann parses; the fraction of a second is dropped, so the parsed time can
        // only be a little earlier.
        return time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void timeDescriptionUsesTheLargestWholeUnit() {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        // Each extra few days, hours or minutes keeps the count clear of a unit boundary, so the
        // clock moving between building the time and parsing it cannot change the whole amount.
        assertEquals("4 years ago", Tann.getTimeDescription(utc(now.minusYears(4).minusDays(3))));
        assertEquals("2 months ago", Tann.getTimeDescription(utc(now.minusMonths(2).minusDays(3))));
        assertEquals("1 day ago", Tann.getTimeDescription(utc(now.minusDays(1).minusHours(3))));
        assertEquals("5 hours ago", Tann.getTimeDescription(utc(now.minusHours(5).minusMinutes(3))));
        // One minute and 20 seconds truncates to 1, which takes the singular "minute".
        assertEquals("1 minute ago", Tann.getTimeDescription(utc(now.minusMinutes(1).minusSeconds(20))));
        // At the same moment every unit counts 0, so the loop ends on minutes.
        assertEquals("0 minutes ago", Tann.getTimeDescription(utc(now)));
    }

    @Test
    public void parseSecondsPadsTheSeconds() {
        assertEquals("9:47", Tann.parseSeconds(587));
        // 65 seconds is 1 minute and 5 seconds, with the 5 padded to "05".
        assertEquals("1:05", Tann.parseSeconds(65));
    }
}
