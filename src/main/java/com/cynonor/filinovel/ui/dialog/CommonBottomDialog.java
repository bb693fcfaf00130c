/*
 * Bottom sheet dialog that logs a "tczs" display event with its page and module names on each
 * show, and draws the sheet container transparent.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.module.common.log.FnLog;
import com.cynonor.filinovel.R;

import java.util.HashMap;

public class CommonBottomDialog extends BottomSheetDialog {
    /**
     * Both default to empty, and an empty page is replaced by the class's simple name on show.
     */
    public String module = "";
    public String page = "";


    public CommonBottomDialog(@NonNull Context context, int theme) {
        super(context,theme);
    }

    public void setTransparentBackground(){
        // design_bottom_sheet is the material library's sheet container. It exists only after show
        // has built the window, which is why show calls this last.
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null){
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        // Any exception from showing or logging is caught and ignored, and the background is still
        // made transparent.
        try {
            super.show();
            if (TextUtils.isEmpty(page)){
                page = getClass().getSimpleName();
            }
            // A dialog whose page is "LoadingDialog" is not logged.
            if (!TextUtils.equals("LoadingDialog",page)){
                HashMap<String, Object> fnParams = new HashMap<>();
                fnParams.put("page", page);
                fnParams.put("module", module);
                FnLog.getInstance().logEvent("tczs", fnParams);

            }

        } catch (Exception e) {
        }

        setTransparentBackground();
    }

}
