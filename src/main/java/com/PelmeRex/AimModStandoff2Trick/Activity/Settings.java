/*
 * Lets the user flip night mode. The switch starts at the saved state. Each change writes the new
 * state through SharedPref, starts the home screen and closes this screen, so the new theme
 * applies when MainActivity is created again. This screen reads its own theme once, in onCreate.
 */
package com.PelmeRex.AimModStandoff2Trick.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.PelmeRex.AimModStandoff2Trick.R;
import com.PelmeRex.AimModStandoff2Trick.helper.SharedPref;

/** The night-mode switch. A change is saved and the home screen is opened anew in the chosen theme. */
public class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final SharedPref sharedpref = new SharedPref(this);
        boolean nightMode = sharedpref.loadNightModeState();
        setTheme(nightMode ? R.style.darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Switch nightSwitch = findViewById(R.id.nightSwitch);
        // The saved state is set before the listener is attached, so showing it does not itself
        // save anything or restart the home screen.
        nightSwitch.setChecked(nightMode);
        nightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                sharedpref.setNightModeState(isChecked);
                // FLAG_ACTIVITY_CLEAR_TOP clears whatever sits above a MainActivity already in the
                // task. The home screen then comes back in the new theme rather than being stacked
                // on the old one.
                startActivity(new Intent(Settings.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
    }
}
