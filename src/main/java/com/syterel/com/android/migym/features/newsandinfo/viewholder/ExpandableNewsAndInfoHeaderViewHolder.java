/*
 * Styles a category header of the news and info list and turns its caret when the group opens or
 * closes. Colors and the text size in sp are applied once in the constructor, and the title is set
 * on each setHeaderText call.
 */
package com.syterel.com.android.migym.features.newsandinfo.viewholder;

import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.syterel.com.android.migym.util.app.constants.GymConstants;
import com.syterel.com.android.migym.util.views.recyclerview.ExpandableGroup;
import com.syterel.com.android.migym.util.views.recyclerview.viewholder.GroupViewHolder;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.NewsAndInfoListParentLayoutBinding;

public class ExpandableNewsAndInfoHeaderViewHolder extends GroupViewHolder {
    private final NewsAndInfoListParentLayoutBinding binding;

    public ExpandableNewsAndInfoHeaderViewHolder(NewsAndInfoListParentLayoutBinding binding, int backgroundColor, int textColor, int accessoryColor) {
        super(binding.getRoot());
        this.binding = binding;

        binding.expandedIndicatorTextView.setImageResource(R.drawable.generic_carret_left);
        binding.rowHeader.setBackgroundColor(backgroundColor);
        binding.instructorHeaderTextView.setTextColor(textColor);
        binding.instructorHeaderTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, GymConstants.NEWS_INFO_HEADER_TEXT_SIZE);
        binding.expandedIndicatorTextView.setColorFilter(accessoryColor);
    }

    @Override
    public void collapse() {
        // Worked through: the left-pointing caret turned 270 degrees clockwise points down, so
        // expand ends with it pointing down and collapse turns it the last 90 degrees back to
        // pointing left.
        rotateIndicator(270, 360);
    }

    @Override
    public void expand() {
        rotateIndicator(360, 270);
    }

    private void rotateIndicator(float fromDegrees, float toDegrees) {
        RotateAnimation rotate =
                new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        // Keeps the end angle after the 300 ms animation; without this the caret would jump back
        // to pointing left.
        rotate.setFillAfter(true);
        binding.expandedIndicatorTextView.setAnimation(rotate);
    }

    public void setHeaderText(ExpandableGroup model) {
        // Any other model leaves the previous text in place, which a recycled holder may still be
        // showing.
        if (model instanceof ExpandableNewsAndInfoHeaderModel) {
            binding.instructorHeaderTextView.setText(model.getTitle());
        }
    }
}
