package com.cynonor.filinovel.ui.home.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The rankings page on its own screen (opened from a genres jump while the rank switch is on):
 * it shows the same page the genres tab hosts.
 */
public class RankNewPageActivity extends AppCompatActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, RankNewPageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new RankNewPageFragment())
                    .commit();
        }
    }
}
