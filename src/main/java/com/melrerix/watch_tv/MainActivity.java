package com.melrerix.watch_tv;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.Properties;

/**
 * Launcher. Loads the ad settings from res/raw/ads.properties into the Variables fields of the
 * same names, then opens the name screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Properties settings = new Properties();
        try (InputStream in = getResources().openRawResource(R.raw.ads)) {
            settings.load(in);
            for (String key : settings.stringPropertyNames()) {
                // Each key must name a public static field of Variables that takes a String; any
                // other key stops start-up with the RuntimeException below.
                Variables.class.getField(key).set(null, settings.getProperty(key));
            }
        } catch (Exception e) {
            throw new RuntimeException("Bad ad settings", e);
        }
        startActivity(new Intent(this, TextActivity1.class));
        // Finished so Back does not return to this screen.
        finish();
    }
}
