/*
 * Makes a schedule group parcelable so it can be written into and rebuilt from a `Parcel`.
 * `writeToParcel` writes the title and then the item list, and `CREATOR` reads them back in that
 * same order into a new group. Any change to the fields written must be made on both sides at
 * once.
 */
package com.syterel.com.android.migym.features.schedules.viewholder;

import android.os.Parcel;
import android.os.Parcelable;

import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.util.views.recyclerview.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the schedule's expandable list: a sub-category (or instructor, resource) name and its classes.
 */
public class ExpandableEventHeaderModel extends ExpandableGroup<Event> implements Parcelable {

    public ExpandableEventHeaderModel(String title, List<Event> items) {
        super(title, items);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title is written before the list; `createFromParcel` reads in exactly this order.
        dest.writeString(getTitle());
        dest.writeList(getItems());
    }

    public static final Parcelable.Creator<ExpandableEventHeaderModel> CREATOR = new Parcelable.Creator<ExpandableEventHeaderModel>() {
        @Override
        public ExpandableEventHeaderModel createFromParcel(Parcel in) {
            String title = in.readString();
            List<Event> items = new ArrayList<>();
            // `Event`'s class loader lets `readList` rebuild the `Event` items written by
            // `writeList` into the fresh list.
            in.readList(items, Event.class.getClassLoader());
            return new ExpandableEventHeaderModel(title, items);
        }

        @Override
        public ExpandableEventHeaderModel[] newArray(int size) {
            return new ExpandableEventHeaderModel[size];
        }
    };
}
