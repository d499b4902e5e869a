/*
 * Spinner adapter over a String array whose entry at position 0 serves as a placeholder. In the
 * closed spinner it shows grey while other entries show black. In the dropdown it is hidden, and
 * isEnabled makes it unselectable. Both the closed view and the dropdown rows use the app font.
 */
package com.syterel.com.android.migym.features.feedback.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syterel.com.migym.memberme.R;

public class FeedbackTypeAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final String[] types;
    /**
     * Overwritten by each getView and getDropDownView call, so it only ever refers to the last row
     * bound.
     */
    private TextView spinnerTextView;

    public FeedbackTypeAdapter(String[] types, Context context) {
        this.types = types;
        this.mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return types.length;
    }

    @Override
    public Object getItem(int pos) {
        return types[pos];
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View ret = convertView;
        if (ret == null) {
            ret = mInflater.inflate(R.layout.spinner_item_feedback, parent, false);
        }
        spinnerTextView = ret.findViewById(R.id.spinner_text_view);
        spinnerTextView.setTypeface(ResourcesCompat.getFont(mContext, R.font.migym_font));
        spinnerTextView.setText(types[position]);

        // The colour is set on every bind, so a recycled view that was grey for the placeholder
        // turns black again for any other row.
        if (position==0)
            spinnerTextView.setTextColor(Color.GRAY);
        else
            spinnerTextView.setTextColor(Color.BLACK);

        return ret;
    }
    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_spinner_dropdown_item,
                    null);
        }
        spinnerTextView = convertView
                .findViewById(android.R.id.text1);
        // Rows are recycled, so the else branch must reset visibility to VISIBLE. Otherwise a view
        // hidden for position 0 would stay hidden when reused for another entry.
        if (position == 0) {
            spinnerTextView.setVisibility(View.GONE);
        } else {
            spinnerTextView.setVisibility(View.VISIBLE);
            spinnerTextView.setTypeface(ResourcesCompat.getFont(mContext, R.font.migym_font));
            spinnerTextView.setText(types[position]);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }
}
