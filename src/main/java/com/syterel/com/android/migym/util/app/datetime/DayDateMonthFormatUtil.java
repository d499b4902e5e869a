/*
 * Filled once in a static block at class load; "EEE" in each pattern is the short weekday name in
 * the formatting locale.
 */
package com.syterel.com.android.migym.util.app.datetime;

import java.util.HashMap;
import java.util.Map;

/**
 * Weekday, day and month patterns by locale ("language_COUNTRY"); DateTimeUtil falls back to "EEE, dd/MM".
 */
public class DayDateMonthFormatUtil {

    public static final Map<String, String> formats = new HashMap<>();

    static {
        formats.put("en_US", "EEE, MM/dd");
        formats.put("en_CA", "EEE, MM-dd");
        formats.put("en_GB", "EEE, dd/MM");
        formats.put("en_AU", "EEE, dd/MM");
        formats.put("en_NZ", "EEE, dd/MM");
        formats.put("en_IE", "EEE, dd/MM");
        // French and Dutch keys have no comma after the weekday, unlike the English ones.
        formats.put("fr_CA", "EEE MM-dd");
        formats.put("fr_FR", "EEE dd/MM");
        formats.put("de_DE", "EEE, dd.MM.");
        formats.put("nl_NL", "EEE dd-MM");
        formats.put("es_ES", "EEE, dd/MM");
        // Japanese puts the weekday after the month and day, in brackets.
        formats.put("ja_JP", "MM/dd (EEE)");
    }

    private DayDateMonthFormatUtil() {
        throw new IllegalStateException("DayDateMonthFormat Utility class");
    }
}
