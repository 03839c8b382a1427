/*
 * Tests how the home list grows, using the integer stored under "index". A first launch shows six
 * entries and saves 6, and a saved value sets the list size. A swipe up at the end adds two
 * entries and restarts the screen with a hint; at twelve, the swipe only shows a toast. Other
 * tests check the tap that opens a detail screen, the random entry behind both show-more controls
 * when no ad is loaded, and that the button bounce stops once the screen is destroyed.
 */
package com.PelmeRex.AimModStandoff2Trick.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeRex.AimModStandoff2Trick.R;
import com.PelmeRex.AimModStandoff2Trick.helper.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * SharedPref always opens the same preferences file, whatever the context, so the test reads
     * and writes what MainActivity sees.
     */
    private final SharedPref prefs = new SharedPref(RuntimeEnvironment.getApplication());

    private static RecyclerView list(MainActivity home) {
        return home.findViewById(R.id.recyclerView);
    }

    @Test
    public void firstLaunchListsSixEntriesAndSavesTheIndex() {
        MainActivity home = Screens.launch(MainActivity.class);

        RecyclerView list = list(home);
        assertEquals(6, list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.textView);
        assertEquals(home.getResources().getStringArray(R.array.Name_item)[2], title.getText().toString());
        // Nothing was saved before this launch, so the 6 was written by the home screen itself.
        assertEquals(6, prefs.LoadInt("index"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ShowMore).getVisibility());
    }

    @Test
    public void savedIndexSetsTheListSize() {
        // Saved before launch, so the home screen reads 10 during its first onCreate.
        prefs.SaveInt("index", 10);

        assertEquals(10, list(Screens.launch(MainActivity.class)).getAdapter().getItemCount());
    }

    @Test
    public void swipeUpAtTheEndUnlocksTwoMoreAndReloadsWithTheHint() {
        MainActivity home = Screens.launch(MainActivity.class);

        // swipeUp ends with no fling, so only the drag itself moves the list to its end.
        Screens.swipeUp(list(home));

        // Six plus two: the swipe adds two entries, saves 8 and finishes the screen so it can
        // reload.
        assertEquals(8, prefs.LoadInt("index"));
        assertTrue(home.isFinishing());
        Intent reload = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), reload.getComponent().getClassName());

        MainActivity reloaded = Screens.launch(MainActivity.class, reload);
        assertEquals(8, list(reloaded).getAdapter().getItemCount());
        // The reloaded screen shows the swipe hint in a snackbar, and "guide" is saved as 0 at the
        // same time.
        assertTrue(reloaded.snackbar.isShownOrQueued());
        TextView hint = reloaded.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Swip up to show More", hint.getText().toString());
        assertEquals(0, prefs.LoadInt("guide"));
    }

    @Test
    public void atTwelveShowMoreIsHiddenAndASwipeSaysEnough() {
        // At twelve, Show more is hidden and a swipe no longer adds entries.
        prefs.SaveInt("index", 12);
        MainActivity home = Screens.launch(MainActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.ShowMore).getVisibility());

        Screens.swipeUp(list(home));

        assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
        assertEquals(12, prefs.LoadInt("index"));
        // There is no restart intent: the index stays at 12 and only the toast appears.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void tappingAnEntryOpensItsDetailScreen() {
        MainActivity home = Screens.launch(MainActivity.class);

        list(home).findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(Detail_Activity.class.getName(), detail.getComponent().getClassName());
        // The extras match row 2: its list image a2, guide image guid2 and its two step texts.
        assertEquals(2, detail.getIntExtra("position", -1));
        assertEquals(R.drawable.a2, detail.getIntExtra("imageId", 0));
        assertEquals(R.drawable.guid2, detail.getIntExtra("imagestep1", 0));
        assertTrue(detail.getStringExtra("step1").startsWith("1. Fishing is a really good"));
        assertTrue(detail.getStringExtra("step2").startsWith("\n4. The most dangerous way"));
    }

    @Test
    public void bothShowMoreControlsOpenARandomEntryWhenNoAdIsLoaded() {
        MainActivity home = Screens.launch(MainActivity.class);

        // Both controls are checked in turn. With no test ad loaded, takeAction runs each action
        // at once, so a detail intent follows every click.
        for (int control : new int[] {R.id.ShowMore, R.id.btnShowMore}) {
            home.findViewById(control).performClick();
            Intent detail = shadowOf(home).getNextStartedActivity();
            assertEquals(Detail_Activity.class.getName(), detail.getComponent().getClassName());
            int position = detail.getIntExtra("position", -1);
            // The random position must fall within the six listed entries. Its imageId must be the
            // drawable named "a" plus that position; position 3, for example, gives a3.
            assertTrue(position >= 0 && position < 6);
            int image = home.getResources().getIdentifier("a" + position, "drawable", home.getPackageName());
            assertEquals(image, detail.getIntExtra("imageId", 0));
        }
    }

    @Test
    public void aClosedHomeScreenNoLongerBouncesItsButton() {
        // start returns the controller so the test can drive pause, stop and destroy itself.
        ActivityController<MainActivity> home = Screens.start(MainActivity.class, null);
        View button = home.get().findViewById(R.id.btnShowMore);

        home.pause().stop().destroy();
        // Records the animation on the button at destroy time. A second of main-looper time later
        // it must be the same object, so no new bounce was started.
        Animation last = button.getAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertSame(last, button.getAnimation());
    }
}
