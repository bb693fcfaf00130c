package com.cynonor.filinovel.ui.home.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityNewPageRankBinding;

import com.cynonor.filinovel.viewmodels.HomeCategoryViewModel;
import com.module.common.utils.SpData;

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
        // The title bar's back control; the page goes in contentLayout below it.
        ActivityNewPageRankBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_new_page_rank);
        binding.ivBack.setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            // The page reads the genre tabs from the activity's HomeCategoryViewModel, as the genres
            // tab hosting it loads them first: it is added once they are here.
            HomeCategoryViewModel categoryViewModel = new ViewModelProvider(this).get(HomeCategoryViewModel.class);
            categoryViewModel.newRank.observe(this, isNewRank -> {
                if (getSupportFragmentManager().findFragmentById(R.id.contentLayout) == null) {
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.contentLayout, new RankNewPageFragment())
                            .commit();
                }
            });
            int userPhSetting = SpData.getUserPhSetting();
            categoryViewModel.loadCategory("", "", "", userPhSetting == 1 ? "1" : "2", "");
        }
    }
}
