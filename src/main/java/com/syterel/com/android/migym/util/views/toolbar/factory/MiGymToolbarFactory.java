/*
 * Builds a screen's toolbar from a Builder that holds the required app bar, toolbar type, title
 * and activity, plus optional buttons, listeners, subtitle, drawer, QA-panel flag and colours.
 * create() first removes any view an earlier create() left in the Toolbar. It then makes a
 * MiGymToolbar whose layout resource comes from the type, tags it, and runs setup. setup finds the
 * layout's views by id and passes each one that is present, with the Builder's values, to the
 * ToolbarBase helpers. Colour overrides are applied after those helpers run.
 */
package com.syterel.com.android.migym.util.views.toolbar.factory;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.util.app.color.schemes.toolbar.ToolbarColorScheme;
import com.syterel.com.android.migym.util.app.custom.textviews.FloatingTextviewUtil;
import com.syterel.com.android.migym.util.views.toolbar.base.ToolbarBase;
import com.syterel.com.android.migym.util.views.toolbar.listener.OnBackButtonClickListener;
import com.syterel.com.android.migym.util.views.toolbar.listener.OnNegativeButtonClickListener;
import com.syterel.com.android.migym.util.views.toolbar.listener.OnPositiveButtonClickListener;
import com.syterel.com.android.migym.util.views.toolbar.listener.OnTitleLongClickListener;
import com.syterel.com.android.migym.util.views.toolbar.type.ToolbarType;
import com.syterel.com.migym.memberme.R;

/**
 * Builds the toolbar of a screen inside the screen's AppBarLayout (layout "toolbar").
 */
public class MiGymToolbarFactory {

    private MiGymToolbarFactory() {
        throw new IllegalStateException("Toolbar Factory class");
    }

    public static class Builder {
        /**
         * The first four fields are required and fixed by the constructor; the rest stay null or
         * false unless a setter is called.
         */
        private final AppBarLayout appBarLayout;
        private final ToolbarType toolbarType;
        private final String title;
        private final Activity activity;
        private GymConfig gymConfig;
        private DrawerLayout drawerLayout;
        private boolean qaDisplayPanelEnabled;
        private String positiveButtonText;
        private Drawable positiveButtonDrawable;
        private OnPositiveButtonClickListener positiveButtonClickListener;
        private String negativeButtonText;
        private Drawable negativeButtonDrawable;
        private OnNegativeButtonClickListener negativeButtonClickListener;
        private OnBackButtonClickListener backButtonClickListener;
        private String subTitle;
        private OnTitleLongClickListener titleLongClickListener;
        /**
         * These are boxed so that null means no override: a null background keeps the BRANDED
         * scheme, and a null foreground leaves text colours untouched by the override.
         */
        private Integer toolbarBackgroundColor;
        private Integer toolbarForegroundColor;

        public Builder(AppBarLayout appBarLayout, ToolbarType toolbarType, String title, Activity activity) {
            this.appBarLayout = appBarLayout;
            this.toolbarType = toolbarType;
            this.title = title;
            this.activity = activity;
        }

        public Builder setGymConfig(GymConfig gymConfig) {
            this.gymConfig = gymConfig;
            return this;
        }

        public Builder setDrawerLayout(DrawerLayout drawerLayout) {
            this.drawerLayout = drawerLayout;
            return this;
        }

        /**
         * The flag reaches setQaDisplayPanel only when the app bar contains the QA panel views.
         */
        public Builder enableQaDisplayPanel(boolean enable) {
            this.qaDisplayPanelEnabled = enable;
            return this;
        }

        public Builder setPositiveButtonText(String text) {
            this.positiveButtonText = text;
            return this;
        }

        public Builder setPositiveButtonDrawable(Drawable drawable) {
            this.positiveButtonDrawable = drawable;
            return this;
        }

        public Builder setPositiveButtonClickListener(OnPositiveButtonClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            this.negativeButtonText = text;
            return this;
        }

        public Builder setNegativeButtonDrawable(Drawable drawable) {
            this.negativeButtonDrawable = drawable;
            return this;
        }

