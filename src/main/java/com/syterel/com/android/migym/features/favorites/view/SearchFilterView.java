/*
 * Turns an EditText and a cancel TextView into a search bar. setupSearchFilter registers this
 * object as the touch, editor-action and click listener, and it adds a text watcher only when
 * enableTextChangedListener is set. Each search or cancel is forwarded to the SearchFilterListener
 * given to setSearchFilterViewListener, so that must be called before the user can touch, type or
 * cancel. Touching the input hides the action bar and toolbar when enabled and shows the cancel
 * text. Cancel reverses this, clears the text, hides the keyboard and sets the shared
 * isCancelButtonClicked flag.
 */
package com.syterel.com.android.migym.features.favorites.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.syterel.com.android.migym.features.favorites.interfaces.SearchFilterListener;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.views.toolbar.helper.ToolbarHelper;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FilterSearchLayoutBinding;

import java.lang.ref.WeakReference;

public class SearchFilterView implements View.OnClickListener, TextView.OnEditorActionListener, View.OnTouchListener {
    /**
     * Set true by cancel and false by a touch on the input or a submitted search. While it is
     * true, the text watcher drops edits, so nothing typed reaches the listener until the field is
     * touched again.
     */
    private boolean isCancelButtonClicked = false;
    private final EditText searchFilterInputTextView;
    private final TextView searchFilterCancelText;
    /**
     * Held weakly, but onClick and onEditorAction dereference it to reach the input method
     * service, so the context must still exist when those events arrive.
     */
    private final WeakReference<Context> mContext;
    private final boolean enableActionbarHide, enableTextChangedListener;
    private final ActionBar actionBar;
    private final View toolbarView;
    private SearchFilterListener searchFilterlistener;
    private final String searchFilterHintText;

    public SearchFilterView(EditText searchFilterInputTextView, TextView searchFilterCancelText, Context mContext,
                            ActionBar actionBar, View toolbarView,
                            boolean enableActionbarHide, boolean enableTextChangedListener, String searchFilterHintText) {
        this.searchFilterInputTextView = searchFilterInputTextView;
        this.searchFilterCancelText = searchFilterCancelText;
        this.mContext = new WeakReference<>(mContext);
        this.actionBar = actionBar;
        this.toolbarView = toolbarView;
        this.enableActionbarHide = enableActionbarHide;
        this.enableTextChangedListener = enableTextChangedListener;
        this.searchFilterHintText = searchFilterHintText;
    }

    public void setupSearchFilter(FilterSearchLayoutBinding filterSearchLayoutBinding,
                                  LinearLayout searchLayout) {
        filterSearchLayoutBinding.getRoot().setVisibility(View.VISIBLE);
        //set hint to input text view
        if (!TextUtils.isEmpty(searchFilterHintText)) {
            searchFilterInputTextView.setHint(searchFilterHintText);
        }
        searchFilterInputTextView.setOnTouchListener(this);
        searchFilterInputTextView.setOnEditorActionListener(this);
        // With the watcher on, every non-blank edit is sent as a search while the user types, on
        // top of searches submitted from the keyboard.
        if (enableTextChangedListener){
            searchFilterInputTextView.addTextChangedListener(new SearchFilterView.SearchTextWatcher());
        }
        searchFilterCancelText.setTextColor(MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());
        searchFilterCancelText.setOnClickListener(this);
        searchLayout.setBackgroundColor(MiGymColorUtil.brandColor());
    }

    /**
     * The cast happens here, so an object that does not implement SearchFilterListener fails at
     * this call rather than at the first search event.
     */
    public void setSearchFilterViewListener(Object listener) {
        this.searchFilterlistener = (SearchFilterListener) listener;
    }

    public void clearSearchField() {
        // If the text watcher is installed, this fires it, but blank text is ignored, so no search
        // is sent.
        searchFilterInputTextView.setText("");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_filter_cancel_text) {
                // The flag is raised before the text is cleared; the empty text is ignored anyway,
                // and the flag keeps later edits from searching until the next touch.
                isCancelButtonClicked = true;
                showActionbar();
                searchFilterCancelText.setVisibility(View.GONE);
                searchFilterInputTextView.setText("");
                InputMethodManager imm = (InputMethodManager) mContext.get().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchFilterCancelText.getWindowToken(), 0);
                // The listener is told last, after the bar, cancel text, field and keyboard are
                // already reset.
                searchFilterlistener.onCancelSearchClicked();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts Done, Search, Go or Next, and also any key-down event or any action that arrives
        // without a KeyEvent. For example, a hardware Enter key-down or an unspecified action with
        // a null event also submits.
        if (actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
            String searchText = searchFilterInputTextView.getText().toString().trim();
            // Whitespace-only input is ignored: the keyboard stays up and no callback runs.
            // Otherwise the trimmed text is sent, so "  yoga " arrives as "yoga".
            if (!searchText.isEmpty()) {
                InputMethodManager imm = (InputMethodManager) mContext.get().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                isCancelButtonClicked = false;
                searchFilterlistener.onSearchButtonClicked(searchText);
            }
        }
        // Returning false lets the framework still apply its own handling of the editor action.
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts only on finger-up. Returning false below lets the EditText still receive the touch
        // to place the cursor and open the keyboard.
        if (MotionEvent.ACTION_UP == event.getAction()) {
            if (v.getId() == R.id.search_filter_input_text_view) {
                    // Routes the handled touch through performClick so click listeners and
                    // accessibility click events still run.
                    v.performClick();
                    hideActionbar();
                    isCancelButtonClicked = false;
                    searchFilterCancelText.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }

    private void showActionbar() {
        if (enableActionbarHide) {
            if (actionBar != null) {
                actionBar.show();
            }
            if (toolbarView != null) {
                toolbarView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Like showActionbar, this does nothing unless enableActionbarHide is set. The action bar is
     * hidden through ToolbarHelper, while the toolbar view is null-checked here.
     */
    private void hideActionbar() {
        if (enableActionbarHide){
            ToolbarHelper.hideActionBar(actionBar);
            if (toolbarView != null) {
                toolbarView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Forwards each text change to the listener as a search. Typing "yog" sends "y", "yo" and
     * "yog" in turn.
     */
    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // intentionally left empty
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            final String searchText = s.toString();
            // Unlike onEditorAction, the text is sent untrimmed, so " yoga" arrives with its
            // leading space; only blank text and the cancel flag stop it.
            if (!searchText.trim().isEmpty() && !isCancelButtonClicked){
                searchFilterlistener.onSearchButtonClicked(searchText);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            // intentionally left empty.
        }
    }
}
