/*
 * Binds a list of Notification rows into a RecyclerView. Each row shows its message with clickable
 * web links, a reformatted send date, and a temporary marker if the notification is newer than the
 * last one recorded as seen for the given gym. The constructor reads the stored last-seen id and
 * the list color scheme once, and MyViewHolder applies those colors when each row view is created.
 * onBindViewHolder fills the text and decides the marker for each row. Seen state is shared
 * through Preferences and is updated five seconds after a marker appears.
 */
package com.syterel.com.android.migym.features.notification.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.Notification;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.migym.memberme.databinding.ListItemNotificationsBinding;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class NotificationsRecyclerAdapter extends RecyclerView.Adapter<NotificationsRecyclerAdapter.MyViewHolder>{

    /**
     * Rows are read by position from this list, and its size is the item count.
     */
    private final List<Notification> notificationObjectList;
    /**
     * Held weakly so a pending delayed task does not keep the activity reachable. It is
     * dereferenced only inside that task.
     */
    private final WeakReference<Activity> activity;
    /**
     * Snapshot of the stored last-seen id taken at construction. Later writes to Preferences do
     * not change which rows this adapter marks.
     */
    private final int lastSeenNotificationIdFromPrefs;
    private final String gymResultId;
    /**
     * Ids already given a marker by this adapter. Rebinding the same row when it scrolls back into
     * view does not show the marker again.
     */
    private final HashSet<Integer> alreadySeenNotificationIds;

    private int getBackgroundColor() { return backgroundColor; }
    private int getTextColor() { return textColor; }
    private int getIconColor() { return iconColor; }
    private int getDividerColor() { return dividerColor; }

    /**
     * Colors are fetched once in the constructor and applied in MyViewHolder's constructor, not on
     * each bind.
     */
    private final int backgroundColor;
    private final int textColor;
    private final int iconColor;
    private final int dividerColor;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new MyViewHolder(
                ListItemNotificationsBinding.inflate(inflater, viewGroup, false)
        );
    }

    /**
     * Message, links, date and marker are all set on every bind because holders are reused for
     * other positions.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder notificationsRecyclerAdapterObject, int i) {

        final Notification notificationsObject = notificationObjectList.get(i);

        // Set data for Notification Message
        notificationsRecyclerAdapterObject.getBinding().notificationText.setText(notificationsObject.getMessage());

        // Make the text view linkified by the system, causing it to treat any links as clickable.
        Linkify.addLinks(notificationsRecyclerAdapterObject.getBinding().notificationText, Linkify.WEB_URLS);

        // Set data for Notification Date
        notificationsRecyclerAdapterObject.getBinding().notificationDate.setText(formatNotificationDate(notificationsObject.getSendDate()));

        // Set up the new-notification icon
        setupNotificationCircleIcon(notificationsRecyclerAdapterObject, notificationsObject);
    }

    public NotificationsRecyclerAdapter(Activity activity, List<Notification> notificationObjectList, String gymResultId) {
        this.notificationObjectList = notificationObjectList;

        this.lastSeenNotificationIdFromPrefs = Preferences.getLastSeenNotificationID(activity, gymResultId);
        this.alreadySeenNotificationIds = new HashSet<>();
        this.gymResultId = gymResultId;

        this.activity = new WeakReference<>(activity);

        // Set List Item Background Color, Text Color and Icon Color
        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColor = ListItemColorScheme.getTextColor();
        iconColor = ListItemColorScheme.getIconColor();

        // Set Divider Color
        dividerColor = ListItemColorScheme.getHorizontalDividerColor();
    }


    @Override
    public int getItemCount() {
        return notificationObjectList.size();
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm" string with an English locale and rewrites it as full month
     * name, two-digit day and four-digit year in the device locale, dropping the time. Any parse
     * failure is printed and yields an empty string, so the date view is blanked instead of the
     * bind failing.
     */
    private static String formatNotificationDate(String dateFetched) {
        String PTM_START_TIME = "";
        DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        DateFormat outFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());

        try {
            Date date = inFormat.parse(dateFetched);
            PTM_START_TIME = outFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return PTM_START_TIME;

    }

    /**
     * Shows the marker only for a non-empty message whose id is above the stored last-seen id and
     * that this adapter has not marked yet. Example: with stored id 40, row id 42 passes every
     * check and is shown. After 5000 ms it is hidden and the stored id becomes max(42, current
     * stored), so a 45 written meanwhile stays 45 and the stored id never decreases.
     */
    private void setupNotificationCircleIcon(@NonNull final NotificationsRecyclerAdapter.MyViewHolder notificationsRecyclerAdapterObject, Notification notificationsObject) {
        int notificationId = notificationsObject.getId();
        String notificationMessage = notificationsObject.getMessage();

        // Hide the notification icon
        notificationsRecyclerAdapterObject.getBinding().notificationIconImageView.setVisibility(View.INVISIBLE);

        // The marker is hidden just above because the holder may have shown it for a previous row.
        // Each early return leaves it hidden.
        if (notificationMessage.isEmpty()) {
            return;
        }

        if (alreadySeenNotificationIds.contains(notificationId)) {
            return;
        }

        if (notificationId <= lastSeenNotificationIdFromPrefs) {
            return;
        }

        // Recorded before the delayed task runs, so a rebind within the five seconds returns early
        // and leaves the marker hidden.
        this.alreadySeenNotificationIds.add(notificationId);

        // Show the notification icon
        notificationsRecyclerAdapterObject.getBinding().notificationIconImageView.setVisibility(View.VISIBLE);

        // Hide the notification icon after 5 seconds and remember the notification as seen
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            notificationsRecyclerAdapterObject.getBinding().notificationIconImageView.setVisibility(View.INVISIBLE);
            // Re-reads the stored id when the task runs, so several delayed tasks finishing in any
            // order still leave the largest id.
            Preferences.setLastSeenNotificationID(activity.get(), gymResultId, Math.max(notificationId, Preferences.getLastSeenNotificationID(activity.get(), gymResultId)));
        }, 5000);
    }

    /**
     * Inner, not static, so its constructor can read the adapter's color fields. Colors are
     * applied once per created view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ListItemNotificationsBinding binding;

        public MyViewHolder(ListItemNotificationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Horizontal Divider
            this.binding.notificationListDivider.setBackgroundColor(getDividerColor());

            // TextColor
            this.binding.notificationText.setTextColor(getTextColor());
            // Links added by Linkify take the same color as the body text.
            this.binding.notificationText.setLinkTextColor(getTextColor());
            this.binding.notificationDate.setTextColor(getTextColor());

            // IconColor
            this.binding.notificationIconImageView.setColorFilter(getIconColor());

            // BackgroundColor
            this.binding.notificationListMainRow.setBackgroundColor(getBackgroundColor());
        }

        public ListItemNotificationsBinding getBinding() {
            return binding;
        }
    }
}
