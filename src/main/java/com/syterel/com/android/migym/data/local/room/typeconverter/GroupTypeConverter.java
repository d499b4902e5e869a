/*
 * Converts the schema groups between a List<Group> and the JSON text that Room stores, using one
 * shared Gson instance in both directions.
 */
package com.syterel.com.android.migym.data.local.room.typeconverter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syterel.com.android.migym.data.local.room.pojo.Group;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/*
 * Room type converter of the schema groups: a List<Group> is stored as its JSON text.
 */
public class GroupTypeConverter {

    private static final Gson gson = new Gson();

    @TypeConverter
    public static List<Group> storedStringToMyObjects(String data) {
        // A null column gives an immutable empty list, so callers cannot add to it.
        if (data == null) {
            return Collections.emptyList();
        }
        // TypeToken keeps the Group element type past erasure, so Gson builds Group objects rather
        // than maps.
        Type listType = new TypeToken<List<Group>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String myObjectsToStoredString(List<Group> myObjects) {
        return gson.toJson(myObjects);
    }
}
