/*
 * Encrypts each string value with one AES key before storing it as Base64 in one preferences file,
 * and decrypts it on read. The key is made on first use and kept in a second file. Each stored
 * value is a fresh 12-byte IV followed by the GCM ciphertext and its 16-byte tag. For example, a
 * 5-byte value gives 12 + 5 + 16 = 33 bytes, stored as 44 Base64 characters.
 */
package com.syterel.com.android.migym.util.app.securepreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.syterel.com.android.migym.util.BaseUtil;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Shared preferences whose values are stored AES/GCM-encrypted (auth tokens, EZFacility credentials).
 * The AES key of the app is kept in a private preferences file of its own.
 */
public class EncryptedSharedPreference {

    private static final String PREF_NAME = "EncryptedSharedPref";
    private static final String PREF_NAME_KEY = "EncryptedSharedPrefKey";
    private static final String KEY_AES = "aes_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * GCM's standard 12-byte IV, which is also the size of the prefix read back in getString.
     */
    private static final int IV_LENGTH = 12;

    private final SharedPreferences preferences;
    private final SecretKey secretKey;

    public EncryptedSharedPreference(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Every instance that opens the key file gets the same stored key, so values written
        // through one instance can be read through another.
        secretKey = getSecretKey(context.getSharedPreferences(PREF_NAME_KEY, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defaultValue) {
        String encrypted = preferences.getString(key, null);
        if (encrypted == null) {
            return defaultValue;
        }
        try {
            byte[] data = Base64.decode(encrypted, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The first IV_LENGTH bytes of the stored data are the IV, and the tag length is 128
            // bits, as in putString.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, data, 0, IV_LENGTH));
            // A wrong key, altered data or bad Base64 makes decoding or doFinal throw, so the
            // caller gets defaultValue.
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            BaseUtil.recordException(e);
            return defaultValue;
        }
    }

    public void putString(String key, String value) {
        // A null value removes the entry, so a later getString returns the caller's default.
        if (value == null) {
            preferences.edit().remove(key).apply();
            return;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A new random IV on each write keeps an IV from being reused under the same key,
            // which GCM requires.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] data = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, data, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, data, IV_LENGTH, encrypted.length);
            preferences.edit().putString(key, Base64.encodeToString(data, Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            BaseUtil.recordException(e);
        }
    }

    /**
     * Synchronized so that two instances created at the same time cannot both generate and store
     * different keys.
     */
    private static synchronized SecretKey getSecretKey(SharedPreferences keyPreferences) {
        String storedKey = keyPreferences.getString(KEY_AES, null);
        if (storedKey != null) {
            return new SecretKeySpec(Base64.decode(storedKey, Base64.NO_WRAP), "AES");
        }
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(256);
            SecretKey key = keyGenerator.generateKey();
            // commit writes synchronously so the key is stored before any value is encrypted with
            // it; losing this entry would make every stored value unreadable.
            keyPreferences.edit().putString(KEY_AES, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
            return key;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
