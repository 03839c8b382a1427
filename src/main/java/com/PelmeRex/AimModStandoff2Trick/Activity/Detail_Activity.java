/*
 * Shows one guide entry opened from the home list. The theme comes from the saved night-mode
 * choice, the title from the Name_item string array at the passed position, and the images and
 * both step texts straight from the intent extras. Each start reads its intent anew.
 */
package com.PelmeRex.AimModStandoff2Trick.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.PelmeRex.AimModStandoff2Trick.R;
import com.PelmeRex.AimModStandoff2Trick.helper.SharedPref;

/** One guide entry, from the extras that the home screen puts: title, images and both step texts. */
public class Detail_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the layout is inflated
        // in it. An unset choice reads as false, which gives the light AppTheme.
        setTheme(new SharedPref(this).loadNightModeState() ? R.style.darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        Intent intent = getIntent();
        // Position defaults to 0, so an intent without it shows the first title. A position past
        // the end of Name_item would throw ArrayIndexOutOfBoundsException.
        int position = intent.getIntExtra("position", 0);
        ((TextView) findViewById(R.id.title)).setText(getResources().getStringArray(R.array.Name_item)[position]);
        ((ImageView) findViewById(R.id.image)).setImageResource(intent.getIntExtra("imageId", 0));
        ((TextView) findViewById(R.id.step1)).setText(intent.getStringExtra("step1"));
        ((ImageView) findViewById(R.id.imagestep1)).setImageResource(intent.getIntExtra("imagestep1", 0));
        ((TextView) findViewById(R.id.step2)).setText(intent.getStringExtra("step2"));
        ((ImageView) findViewById(R.id.imagestep2)).setImageResource(intent.getIntExtra("imagestep2", 0));
    }
}
