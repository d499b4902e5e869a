package com.syterel.com.android.migym.util.views.toolbar.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.util.views.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ToolbarBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Every screen's toolbar: branded title, drawer or back button, action buttons, the QA banner.
 */
@RunWith(RobolectricTestRunner.class)
public class MiGymToolbarFactoryTest {

    private AppCompatActivity activity;
    private ToolbarBinding toolbarBinding;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        toolbarBinding = ToolbarBinding.inflate(activity.getLayoutInflater());
        GymConfig gymConfig = GymConfig.getInstance();
        gymConfig.setBrandColor(Color.RED);
        gymConfig.theme_primary_color(Color.WHITE);
        gymConfig.text_color_overrides_default_styles(false);
    }

    @Test
    public void drawerScreenToolbarShowsTheBrandedTitleAndOpensTheDrawer() {
        DrawerLayout drawerLayout = new DrawerLayout(activity);
        drawerLayout.addView(new FrameLayout(activity), new DrawerLayout.LayoutParams(-1, -1));
        drawerLayout.addView(new FrameLayout(activity), new DrawerLayout.LayoutParams(300, -1, Gravity.START));
        Preferences.setCurrentDevelopmentSettingInQA(activity, true);

        ToolbarController.createToolbarWithSingleTitle(toolbarBinding.appbarLayout, "Settings", null, activity, drawerLayout, true);
        ToolbarController.createToolbarWithSingleTitle(toolbarBinding.appbarLayout, "Settings", null, activity, drawerLayout, true);

        Toolbar toolbar = toolbarBinding.toolbar;
        assertEquals("a screen made again keeps one toolbar", 1, toolbar.getChildCount());
        assertEquals(Color.RED, ((ColorDrawable) toolbar.getBackground()).getColor());
        TextView title = toolbar.findViewById(R.id.title);
        assertEquals("Settings", title.getText().toString());
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        assertEquals(View.VISIBLE, toolbarBinding.qaDisplayLayout.getVisibility());

        toolbar.findViewById(R.id.nav_icon).performClick();
        assertTrue(drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void backAndActionButtonsCallTheScreen() {
        Preferences.setCurrentDevelopmentSettingInQA(activity, false);
        List<String> clicks = new ArrayList<>();
        ToolbarController.createToolbarWithBackArrowAndActionButton(toolbarBinding.appbarLayout, "Privacy", "Done", null,
                view -> clicks.add("done"), view -> clicks.add("back"), activity, true);

        Toolbar toolbar = toolbarBinding.toolbar;
        assertEquals(View.GONE, toolbarBinding.qaDisplayLayout.getVisibility());
        TextView actionButton = toolbar.findViewById(R.id.positive_button);
        assertEquals("Done", actionButton.getText().toString());
        actionButton.performClick();
        toolbar.findViewById(R.id.nav_icon).performClick();
        assertEquals(List.of("done", "back"), clicks);
    }

    @Test
    public void aggregateAppToolbarUsesTheScreensOwnColours() {
        List<String> clicks = new ArrayList<>();
        ToolbarController.createAggregateAppMultipleActionToolbar(toolbarBinding.appbarLayout, "My Clubs",
                Color.BLACK, Color.WHITE, "Add", "Edit", null, null,
                view -> clicks.add("add"), view -> clicks.add(((TextView) view).getText().toString()), activity, true);

        Toolbar toolbar = toolbarBinding.toolbar;
        assertEquals(Color.BLACK, ((ColorDrawable) toolbar.getBackground()).getColor());
        TextView editButton = toolbar.findViewById(R.id.edit_button);
        assertEquals(Color.WHITE, editButton.getCurrentTextColor());
        assertEquals("My Clubs", ((TextView) toolbar.findViewById(R.id.title)).getText().toString());
        toolbar.findViewById(R.id.add_button).performClick();
        editButton.performClick();
        assertEquals(List.of("add", "Edit"), clicks);
    }
}
