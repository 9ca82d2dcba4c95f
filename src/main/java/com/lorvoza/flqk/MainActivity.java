/*
 * Inflates the activity_main layout as this activity's screen when it is created, and does nothing
 * else.
 */
package com.lorvoza.flqk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
