/*
 * Robolectric test of the news and info screen opened from the drawer. It waits for two
 * categories, expands the first to show its pages, opens one page's detail, then presses back.
 * Back is expected to start a new NewsActivity carrying the from-detail extra, showing the
 * collapsed two-category list. Each test starts from a reset app.
 */
package com.syterel.com.android.migym.features.newsandinfo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.settings.ScreenFlow;
import com.syterel.com.android.migym.features.splashscreen.activities.StartFlow;
import com.syterel.com.android.migym.testsupport.StubServer;
import com.syterel.com.migym.memberme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Before
    public void forgetTheLastTest() {
        StartFlow.resetApp();
    }

    @Test
    public void categoriesExpandToTheirPages_aPageShowsItsDetail_andBackReturnsToTheList() {
        ScreenFlow app = ScreenFlow.startApp();
        NewsActivity news = app.openFromDrawer(R.id.nav_news_and_info, NewsActivity.class);
        RecyclerView list = news.findViewById(R.id.news_recycler_view);
        // Waits until loading has finished and both categories are in the adapter.
        StubServer.idleUntil(() -> news.findViewById(R.id.newsinfo_progressbar).getVisibility() == View.GONE
                && list.getAdapter().getItemCount() == 2);
        layout(list);
        assertEquals("Club news", text(list.getChildAt(0), R.id.instructor_header_textView));
        assertEquals("Health tips", text(list.getChildAt(1), R.id.instructor_header_textView));

        list.getChildAt(0).performClick();
        layout(list);
        // Expanding the first category adds its two pages after its header: 2 categories plus 2
        // pages makes 4 items, with the pages at positions 1 and 2.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("New spin bikes", text(list.getChildAt(1), R.id.textView_news_and_info_name));
        assertEquals("Holiday hours", text(list.getChildAt(2), R.id.textView_news_and_info_name));

        list.getChildAt(1).performClick();
        NewsDetailActivity detail = app.next(NewsDetailActivity.class);
        assertEquals("New spin bikes", text(detail.getWindow().getDecorView(), R.id.newsdetails_header_textview));
        assertEquals("Twenty new bikes arrive in the cycle studio this week.",
                text(detail.getWindow().getDecorView(), R.id.newsdetails_content_textview).trim());
        assertFalse(text(detail.getWindow().getDecorView(), R.id.newsdetails_date_textview).isEmpty());

        // The back key is sent straight to the detail's onKeyDown.
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        NewsActivity backToList = app.next(NewsActivity.class);
        assertTrue(backToList.getIntent().getBooleanExtra("intent_from_news_detail_page", false));
        assertEquals(2, ((RecyclerView) backToList.findViewById(R.id.news_recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Measures the list at exactly 1080 by 1920 and lays it out at that size, so rows are bound
     * and getChildAt can reach them.
     */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
