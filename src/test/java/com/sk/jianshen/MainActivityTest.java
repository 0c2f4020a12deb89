/*
 * Robolectric tests that build MainActivity through setup() and check its home screen: title,
 * round avatar, a four-page banner that advances on the main looper's clock, and the three day
 * tabs. Clicking a tab swaps which fragment is unhidden in fl_content and which tab text is 22sp.
 * Each day's RecyclerView rows are bound by hand and checked. The helpers shown() and sp() read
 * state from the activity field, so they apply to whichever activity setUp or a test last stored
 * there.
 */
package com.sk.jianshen;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.jianshen.fragment.BeforeDayFragment;
import com.sk.jianshen.fragment.TodayFragment;
import com.sk.jianshen.fragment.YesterdayFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Package-visible and static so PersonActivityTest can reuse it; it reads, via the drawable's
     * shadow, the resource id the drawable was created from.
     */
    static int drawableId(ImageView iv) {
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    /**
     * Converts the pixel text size back to sp by dividing by scaledDensity, e.g. 44px at
     * scaledDensity 2 gives 22.
     */
    private float sp(int id) {
        TextView tv = activity.findViewById(id);
        return tv.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Fails if a second unhidden fragment turns up, so at most one day fragment is visible. It
     * also requires that fragment's view to sit directly in fl_content.
     */
    private Fragment shown() {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        assertEquals(R.id.fl_content, ((View) shown.getView().getParent()).getId());
        return shown;
    }

    @Test
    public void homeScreenOpens() {
        assertEquals("健  身", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ImageView avatar = activity.findViewById(R.id.iv_person);
        assertTrue(avatar instanceof RadiusImageView);
        assertEquals(R.drawable.iv_radius_person, drawableId(avatar));
        assertEquals(4, ((CycleViewPager) activity.findViewById(R.id.iv_top)).getAdapter().getCount());
        assertTrue(shown() instanceof TodayFragment);
        assertEquals(22f, sp(R.id.tv_1), 0.01);
    }

    @Test
    public void bannerMovesOnByItselfAndWraps() {
        CycleViewPager pager = activity.findViewById(R.id.iv_top);
        for (int page : new int[]{1, 2, 3, 0}) {
            // Three seconds matches the pager's 3000 ms delay, so each step fires one advance; the
            // last step checks the wrap (3 + 1) % 4 = 0.
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(page, pager.getCurrentItem());
        }
    }

    @Test
    public void tabsSwapFragments() {
        int[] tabs = {R.id.tv_2, R.id.tv_3, R.id.tv_1};
        Class<?>[] fragments = {YesterdayFragment.class, BeforeDayFragment.class, TodayFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Runs the fragment transaction the click posted, so shown() sees the new state.
            shadowOf(activity.getMainLooper()).idle();
            assertEquals(fragments[i], shown().getClass());
            for (int tab : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3}) {
                // Only the tab just clicked is 22sp; the other two must be back at 18sp.
                assertEquals(tab == tabs[i] ? 22f : 18f, sp(tab), 0.01);
            }
        }
    }

    @Test
    public void eachDayListsEightExercisesWithItsMarks() {
        String[] names = {"俯卧撑", "瑜伽", "举重", "跑步", "骑车", "游泳", "哑铃", "仰卧起坐"};
        int[] images = {R.drawable.fuwocheng, R.drawable.guanyinzuolian, R.drawable.juzhong, R.drawable.paobu,
                R.drawable.qiche, R.drawable.swim, R.drawable.yaling, R.drawable.yangwoqizuo};
        // One string per day in tab order; 'T' at position i means row i shows R.drawable.right,
        // anything else R.drawable.wrong.
        String[] marks = {"TTFTFFTT", "FFFFFFFF", "TTFFFFFT"};
        int[] tabs = {R.id.tv_1, R.id.tv_2, R.id.tv_3};
        for (int day = 0; day < tabs.length; day++) {
            activity.findViewById(tabs[day]).performClick();
            shadowOf(activity.getMainLooper()).idle();
            Fragment fragment = shown();
            // Detaching and re-attaching with commitNow rebuilds the fragment's view synchronously
            // before its RecyclerView is read.
            activity.getSupportFragmentManager().beginTransaction().detach(fragment).attach(fragment).commitNow();
            RecyclerView list = (RecyclerView) fragment.getView();
            RecyclerView.Adapter adapter = list.getAdapter();
            assertEquals(8, adapter.getItemCount());
            for (int i = 0; i < 8; i++) {
                // Rows are created and bound directly through the adapter, with view type 0, so no
                // RecyclerView layout pass is needed.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
                adapter.bindViewHolder(holder, i);
                View row = holder.itemView;
                assertEquals(names[i], ((TextView) row.findViewById(R.id.item_tv)).getText().toString());
                assertEquals(images[i], drawableId(row.findViewById(R.id.item_iv_left)));
                assertEquals(marks[day].charAt(i) == 'T' ? R.drawable.right : R.drawable.wrong,
                        drawableId(row.findViewById(R.id.item_iv_right)));
                assertTrue(row.findViewById(R.id.item_ll_bg).getBackground() instanceof ColorDrawable);
            }
        }
    }

    @Test
    public void recreatedHomeScreenShowsOneTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tv_2).performClick();
        shadowOf(controller.get().getMainLooper()).idle();
        // Yesterday's tab is selected before recreation, yet the recreated activity must show only
        // TodayFragment.
        activity = controller.recreate().get();
        assertTrue(shown() instanceof TodayFragment);
    }

    @Test
    public void avatarOpensPersonalCentre() {
        ImageView avatar = activity.findViewById(R.id.iv_person);
        avatar.performClick();
        // The avatar starts PersonActivity for a result with request code 100, and clicking it
        // also switches its image to R.drawable.iv.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PersonActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);
        assertEquals(R.drawable.iv, drawableId(avatar));
    }
}
