package com.cynonor.filinovel.view.photopicker.callback;

import java.util.ArrayList;

/**
 * Result of the photo picker.
 */
public interface SelectCallback {

    void onResult(ArrayList photos, boolean isOriginal);

    void onCancel();
}
