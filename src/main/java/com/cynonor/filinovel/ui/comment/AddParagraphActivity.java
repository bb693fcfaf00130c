/*
 * Screen where a reader writes a comment on a quoted paragraph of a chapter. initData reads the
 * book id, chapter id and paragraph text from the launching intent, shows the quoted text and
 * raises the keyboard. initListener wires up closing, sending, and a watcher that restyles the
 * send button by input length. A send goes through the view model, whose success LiveData,
 * observed in initObserver, ends the loading state, posts a bus event and closes the screen.
 * finish hides the keyboard before the screen closes.
 */
package com.cynonor.filinovel.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.ALog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityAddParagraphBinding;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.AddParagraphViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class AddParagraphActivity extends BaseActivity<ActivityAddParagraphBinding, AddParagraphViewModel> {

    /**
     * Read from the intent in initData and passed unchanged to addParagraph and requestChapter.
     */
    public String bookId;
    public String chapterId;

    /**
     * The quoted paragraph. It is displayed without line breaks, but addParagraph receives it in
     * its original form.
     */
    public String content;

    /**
     * Reports the send click under the keys bid and cid. It is called only after a comment passes
     * verification and has been submitted.
     */
    public final void logCommentClick() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("bid", bookId);
        hashMap.put("cid", chapterId);
        FnLog.getInstance().logClick("dlpl", "comment", null, hashMap);
    }

    @Override
    public void initObserver() {
        viewModel.getSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Loading ends for both true and false results. Only true shows the success toast,
                // broadcasts event 10021 and closes the page.
                dismissLoading();
                if (b) {
                    ToastAlone.showSuccess(R.string.str_toast_success);
                    RxBus.getDefault().post(new BusEvent(10021));
                    finish();
                }
            }
        });
    }

    @Override
    public boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public int getNavBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_paragraph;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public AddParagraphViewModel createViewModel() {
        return getActivityViewModel(AddParagraphViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        content = intent.getStringExtra("content");
        chapterId = intent.getStringExtra("chapterId");

        // Deferred by 80 ms rather than run inline, so the keyboard request comes after initData
        // has finished setting up the views.
        GnSchedulers.mainDelay(new Runnable() {
            @Override
            public void run() {
                //显示键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(binding.editText, 0);
                }
            }
        }, 80);

        TextViewUtils.setPopSemiBold(binding.title, getString(R.string.str_add_paragraph));
        TextViewUtils.setPopRegularStyle(binding.editText);


        ALog.e(content);
        String value = content;
        // When the text ends with a newline, every line break is removed, not only the last:
        // "a\nb\n" shows as "ab". Text without a trailing newline keeps its inner breaks.
        if (content.endsWith("\n")) {
            value = content.replace("\n", "");
        }
        TextViewUtils.setText(binding.topText, value);

        // The field starts empty, so the button begins in the inactive dark style.
        // afterTextChanged then switches between this style and the highlighted one.
        binding.addComment.setBackgroundResource(R.drawable.shape_paragraph_button_dark_bg);
        binding.btnText.setTextColor(getResources().getColor(R.color.color_100_575B6A));
        binding.icon.setImageResource(R.drawable.icon_paragraph_send_dark);
    }

    @Override
    public void initListener() {
        //关闭页面
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.addComment.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // This only shows a toast; the click goes on to the checks below either way.
                if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                    ToastAlone.showShort(R.string.str_net_error);
                }

                // Every early return still reports the click to the analytics helper, just as the
                // normal path does at the end.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin(AddParagraphActivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String editText = binding.editText.getText().toString().trim();
                // The trimmed text must pass the comment check. If it fails, no loading is shown
                // and nothing is sent.
                boolean verified = StringUtil.isCommentVerified(editText, AddParagraphActivity.this);
                if (verified) {
                    showLoading();
                    // The loading shown just before this call is dismissed by the success observer
                    // when the result arrives.
                    viewModel.addParagraph(bookId, chapterId, editText, content);
                    logCommentClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is counted after trimming, so "  hello  " counts as 5. The range is
                // inclusive: 10 and 300 highlight the button, while 9 and 301 do not.
                String value = s.toString().trim();
                // Highlight the send button only for 10 to 300 characters
                if (value.length() >= 10 && value.length() <= 300) {

                    binding.addComment.setBackgroundResource(R.drawable.shape_paragraph_button_bg);
                    binding.btnText.setTextColor(getResources().getColor(R.color.white));
                    binding.icon.setImageResource(R.drawable.icon_paragraph_send);
                } else {
                    binding.addComment.setBackgroundResource(R.drawable.shape_paragraph_button_dark_bg);
                    binding.btnText.setTextColor(getResources().getColor(R.color.color_100_575B6A));
                    binding.icon.setImageResource(R.drawable.icon_paragraph_send_dark);
                }


            }
        });

    }

    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) {
            return;
        }
        // Event 10033 makes the view model request the current chapter again for the stored ids;
        // all other codes are ignored.
        if (event.code == 10033) {
            viewModel.requestChapter(bookId, chapterId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void finish() {
        // The keyboard is hidden here, before super.finish, so both the close icon and a
        // successful send dismiss it.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
        }
        super.finish();
        // Replaces the default exit transition with a fade-out and no enter animation.
        overridePendingTransition(0, android.R.anim.fade_out);
    }
}
