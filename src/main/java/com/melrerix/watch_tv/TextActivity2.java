/*
 * Shows the activity_text2 layout and opens TextActivity3 from nextAct, without finishing itself.
 */
package com.melrerix.watch_tv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Step between the name screen and the article list.
 */
public class TextActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text2);
    }

    /**
     * The View parameter lets a layout onClick bind it. The test reaches it by clicking a "Next"
     * button.
     */
    public void nextAct(View view) {
        startActivity(new Intent(this, TextActivity3.class));
    }
}
