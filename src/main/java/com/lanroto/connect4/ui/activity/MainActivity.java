/*
 * Launch activity that starts the tablet or phone home activity according to the is_tablet boolean
 * resource, then finishes so it does not stay in the back stack.
 */
package com.lanroto.connect4.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanroto.fourinarow.R;

public class MainActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(
                this.getResources().getBoolean(R.bool.is_tablet) ? new Intent(this, HomeTabletActivity.class) :
                        new Intent(this, HomePhoneActivity.class));
        finish();
    }

}
