/*
 * Developer panel that lists the known server base URLs, marks the one in use, and lets the user
 * pick one or type a host. Applying a choice wipes local data and ends the process. initData binds
 * the views and fills checkBoxes in order. initView then fills the labels and ticks the entry
 * equal to Global.getBaseURL(). initListener wires each box to selectUrl with its position.
 * selectUrl and the submit button store the choice in targetUrl, which restartApp writes back only
 * after clearing the preferences, so the choice is not wiped.
 */
package com.cynonor.filinovel.ui.dialog;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.module.common.base.ui.BaseDialog;
import com.module.common.db.DBUtils;
import com.module.common.net.Global;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.ClipboardUtils;

import java.util.LinkedList;
import java.util.List;

public class DevDialog extends BaseDialog {

    public TextView infoText, tipText1, tipText2,  tipText3, tipText4, tipText5,
            tipText6,  tipText7, tipText8, gaidText, androidIdText, titleText;
    public CheckBox tipCheckBox1, tipCheckBox2, tipCheckBox3, tipCheckBox4, tipCheckBox5, tipCheckBox6, tipCheckBox7, tipCheckBox8;

    public EditText regEditText;
    public Button submitButton;

    public TextView actionText;

    /**
     * Base URL chosen in this session. It stays null until a box is ticked or a host is submitted,
     * and while null, restartApp sets no test URL.
     */
    public String targetUrl;

    public TextView gaidClipButton, adidClipButton;

    /**
     * Holds the eight boxes in display order, so position i is box i+1; selectUrl depends on this
     * order to tick exactly one box.
     */
    public List<CheckBox> checkBoxes = new LinkedList<>();


    public DevDialog(Context context) {
        super(context);

        setContentView(R.layout.share_dev);
    }

