/*
 * Lets the user pick an app language with a radio button and confirm the switch. selectedLanguage
 * is set when the English button is checked, and updateConfirmState makes the confirm button
 * clickable only when that choice differs from the current language. Confirming logs the switch,
 * tells SwitchLanguageListener, and dismisses.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.module.common.base.ui.BaseDialog;
import com.module.common.log.FnLog;
import com.module.common.utils.LanguageUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class LanguageDialog extends BaseDialog {

    public TextView confirmView;
    public ImageView closeView;
    public RadioButton enButton;

    public SwitchLanguageListener listener;

    /**
     * Set only by the English radio button, so it stays null until that button is checked.
     */
    public String selectedLanguage;

    public LanguageDialog(Context context, String moduleName, SwitchLanguageListener listener) {
        super(context, moduleName);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, and initData's findViewById calls depend on it.
        setContentView(R.layout.dialog_language);
    }

    @Override
    public void initView() {
        String language = LanguageUtils.getCurrentLanguage();

        if (TextUtils.equals(language, "en")){
            // Pre-checks English when it is already the current language. The confirm button is
            // then disabled, since the chosen and current languages match.
            enButton.setChecked(true);
        }
        updateConfirmState(language);
    }

    @Override
    public void initData() {
        confirmView = findViewById(R.id.confirm);
        closeView = findViewById(R.id.close);
        enButton = findViewById(R.id.btn_en);

    }

    @Override
    public void initListener() {
        confirmView.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // A fast repeat tap is reported to Sensors but changes nothing.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The switch happens only when a listener exists and the choice differs from the
                // current language. Otherwise the tap is only reported and the dialog stays open.
                if (listener != null && !LanguageUtils.getCurrentLanguage().equals(selectedLanguage)) {
                    trackLanguageSwitch(selectedLanguage);
                    listener.onLanguageSwitch(selectedLanguage);
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        enButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Unchecking does nothing here. Only a new check updates the choice and the
                    // confirm button.
                    selectedLanguage = "en";
                    updateConfirmState(selectedLanguage);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        if (window != null) {
            // Pins the window to the bottom and removes decor padding, so with the full display
            // width it spans edge to edge.
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            Display d = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = d.getWidth();
            window.setAttributes(params);
        }
    }




    public final void updateConfirmState(String language) {
        String currentLanguage = LanguageUtils.getCurrentLanguage();
        // The same language greys out confirm and makes it unclickable. A different one restores
        // the active background. For example, current "en" with argument "en" disables it.
        if (currentLanguage.equals(language)){
            confirmView.setClickable(false);
            confirmView.setBackgroundResource(R.drawable.shape_language_unselect_bg);
        }else{
            confirmView.setClickable(true);
            confirmView.setBackgroundResource(R.drawable.shape_unlock);
        }
    }

    public final void trackLanguageSwitch(String language) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentLanguage", LanguageUtils.getCurrentLanguage());
        map.put("switchLanguage", language);
        // Logged under the inherited mName with both the current and the requested language.
        FnLog.getInstance().logClick(mName, "yyxzx", "", map);
    }

    public interface SwitchLanguageListener {
        void onLanguageSwitch(String language);
    }
}
