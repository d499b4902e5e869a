package com.syterel.com.android.migym.util.app.plist;

import android.content.Context;
import android.util.Xml;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.BaseUtil;
import com.syterel.com.android.migym.util.app.constants.GymConstants;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;

/**
 * Reads the app's property list (assets/{@link GymConstants#CONFIG_PLIST}) into {@link GymConfig}.
 * Each {@code <key>} of the top {@code <dict>} names the GymConfig setter of the same name
 * (e.g. {@code cloud_db_directory}, {@code chain_ID}, {@code brand_color_red}); its value is a
 * {@code <string>}, an {@code <integer>} or {@code <true/>}/{@code <false/>}. Keys without a setter are skipped.
 * The system property {@code migym.config.plist}, when set, names a plist file read instead of the asset
 * (runs and tests use it to start the aggregate variant).
 */
public class XMLPropertyListConfiguration extends BaseUtil {

    public static final String CONFIG_PLIST_PROPERTY = "migym.config.plist";

    private XMLPropertyListConfiguration() {
        throw new IllegalStateException("XMLPropertyListConfiguration Utility class");
    }

    public static void readPlist(Context context) {
        String plistFile = System.getProperty(CONFIG_PLIST_PROPERTY);
        try (InputStream inputStream = plistFile != null && !plistFile.isEmpty()
                ? new FileInputStream(plistFile) : context.getAssets().open(GymConstants.CONFIG_PLIST)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, "UTF-8");
            GymConfig gymConfig = GymConfig.getInstance();
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("key".equals(tag)) {
                    key = parser.nextText().trim();
                } else if (key != null && !"dict".equals(tag) && !"plist".equals(tag)) {
                    String value = "true".equals(tag) || "false".equals(tag) ? tag : parser.nextText().trim();
                    setValue(gymConfig, key, value);
                    key = null;
                }
            }
        } catch (Exception e) {
            recordException(e);
        }
    }

    private static void setValue(GymConfig gymConfig, String key, String value) throws Exception {
        for (Method method : GymConfig.class.getMethods()) {
            if (method.getName().equals(key) && method.getParameterTypes().length == 1) {
                Class<?> type = method.getParameterTypes()[0];
                if (type == boolean.class) {
                    method.invoke(gymConfig, Boolean.parseBoolean(value));
                } else if (type == int.class) {
                    method.invoke(gymConfig, Integer.parseInt(value));
                } else if (type == String.class) {
                    method.invoke(gymConfig, value);
                }
                return;
            }
        }
    }
}
