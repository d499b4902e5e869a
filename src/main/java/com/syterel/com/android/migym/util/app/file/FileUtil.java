/*
 * Writes a string as UTF-8 into a file in the app's private storage; setLanguageToFiles uses this
 * to store the current locale's language code.
 */
package com.syterel.com.android.migym.util.app.file;

import android.content.Context;

import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.locale.LocaleHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Small values kept in the app's private files.
 */
public class FileUtil extends BaseUtil {

    static final String LANGUAGE_FILE = "language";

    private FileUtil() {
        throw new IllegalStateException("File Utility class");
    }

    /** Keeps the language the app runs in (e.g. "en") in the file "language". */
    public static void setLanguageToFiles(Context context) {
        saveStringsToFile(LocaleHelper.getLocale(context).getLanguage(), LANGUAGE_FILE, context);
    }

    public static void saveStringsToFile(String value, String fileName, Context context) {
        // MODE_PRIVATE replaces the file's content each time rather than appending, and
        // try-with-resources closes the stream.
        try (FileOutputStream outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            // A null value leaves an empty file.
            outputStream.write((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Write errors are recorded and not thrown to the caller.
            recordException(e);
        }
    }
}
