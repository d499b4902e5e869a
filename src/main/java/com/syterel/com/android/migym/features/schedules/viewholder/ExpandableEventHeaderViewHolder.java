/*
 * Binds the header row of one group in an expandable schedule list: the constructor applies the
 * caller's colours and a caret icon, and the group holder's expand and collapse hooks rotate that
 * caret to show the group's state. The header text is set only when the bound group is an
 * ExpandableEventHeaderModel.
 */
package com.syterel.com.android.migym.features.schedules.viewholder;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.syterel.com.android.migym.util.views.recyclerview.ExpandableGroup;
import com.syterel.com.android.migym.util.views.recyclerview.viewholder.GroupViewHolder;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ScheduleListItemByInstructorParentBinding;

public class ExpandableEventHeaderViewHolder extends GroupViewHolder {
    private final ScheduleListItemByInstructorParentBinding binding;

    /**
     * The two colour arguments and imageColor are passed straight to setBackgroundColor,
     * setTextColor and setColorFilter, so callers must pass resolved colour ints, not resource
     * ids.
     */
    public ExpandableEventHeaderViewHolder(ScheduleListItemByInstructorParentBinding binding, int backGroundColorResId, int textApperanceId, int imageColor) {
        super(binding.getRoot());
        this.binding = binding;

        binding.expandedIndicatorTextView.setImageResource(R.drawable.generic_carret_left);
        binding.getRoot().setBackgroundColor(backGroundColorResId);
        binding.instructorHeaderTextView.setTextColor(textApperanceId);
        binding.expandedIndicatorTextView.setColorFilter(imageColor);
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    @Override
    public void expand() {
        animateExpand();
    }

    /**
     * Turns the caret from 360 to 270 degrees about its own centre (0.5, 0.5 relative to itself)
     * over 300 ms. setFillAfter keeps it at 270 once the animation ends, so the expanded pose
     * stays visible.
     */
    private void animateExpand() {
        RotateAnimation rotate =
                new RotateAnimation(360, 270, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        binding.expandedIndicatorTextView.setAnimation(rotate);
    }

    /**
     * Reverses animateExpand, from 270 back to 360 degrees over 300 ms. The caret ends in the pose
     * set by the constructor.
     */
    private void animateCollapse() {
        RotateAnimation rotate =
                new RotateAnimation(270, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        binding.expandedIndicatorTextView.setAnimation(rotate);
    }

    /**
     * Any other ExpandableGroup type leaves the text view unchanged, so a recycled holder can keep
     * the previous group's title.
     */
    public void setHeaderText(ExpandableGroup model) {
        if (model instanceof ExpandableEventHeaderModel) {
            binding.instructorHeaderTextView.setText(model.getTitle());
        }
    }
}
