/*
 * Colors a page row once when the holder is made, and on each bind sets the row's name and a tap
 * handler for that page. A tap starts NewsDetailActivity with the page's name, content and start
 * date as extras, then finishes the list activity.
 */
package com.syterel.com.android.migym.features.newsandinfo.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.features.newsandinfo.activities.NewsDetailActivity;
import com.syterel.com.android.migym.util.views.recyclerview.viewholder.ChildViewHolder;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.NewsAndInfoListChildLayoutBinding;

import java.lang.ref.WeakReference;

/**
 * A page row of the news and info list: its name; a tap opens the page.
 */
public class NewsAndInfoRecyclerViewDataHolder extends ChildViewHolder {

    private final NewsAndInfoListChildLayoutBinding binding;
    /**
     * Held weakly so a recycled holder does not keep the activity alive; a tap after the activity
     * is gone does nothing.
     */
    private final WeakReference<Context> context;

    public NewsAndInfoRecyclerViewDataHolder(NewsAndInfoListChildLayoutBinding binding, int textColor, int backgroundColor, Context context, int accessoryColor) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = new WeakReference<>(context);

        binding.mainLayout.setBackgroundColor(backgroundColor);
        binding.textViewNewsAndInfoName.setTextColor(textColor);
        binding.newsAndInfoIcon.setColorFilter(accessoryColor);
    }

    public void setupNewsAndInfoListRow(NewsAndInfoCategory newsAndInfoPage) {
        binding.textViewNewsAndInfoName.setText(newsAndInfoPage.getName());
        binding.mainLayout.setOnClickListener(view -> openNewsDetailPage(newsAndInfoPage));
    }

    private void openNewsDetailPage(NewsAndInfoCategory newsAndInfoPage) {
        Context currentContext = context.get();
        if (currentContext == null) {
            return;
        }
        Intent intent = new Intent(currentContext, NewsDetailActivity.class);
        intent.putExtra("NewsAndInfoName", newsAndInfoPage.getName());
        // The page content travels under the key NewsAndInfoTitle, so the receiving screen has to
        // read that key.
        intent.putExtra("NewsAndInfoTitle", newsAndInfoPage.getContent());
        intent.putExtra("NewsAndInfoStartDate", newsAndInfoPage.getStartDate());
        currentContext.startActivity(intent);
        // Only an Activity can be finished and given a transition. The list screen is closed
        // rather than left on the back stack, and the slide applies to this switch.
        if (currentContext instanceof Activity) {
            ((Activity) currentContext).finish();
            ((Activity) currentContext).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        }
    }
}
