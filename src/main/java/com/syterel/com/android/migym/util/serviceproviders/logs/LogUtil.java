/*
 * Exposes static log methods keyed by a Context, a string tag or a Class, at verbose, info, warn,
 * debug and error levels; none of them reads its arguments, so call sites can stay in place
 * without producing output.
 */
package com.syterel.com.android.migym.util.serviceproviders.logs;

import android.content.Context;

/**
 * Logging facade. All calls are no-ops; the int methods always return 0.
 */
public class LogUtil {
    /**
     * Throwing here, instead of leaving an empty body, also blocks instantiation through
     * reflection; only the static methods are meant to be used.
     */
    private LogUtil() {
        throw new IllegalStateException("Log Utility class");
    }

    public static int v(Context context, String message) {
        return 0;
    }

    public static int i(Context context, String message) {
        return 0;
    }

    public static int e(Context context, String message) {
        return 0;
    }

    public static int w(Context context, String message) {
        return 0;
    }

    /**
     * The d overloads return void while most v, i, w and e overloads return int, so a debug call's
     * result cannot be used in an expression.
     */
    public static void d(Context context, String message) {
    }

    public static int v(String tag, String message) {
        return 0;
    }

    public static int e(String TAG, String message) {
        return 0;
    }

    /**
     * The Throwable is never read, so no stack trace is recorded.
     */
    public static void e(String TAG, String message, Throwable t) {
    }

    public static int i(String tag, String message) {
        return 0;
    }

    public static int w(String tag, String message) {
        return 0;
    }

    public static void d(String tag, String message) {
    }

    public static int v(Class<?> clazz, String message) {
        return 0;
    }

    public static int i(Class<?> clazz, String message) {
        return 0;
    }

    public static int w(Class<?> clazz, String message) {
        return 0;
    }

    public static void d(Class<?> clazz, String message) {
    }

    public static void e(Class<?> clazz, String message) {
    }

}
