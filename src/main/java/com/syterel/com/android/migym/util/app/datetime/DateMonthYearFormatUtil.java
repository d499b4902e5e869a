/*
 * Filled once in a static block at class load; callers look up a key and use the pattern when one
 * is present.
 */
package com.syterel.com.android.migym.util.app.datetime;

import java.util.HashMap;
import java.util.Map;

/**
 * Day, month and year date patterns by locale ("language_COUNTRY"); DateTimeUtil falls back to "dd/MM/yyyy".
 */
public class DateMonthYearFormatUtil {

    public static final Map<String, String> formats = new HashMap<>();

    static {
        formats.put("en_US", "MM/dd/yyyy");
        // Canadian keys use year-first order here, while their day-month entries are month-first,
        // so the two tables do not always match with the year removed.
        formats.put("en_CA", "yyyy-MM-dd");
        formats.put("en_GB", "dd/MM/yyyy");
        formats.put("en_AU", "dd/MM/yyyy");
        formats.put("en_NZ", "dd/MM/yyyy");
        formats.put("en_IE", "dd/MM/yyyy");
        formats.put("fr_CA", "yyyy-MM-dd");
        formats.put("fr_FR", "dd/MM/yyyy");
        formats.put("de_DE", "dd.MM.yyyy");
        formats.put("nl_NL", "dd-MM-yyyy");
        formats.put("es_ES", "dd/MM/yyyy");
        formats.put("ja_JP", "yyyy/MM/dd");
    }

    private DateMonthYearFormatUtil() {
        throw new IllegalStateException("DateMonthYearFormat Utility class");
    }
}
