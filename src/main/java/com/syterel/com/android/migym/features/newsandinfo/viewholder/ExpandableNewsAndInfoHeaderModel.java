package com.syterel.com.android.migym.features.newsandinfo.viewholder;

import com.syterel.com.android.migym.data.local.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.util.views.recyclerview.ExpandableGroup;

import java.util.List;

/**
 * A group of the news and info list: a category name and its pages.
 */
public class ExpandableNewsAndInfoHeaderModel extends ExpandableGroup<NewsAndInfoCategory> {

    public ExpandableNewsAndInfoHeaderModel(String title, List<NewsAndInfoCategory> items) {
        super(title, items);
    }
}