        public Builder setNegativeButtonClickListener(OnNegativeButtonClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setBackButtonClickListener(OnBackButtonClickListener listener) {
            this.backButtonClickListener = listener;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setTitleLongClickListener(OnTitleLongClickListener listener) {
            this.titleLongClickListener = listener;
            return this;
        }

        public Builder setToolbarBackgroundColor(int color) {
            this.toolbarBackgroundColor = color;
            return this;
        }

        public Builder setToolbarForegroundColor(int color) {
            this.toolbarForegroundColor = color;
            return this;
        }

        /**
         * Puts the toolbar's view into the app bar (replacing one made before for the same screen).
         *
         * @return the toolbar's view (the root of the type's layout)
         */
        public View create() {
            // Assumes the app bar contains a Toolbar with id toolbar; if it does not, the next
            // line throws NullPointerException.
            Toolbar toolbar = appBarLayout.findViewById(R.id.toolbar);
            // Walks backwards so that removing a child does not shift the indices still to be
            // visited. Only children tagged by an earlier create() are removed; other Toolbar
            // children stay.
            for (int i = toolbar.getChildCount() - 1; i >= 0; i--) {
                if (Builder.class.equals(toolbar.getChildAt(i).getTag(R.id.toolbar))) {
                    toolbar.removeViewAt(i);
                }
            }
            // Setting a background colour switches the scheme to CUSTOM, which is also passed to
            // every helper in setup.
            int colorType = toolbarBackgroundColor != null ? ToolbarColorScheme.CUSTOM : ToolbarColorScheme.BRANDED;
            MiGymToolbar miGymToolbar = new MiGymToolbar(activity, appBarLayout, colorType, toolbarType.getLayoutResource());
            View toolbarView = miGymToolbar.getToolbarView();
            // The tag under key R.id.toolbar marks this view for removal by the next create() on
            // the same app bar.
            toolbarView.setTag(R.id.toolbar, Builder.class);
            miGymToolbar.setup(this, colorType);
            if (toolbarBackgroundColor != null) {
                // This is set after setup, so it overrides any background setup gave the Toolbar.
                toolbar.setBackgroundColor(toolbarBackgroundColor);
            }
            return toolbarView;
        }
    }

    private static final class MiGymToolbar extends ToolbarBase {

        private MiGymToolbar(Context context, AppBarLayout appBarLayout, int colorType, int resourceId) {
            super(context, appBarLayout, colorType, resourceId);
        }

        private void setup(Builder builder, int colorType) {
            ToolbarType type = builder.toolbarType;
            Activity activity = builder.activity;
            // Lookups return null for views that the type's layout lacks, and the checks below
            // skip those views.
            ImageView navIcon = toolbarView.findViewById(R.id.nav_icon);
            TextView titleView = toolbarView.findViewById(R.id.title);
            TextView positiveButton = toolbarView.findViewById(R.id.positive_button);
            TextView negativeButton = toolbarView.findViewById(R.id.negative_button);
            // This type uses its add and edit buttons in the positive and negative roles, with the
            // same text, drawables and listeners.
            if (type == ToolbarType.TOOLBAR_AGGREGATE_APP_WITH_ACTION_BUTTONS) {
                positiveButton = toolbarView.findViewById(R.id.add_button);
                negativeButton = toolbarView.findViewById(R.id.edit_button);
            }
            // A null title becomes empty, so the helpers and the title-width adjustment always
            // receive a string.
            String title = builder.title == null ? "" : builder.title;

            if (titleView != null) {
                setTitle(false, colorType, title, titleView, builder.titleLongClickListener);
            }
            if (positiveButton != null) {
                setPositiveButton(false, positiveButton, builder.positiveButtonText, colorType,
                        builder.positiveButtonDrawable, builder.positiveButtonClickListener);
            }
            if (negativeButton != null) {
                setNegativeButton(false, negativeButton, builder.negativeButtonText, colorType,
                        builder.negativeButtonDrawable, builder.negativeButtonClickListener);
            }
            if (navIcon != null) {
                // Only these two types get a back arrow wired to the back listener; every other
                // type gets the nav icon with the drawer layout.
                if (type == ToolbarType.TOOLBAR_WITH_TITLE_AND_BACK_BUTTON
                        || type == ToolbarType.TOOLBAR_WITH_BACK_ARROW_AND_ACTION_BUTTON) {
                    setBackToPreviousPageIcon(activity, navIcon, builder.backButtonClickListener);
                } else {
                    // Falls back to the search input view when the layout has no title view; the
                    // result may still be null.
                    TextView mainTitle = titleView != null ? titleView : toolbarView.findViewById(R.id.search_filter_input_text_view);
                    setNavIcon(activity, false, builder.drawerLayout, navIcon, mainTitle);
                }
                // The title width is adjusted only when there is a nav icon and the title sits in
                // a ConstraintLayout.
                if (titleView != null && titleView.getParent() instanceof ConstraintLayout) {
                    adjustTitleWhenTextExceeds(navIcon, titleView, title);
                }
            }
            if (type == ToolbarType.TOOLBAR_WITH_MULTIPLE_FLOATING_TITLES) {
                // An empty subtitle hides its view with GONE, so it takes no space. Both strings
                // are then passed to the floating text views.
                String subTitle = builder.subTitle == null ? "" : builder.subTitle;
                TextView subTitleView = toolbarView.findViewById(R.id.sub_title);
                setTitle(false, colorType, subTitle, subTitleView, null);
                subTitleView.setVisibility(subTitle.isEmpty() ? View.GONE : View.VISIBLE);
                FloatingTextviewUtil.enableFlowingTextViews(title, subTitle, toolbarView, activity, true);
            }
            // Applied after the title and button helpers, so this colour is the one left on those
            // views; views the layout lacks are skipped.
            if (builder.toolbarForegroundColor != null) {
                for (TextView textView : new TextView[]{titleView, positiveButton, negativeButton}) {
                    if (textView != null) {
                        textView.setTextColor(builder.toolbarForegroundColor);
                    }
                }
            }
            // The QA panel is looked up in the whole app bar rather than the toolbar view. It is
            // set up only when it is a ConstraintLayout and its text view exists.
            View qaPanel = builder.appBarLayout.findViewById(R.id.qa_display_layout);
            TextView qaText = builder.appBarLayout.findViewById(R.id.qa_display_text);
            if (qaPanel instanceof ConstraintLayout && qaText != null) {
                setQaDisplayPanel(activity, builder.qaDisplayPanelEnabled, (ConstraintLayout) qaPanel, qaText);
            }
        }
    }
}
