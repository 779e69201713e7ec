/*
 * Text helpers for time: how long ago a UTC timestamp was, and a count of seconds as m:ss.
 */
package com.dranero.dice.util;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public class Tann {
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final ChronoUnit[] AGO_UNITS = {ChronoUnit.YEARS, ChronoUnit.MONTHS, ChronoUnit.DAYS,
            ChronoUnit.HOURS, ChronoUnit.MINUTES};

    /** How long ago a UTC time "yyyy-MM-dd HH:mm:ss" was, in its largest whole unit: "4 years ago". */
    public static String getTimeDescription(String t) {
        LocalDateTime then = LocalDateTime.parse(t, TIME_FORMAT);
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        ChronoUnit unit = null;
        long amount = 0;
        // Tries units from years down, and the first whole nonzero amount wins. If none is
        // nonzero, the loop ends on minutes, so a time less than a minute ago reads "0 minutes
        // ago".
        for (ChronoUnit agoUnit : AGO_UNITS) {
            unit = agoUnit;
            amount = unit.between(then, now);
            if (amount > 0) break;
        }
        String name = unit.toString().toLowerCase();
        // Lowercased ChronoUnit names are plural, such as "years"; for an amount of exactly 1 the
        // final s is cut, which gives "1 year ago".
        return amount + " " + (amount == 1 ? name.substring(0, name.length() - 1) : name) + " ago";
    }

    /** Seconds as minutes and seconds, "m:ss": 587 becomes "9:47". */
    public static String parseSeconds(int s) {
        // Integer division gives the minutes and the remainder gives the seconds, padded to two
        // digits: 65 gives 1 and 5, so "1:05".
        return s / 60 + ":" + (s % 60 < 10 ? "0" : "") + s % 60;
    }
}
