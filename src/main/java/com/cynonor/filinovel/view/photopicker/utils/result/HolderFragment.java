/*
 * Holds a selection callback and turns activity results for request code 68 into calls on it: a
 * success delivers the selected items and the original-size flag, and a cancel calls onCancel. The
 * remaining overrides call super and then forward lifecycle and visibility changes to the
 * analytics tracking helper.
 */
package com.cynonor.filinovel.view.photopicker.utils.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cynonor.filinovel.view.photopicker.callback.SelectCallback;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import java.util.ArrayList;

public class HolderFragment extends Fragment {
    /**
     * While this is null, matching results are received but ignored.
     */
    private SelectCallback selectCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment object, and so selectCallback, across
        // configuration changes such as rotation, when the activity is recreated.
        setRetainInstance(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes other than OK and CANCELED fall through without any callback.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 68) {
                if (selectCallback != null) {
                    // Both values are read from extras on the returned Intent; a missing boolean
                    // extra reads as false.
                    ArrayList resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                    selectCallback.onResult(resultPhotos, selectedOriginal);
                }
            }
        } else if (Activity.RESULT_CANCELED == resultCode) {
            if (requestCode == 68) {
                if (selectCallback != null) {
                    selectCallback.onCancel();
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
