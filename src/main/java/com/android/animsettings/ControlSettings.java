/*
 * Lets the user pick one of three screen-off animation modes from a radio group, storing each
 * choice as a pair of integer values in the system settings table and checking the matching button
 * at startup from the stored pair. The listener is attached before the initial button is checked,
 * so the restore step writes the pair back through the same listener.
 */
package com.android.animsettings;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class ControlSettings extends Activity {

    private RadioGroup mGroup = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setIcon(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.layout);

        mGroup = findViewById(R.id.radioGroup1);
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                case R.id.radio0:
                    setSystemProp("screen_off_animation", 0);
                    setSystemProp("screen_animation_style", 0);
                    break;
                case R.id.radio1:
                    setSystemProp("screen_off_animation", 1);
                    setSystemProp("screen_animation_style", 0);
                    break;
                case R.id.radio2:
                    setSystemProp("screen_off_animation", 1);
                    setSystemProp("screen_animation_style", 1);
                    break;
                }
            }
        });

        // A pair other than (1,0) or (1,1), including keys that are absent and read as 0, falls
        // back to the first child; for example soa=1 and sas=1 select child 2.
        int value = 0;
        int soa = getSystemProp("screen_off_animation", 0);
        int sas = getSystemProp("screen_animation_style", 0);

        if (soa == 1 && sas == 0) {
            value = 1;
        } else if (soa == 1 && sas == 1) {
            value = 2;
        }
        ((RadioButton) mGroup.getChildAt(value)).setChecked(true);
    }

    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }

    private void setSystemProp(String key, int value) {
        Settings.System.putInt(getContentResolver(), key, value); 
    }

    /**
     * The second argument is the default returned when the key is absent.
     */
    private int getSystemProp(String key, int defaultValue) {
        return Settings.System.getInt(getContentResolver(), key, defaultValue);
    }

}
