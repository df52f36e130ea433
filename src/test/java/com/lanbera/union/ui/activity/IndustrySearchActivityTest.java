/*
 * Checks the search screen opened from the home page's search box. A search asks the backend for
 * results grouped by type, a tap on one type asks for that type alone, and the query is kept as
 * history. openSearch is called twice in one test, and the second screen must find the query left
 * by the first. box fetches the search field of whichever search screen it is given. An empty
 * query must send nothing and leave the suggestions visible.
 */
package com.lanbera.union.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanbera.common.ui.activity.CommonTopActivity;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndustrySearchActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    /** The home page's search box opens the search screen. */
    private Activity openSearch() throws Exception {
        Activity home = driver.launch(new Intent(driver.app, CommonTopActivity.class));
        // The wait comes before the first fragment's view is read for its title bar.
        driver.settle(800);
        // Tapping this bar's search field is what starts the search screen.
        CommonTitleBar bar = ((CommonTopActivity) home).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.commonBar);
        driver.tap(bar.getCenterSearchEditText());
        return driver.launch(driver.nextStarted(home));
    }

    private static EditText box(Activity search) {
        return ((CommonTitleBar) search.findViewById(R.id.commonBar)).getCenterSearchEditText();
    }

    @Test
    public void searchShowsResultsByTypeMoreForOneTypeAndKeepsHistory() throws Exception {
        Activity search = openSearch();
        box(search).setText("协会");
        // The IME search action runs the query, as the keyboard's search key would.
        box(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle(800);
        assertTrue(driver.backend.log.contains("GET /md/common/search"));
        assertTrue(AppDriver.visibleTexts(search.getWindow().getDecorView()).contains("中国美容美发协会"));

        // Tapping this layout opens more results of one type: the log must show the society search
        // path, and a society missing from the first results must appear.
        driver.tap(search.findViewById(R.id.constraintLayout));
        driver.settle(500);
        assertTrue(driver.backend.log.contains("GET /md/common/search/society"));
        assertTrue(AppDriver.visibleTexts(search.getWindow().getDecorView()).contains("深圳市皮肤管理协会"));

        // Opening the search again is how history is checked: the new screen must show exactly the
        // one earlier query.
        search = openSearch();
        TagFlowLayout history = search.findViewById(R.id.flow_Layout);
        assertEquals(1, history.getChildCount());
        // Tapping the history tag puts its text back in the box and shows the results area.
        driver.tap(history.getChildAt(0));
        assertEquals("协会", box(search).getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.lin_Search).getVisibility());

        box(search).setText("");
        // With the box empty, the delete icon clears the history and hides the re1 section.
        driver.tap(search.findViewById(R.id.img_Delete));
        assertEquals(View.GONE, search.findViewById(R.id.re1).getVisibility());
    }

    @Test
    public void anEmptyQueryStaysOnTheSuggestionsAndAsksNothing() throws Exception {
        Activity search = openSearch();
        // Nothing was typed, so the action runs with an empty query.
        box(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle(300);
        // The grouped search path must be absent from the log, and the lin_Other suggestions must
        // still be visible.
        assertFalse(driver.backend.log.contains("GET /md/common/search"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.lin_Other).getVisibility());
    }
}
