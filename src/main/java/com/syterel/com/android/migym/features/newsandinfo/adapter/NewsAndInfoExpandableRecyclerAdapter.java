/*
 * Adapter for a two-level expandable list in which each group header is shown by an
 * ExpandableNewsAndInfoHeaderViewHolder and each child row shows one NewsAndInfoCategory. Header
 * and list-item colors are read from their color schemes once, in the constructor. Those values
 * are then passed to every holder created, so all rows share the same colors. Binding is handed to
 * the holders, which fill in the header text and the row contents.
 */
package com.syterel.com.android.migym.features.newsandinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syterel.com.android.migym.data.local.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.features.newsandinfo.viewholder.ExpandableNewsAndInfoHeaderModel;
import com.syterel.com.android.migym.features.newsandinfo.viewholder.ExpandableNewsAndInfoHeaderViewHolder;
import com.syterel.com.android.migym.features.newsandinfo.viewholder.NewsAndInfoRecyclerViewDataHolder;
import com.syterel.com.android.migym.util.app.color.schemes.list.HeaderSectionColorScheme;
import com.syterel.com.android.migym.util.app.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.views.recyclerview.ExpandableGroup;
import com.syterel.com.android.migym.util.views.recyclerview.ExpandableRecyclerViewAdapter;
import com.syterel.com.migym.memberme.databinding.NewsAndInfoListChildLayoutBinding;
import com.syterel.com.migym.memberme.databinding.NewsAndInfoListParentLayoutBinding;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewsAndInfoExpandableRecyclerAdapter extends ExpandableRecyclerViewAdapter<ExpandableNewsAndInfoHeaderViewHolder, NewsAndInfoRecyclerViewDataHolder> {

    /**
     * The context is held weakly so the adapter does not keep it alive. Because of this,
     * mContext.get() can return null if the context has been collected before a child holder is
     * created.
     */
    private final WeakReference<Context> mContext;
    private final int backgroundColor;
    private final int listHeaderAccessoryColor;
    private final int listHeaderTextColor;
    private final int listHeaderBackgroundColor;
    private final int textColor;
    private final int accessoryColor;

    @Override
    public void onBindChildViewHolder(NewsAndInfoRecyclerViewDataHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Assumes every group is an ExpandableNewsAndInfoHeaderModel whose items are
        // NewsAndInfoCategory objects. childIndex selects the item within that group's own list,
        // while flatPosition is not used.
        ExpandableNewsAndInfoHeaderModel expandableNewsAndInfoView = (ExpandableNewsAndInfoHeaderModel) group;
        holder.setupNewsAndInfoListRow((NewsAndInfoCategory) expandableNewsAndInfoView.getItems().get(childIndex));
    }


    @Override
    public void onBindGroupViewHolder(ExpandableNewsAndInfoHeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setHeaderText(group);
    }


    @Override
    public NewsAndInfoRecyclerViewDataHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        NewsAndInfoListChildLayoutBinding newsAndInfoListChildLayoutBinding =
                NewsAndInfoListChildLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // Child rows get the list-item text, background and accessory colors, plus the possibly
        // null context taken from the weak reference.
        return new NewsAndInfoRecyclerViewDataHolder(newsAndInfoListChildLayoutBinding, textColor, backgroundColor, mContext.get(), accessoryColor);
    }

    @Override
    public ExpandableNewsAndInfoHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        NewsAndInfoListParentLayoutBinding newsAndInfoListParentLayoutBinding =
                NewsAndInfoListParentLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // Header rows get the header-section background, text and accessory colors instead of the
        // list-item ones.
        return new ExpandableNewsAndInfoHeaderViewHolder(newsAndInfoListParentLayoutBinding, listHeaderBackgroundColor, listHeaderTextColor, listHeaderAccessoryColor);
    }

    /**
     * The color values are captured once here. If a color scheme changes afterwards, the change
     * shows only in an adapter created later.
     */
    public NewsAndInfoExpandableRecyclerAdapter(List<? extends ExpandableGroup> groups, Context context) {
        super(groups);
        mContext = new WeakReference<>(context);
        textColor = ListItemColorScheme.getTextColor();
        backgroundColor =  ListItemColorScheme.getBackgroundColor();
        accessoryColor = ListItemColorScheme.getAccessoryColor();
        listHeaderBackgroundColor = HeaderSectionColorScheme.getBackgroundColor();
        listHeaderTextColor = HeaderSectionColorScheme.getTextColor();
        listHeaderAccessoryColor = HeaderSectionColorScheme.getAccessoryColor();
    }

}
