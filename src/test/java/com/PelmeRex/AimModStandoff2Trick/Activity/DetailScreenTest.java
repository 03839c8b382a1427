/*
 * Checks that tapping a home row opens a detail screen with that row's data. The test clicks rows
 * 0 and 1 and launches Detail_Activity with the intent the home screen started. It then compares
 * the title with the Name_item array, and the images and step texts with the known first and
 * second entries.
 */
package com.PelmeRex.AimModStandoff2Trick.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeRex.AimModStandoff2Trick.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {

    private static String text(Detail_Activity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Reads which drawable resource the ImageView's drawable was created from, through
     * Robolectric's drawable shadow.
     */
    private static int image(Detail_Activity detail, int id) {
        return shadowOf(((ImageView) detail.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappedEntriesShowTheirOwnTitleTextsAndImages() {
        MainActivity home = Screens.launch(MainActivity.class);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        String[] titles = home.getResources().getStringArray(R.array.Name_item);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Launching with the started intent means the detail screen sees exactly the extras the
        // adapter put.
        Detail_Activity first = Screens.launch(Detail_Activity.class, shadowOf(home).getNextStartedActivity());
        assertEquals(titles[0], text(first, R.id.title));
        assertEquals(R.drawable.a0, image(first, R.id.image));
        assertEquals(R.drawable.guid0, image(first, R.id.imagestep1));
        assertEquals(R.drawable.guid0, image(first, R.id.imagestep2));
        // Only the opening words of each step text are compared.
        assertEquals(true, text(first, R.id.step1).startsWith("The first thing to do is expand your rift"));
        assertEquals(true, text(first, R.id.step2).startsWith("You can move around and gather resources"));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Detail_Activity second = Screens.launch(Detail_Activity.class, shadowOf(home).getNextStartedActivity());
        assertEquals(titles[1], text(second, R.id.title));
        assertEquals(R.drawable.a1, image(second, R.id.image));
        assertEquals(true, text(second, R.id.step2).startsWith("1. Collect wood and barrels!!!"));
    }
}
