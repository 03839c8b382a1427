/*
 * Starts the launcher activity the way the system would, through the package's launch intent. It
 * then prints the toolbar title, each list entry's title and whether Show more is visible. Rows
 * are created and bound directly through the adapter, so entries off screen are printed too.
 */
package com.PelmeRex.AimModStandoff2Trick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeRex.AimModStandoff2Trick.Activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as the launcher would and prints what the home screen shows. Not a
 * test: the test run leaves it out, and the README names the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launch intent, so this follows whichever activity is
        // declared as the launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Screens.launch(launcher, launch);

        System.out.println("Toolbar: " + ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = home.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // A fresh holder is bound for each position, so the output does not depend on which
            // rows the RecyclerView has laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            System.out.println("Entry " + (position + 1) + ": "
                    + ((TextView) holder.itemView.findViewById(R.id.textView)).getText());
        }
        boolean shown = home.findViewById(R.id.ShowMore).getVisibility() == View.VISIBLE;
        System.out.println("Show more: " + (shown ? "shown" : "hidden"));
    }
}
