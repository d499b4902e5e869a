/*
 * Renders text in the app font in bold and attaches clickable spans to given words.
 * setTextWithClickableWords sets a link movement method and then sets the text built by
 * addClickablePart, which searches the text for each ClickableWord's word and attaches that word's
 * span. CustomClickableSpan styles those spans, and its subclasses supply onClick.
 */
package com.syterel.com.android.migym.util.app.custom.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;

import java.util.List;

public class ClickableTextView extends AppCompatTextView {

    /**
     * Only this constructor sets the text color; the attribute-based constructors keep whatever
     * color the attributes and style give.
     */
    public ClickableTextView(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(context, R.font.migym_font), Typeface.BOLD);
        setTextColor(MiGymColorUtil.getTextColor());
    }

    public ClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ResourcesCompat.getFont(context, R.font.migym_font), Typeface.BOLD);
    }

    public ClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(ResourcesCompat.getFont(context, R.font.migym_font), Typeface.BOLD);

    }

    /**
     * Each search resumes at the end of the previous match, so matches never overlap: for the word
     * "aa" in "aaa" only index 0 to 2 is found.
     */
    private SpannableStringBuilder addClickablePart(String str, List<ClickableWord> clickableList) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);

        for (ClickableWord clickableWord: clickableList) {
            int idx1 = str.indexOf(clickableWord.getWord());

            while (idx1 != -1) {
                int idx2 = idx1 + clickableWord.getWord().length();

                ssb.setSpan(clickableWord.getClickableSpan(), idx1, idx2, 0);
                idx1 = str.indexOf(clickableWord.getWord(), idx2);
            }
        }

        return ssb;
    }

    public void setTextWithClickableWords(String completeText, List<ClickableWord> clickableList) {
        // Needed for taps on the text to reach the ClickableSpan objects.
        setMovementMethod(LinkMovementMethod.getInstance());
        this.setText(addClickablePart(completeText, clickableList), TextView.BufferType.SPANNABLE);
    }

    /**
     * Pairs a word with the span to attach to it; both are fixed at construction.
     */
    public static class ClickableWord {
        private final String word;
        private final CustomClickableSpan clickableSpan;

        public ClickableWord(@NonNull String word, @NonNull CustomClickableSpan clickableSpan) {
            this.word = word;
            this.clickableSpan = clickableSpan;
        }

        public ClickableSpan getClickableSpan() {
            return clickableSpan;
        }

        public String getWord() {
            return word;
        }
    }

    /**
     * Leaves onClick to subclasses; a color of -1 means the paint's current color is kept.
     */
    public static abstract class CustomClickableSpan extends ClickableSpan {

        private int color;

        public CustomClickableSpan(int color) {
            this.color = color;
        }

        public void setColor(int newColor) {
            this.color = newColor;
        }

        /**
         * Does not call super, so without a color the text keeps the paint's own color instead of
         * the link color, but it is always underlined.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(true);

            if (color != -1) {
                ds.setColor(color);
            }
        }
    }

}
