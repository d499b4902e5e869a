/*
 * Filled once in a static block at class load; the map is public and mutable, so any caller can
 * add or change entries.
 */
package com.syterel.com.android.migym.util.app.datetime;

import java.util.HashMap;
import java.util.Map;

/**
 * Day and month date patterns (no year) by locale ("language_COUNTRY"); DateTimeUtil falls back to "dd/MM".
 */
public class DateMonthFormatUtil {

    public static final Map<String, String> formats = new HashMap<>();

    static {
        formats.put("en_US", "MM/dd");
        formats.put("en_CA", "MM-dd");
        formats.put("en_GB", "dd/MM");
        formats.put("en_AU", "dd/MM");
        formats.put("en_NZ", "dd/MM");
        formats.put("en_IE", "dd/MM");
        formats.put("fr_CA", "MM-dd");
        formats.put("fr_FR", "dd/MM");
        // The German pattern ends with a dot after the month, e.g. "24.12." for the 24th of
        // December.
        formats.put("de_DE", "dd.MM.");
        formats.put("nl_NL", "dd-MM");
        formats.put("es_ES", "dd/MM");
        formats.put("ja_JP", "MM/dd");
    }

    /**
     * Throws so that even a reflective call cannot create an instance.
     */
    private DateMonthFormatUtil() {
        throw new IllegalStateException("DateMonthFormat Utility class");
    }
}
