/*
 * Shows a bottom-anchored, full-width dialog that asks before the cache is cleared. The
 * constructor inflates the binding and sets it as content, and the init hooks below then read that
 * binding. initData sets the button labels and initListener wires the buttons. Cancel dismisses
 * the dialog, while confirm only calls the listener.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.module.common.base.ui.BaseDialog;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.DialogClearCacheBinding;
import com.cynonor.filinovel.listener.ClearCacheListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Asks before clearing the cache: confirm calls the listener (which dismisses), cancel dismisses.
 */
public class ClearCacheDialog extends BaseDialog {
    public ClearCacheListener listener;
    public DialogClearCacheBinding binding;

    public ClearCacheDialog(Context context, ClearCacheListener listener) {
        super(context);
        this.listener = listener;
        // Inflated here so binding exists before any init hook reads it.
        binding = DialogClearCacheBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.tvCancel.setText(R.string.str_cancel);
        binding.tvSure.setText(R.string.str_confirm);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            // The click is reported to Sensors Data analytics after dismiss runs.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Nothing here dismisses on confirm, so with a null listener the dialog stays open.
        binding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.clear();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // Only the width changes; the height stays as the layout sets it.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