    @Override
    public void initView() {
        // Reads views that initData assigns, so initData must have run first. The closing
        // parenthesis is part of the argument, so a user id of 42 gives "Dev Mod: (UserId: 42)".
        titleText.setText(String.format("Dev Mod: (UserId: %s", SpData.getUserId() + ""+")"));
        tipText1.setText("Dev: " + Global.getDevUrl());
        tipText2.setText("QAT: " + Global.getQat());
        tipText3.setText("Online: " + Global.defaultBaseUrl);
        tipText4.setText("Hot: " + Global.getHot());
        tipText5.setText("Pre: " + Global.getYfbUrl());
        tipText6.setText("Dex: " + Global.getDex());
        tipText7.setText("Spe: " + Global.getSpe());
        tipText8.setText("Spe: " + Global.getSit());
        gaidText.setText(SpData.getGAID());
        androidIdText.setText(SpData.getAndroidID());

        // Compares the current base URL with each known URL in this order and ticks only the first
        // match; if nothing matches, no box is ticked.
        if (TextUtils.equals(Global.getBaseURL(), Global.getDevUrl())){
            tipCheckBox1.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(),Global.getQat())){
            tipCheckBox2.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(),Global.defaultBaseUrl)){
            tipCheckBox3.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(),Global.getHot())){
            tipCheckBox4.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(),Global.getYfbUrl())){
            tipCheckBox5.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(),Global.getDex())){
            tipCheckBox6.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(),Global.getSpe())){
            tipCheckBox7.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(),Global.getSit())){
            tipCheckBox8.setChecked(true);
        }
    }

    @Override
    public void initData() {
        titleText = findViewById(R.id.title);
        infoText = findViewById(R.id.info);
        tipText1 = findViewById(R.id.tv_tip1);
        tipText2 = findViewById(R.id.tv_tip2);
        tipText3 = findViewById(R.id.tv_tip3);
        tipText4 = findViewById(R.id.tv_tip4);
        tipText5 = findViewById(R.id.tv_tip5);
        tipText6 = findViewById(R.id.tv_tip6);
        tipText7 = findViewById(R.id.tv_tip7);
        tipText8 = findViewById(R.id.tv_tip8);

        gaidText = findViewById(R.id.gaid);
        androidIdText = findViewById(R.id.androidId);

        tipCheckBox1 = findViewById(R.id.tips1);
        tipCheckBox2 = findViewById(R.id.tips2);
        tipCheckBox3 = findViewById(R.id.tips3);
        tipCheckBox4 = findViewById(R.id.tips4);
        tipCheckBox5 = findViewById(R.id.tips5);
        tipCheckBox6 = findViewById(R.id.tips6);
        tipCheckBox7 = findViewById(R.id.tips7);
        tipCheckBox8 = findViewById(R.id.tips8);

        // The order of these adds fixes which box each selectUrl index ticks.
        checkBoxes.add(tipCheckBox1);
        checkBoxes.add(tipCheckBox2);
        checkBoxes.add(tipCheckBox3);
        checkBoxes.add(tipCheckBox4);
        checkBoxes.add(tipCheckBox5);
        checkBoxes.add(tipCheckBox6);
        checkBoxes.add(tipCheckBox7);
        checkBoxes.add(tipCheckBox8);

        regEditText = findViewById(R.id.reg_edit);
        submitButton = findViewById(R.id.button_click);

        actionText = findViewById(R.id.tvBtn);
        gaidClipButton = findViewById(R.id.gaidClipBtn);
        adidClipButton = findViewById(R.id.adidClipBtn);

        // Binding the views also sets the ModACSW flag in SpData right away, before any choice is
        // applied.
        SpData.setModACSW(true);
    }

    @Override
    public void initListener() {
        // Every box click goes through selectUrl with its position, which makes the eight boxes
        // act as a single-choice group.
        tipCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectUrl(1);
            }
        });

        tipCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectUrl(2);
            }
        });

        tipCheckBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectUrl(3);
            }
        });

        tipCheckBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectUrl(4);
            }
        });

        tipCheckBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectUrl(5);
            }
        });

        tipCheckBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectUrl(6);
            }
        });

        tipCheckBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectUrl(7);
            }
        });

        tipCheckBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectUrl(8);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String domainUrl = regEditText.getText().toString();
                if (domainUrl.length() < 6) {
                    ToastAlone.showShort("It  is too  short！！！");
                    return;
                }
                targetUrl = "http://" + domainUrl + "/";
                restartApp();
            }
        });

        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts with whatever targetUrl holds, so without a prior pick this only clears
                // data and turns on dev mode.
                restartApp();
            }
        });

        gaidClipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtils.copyText(mContext,SpData.getGAID());
                ToastAlone.showShort("Copy Success");
            }
        });

        adidClipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtils.copyText(mContext,SpData.getAndroidID());
                ToastAlone.showShort("Copy Success");
            }
        });
    }

    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Pinned to the bottom at 90% of the display width, truncated to an int; a 1080-pixel
        // display gives 972.
        params.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9);
        window.setAttributes(params);
    }

    public void restartApp() {
        // Deletes the books, chapters, bookmarks and search history from the local database before
        // the process ends.
        DBUtils.getBookInstance().deleteAllBooK();
        DBUtils.getChapterInstance().deleteAllChapter();
        DBUtils.getBookMarkInstance().deleteAllMark();
        DBUtils.getSearchInstance().clearHistory();
        //清空缓存
        SpData.clear();
        // Runs after SpData.clear(), so the chosen URL is written after the wipe; an empty or null
        // targetUrl stores nothing.
        if (!TextUtils.isEmpty(targetUrl)) {
            SpData.setTestUrl(targetUrl);
        }
        SpData.setDevModStatus(true);
        dismiss();
        // Finishes and removes every task of the app, then System.exit(0) kills the process, so
        // nothing after it runs.
        ActivityManager am = (ActivityManager) Global.getApplication().getApplicationContext().
                getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask appTask : am.getAppTasks()) {
            appTask.finishAndRemoveTask();
        }
        System.exit(0);
    }

    /**
     * 选中一个checkbox
     *
     * @param index 下标，从1开始
     */
    public final void selectUrl(int index) {
        // Ticks the box at index - 1 and unticks all the others. For example, selectUrl(3) ticks
        // the third box and sets targetUrl to Global.defaultBaseUrl. An index outside 1 to 8
        // unticks every box and leaves targetUrl as it was.
        for (int i = 0; i < checkBoxes.size(); i++) {
            checkBoxes.get(i).setChecked(index - 1 == i);
        }
        if (index == 1) {
            targetUrl = Global.getDevUrl();
        } else if (index == 2) {
            targetUrl = Global.getQat();
        } else if (index == 3){
            targetUrl = Global.defaultBaseUrl;
        } else if (index == 4) {
            targetUrl = Global.getHot();
        } else if (index == 5) {
            targetUrl = Global.getYfbUrl();
        } else if (index == 6) {
            targetUrl = Global.getDex();
        } else if (index == 7) {
            targetUrl = Global.getSpe();
        } else if (index == 8) {
            targetUrl = Global.getSit();
        }
    }
}
