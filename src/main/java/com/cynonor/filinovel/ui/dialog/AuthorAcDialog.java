/*
 * Shows a dialog with an author's avatar and name, and sends a signed-out user to the login screen
 * when they confirm. The constructor sets the layout and initView binds the views.
 * updateAuthorInfo and showLoginSuccess then switch between the tip group and the success text, so
 * both must be called after initView has filled the view fields. The status field keeps the last
 * state shown: the value passed in, or 2 after showLoginSuccess.
 */
package com.cynonor.filinovel.ui.dialog;

import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseDialog;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AuthorAcDialog extends BaseDialog {

    public TextView nameText, descText, confirmButton, successDescText;
    public ImageView authorImage, closeImage;
    public Group tipLayout;
    public BaseActivity activity;
    /**
     * Last state shown. 1 keeps the tip group visible, any other value shows the success text, and
     * showLoginSuccess sets it to 2.
     */
    public int status;

    public AuthorAcDialog(BaseActivity activity, String from) {
        super(activity, from);
        this.activity = activity;
        setContentView(R.layout.dialog_author_activity);
    }

    @Override
    public void initData() {
        // A tap outside the window does not close it, so closing goes through the confirm button
        // or the close icon.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        nameText = findViewById(R.id.tv_name);
        descText = findViewById(R.id.tv_desc);
        confirmButton = findViewById(R.id.tv_btn);
        authorImage = findViewById(R.id.img_author);
        tipLayout = findViewById(R.id.tip_layout);
        successDescText = findViewById(R.id.tv_desc_success);
        closeImage = findViewById(R.id.img_close);
    }

    @Override
    public void initListener() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // If the host activity is destroyed, nothing is opened, but the click is still
                // reported to the analytics helper, as on every path out of this handler.
                if (CheckUtils.activityIsDestroy(activity)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A signed-in user just closes the dialog. A signed-out user is sent to the login
                // page first, and the dialog closes behind it.
                if (SpData.getLoginStatus()) {
                    dismiss();
                } else {
                    JumpPageUtils.lunchLogin(activity);
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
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
            WindowManager.LayoutParams lp = window.getAttributes();
            // Height is the screen height less 18dp, and the width is the full screen width. For
            // example, if 18dp is 54px on a 2400px-tall display, the window is 2346px tall.
            int padding = DimensionPixelUtil.dip2px(getContext(), 18);
            Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            lp.height = d.getHeight() - padding;
            lp.width = d.getWidth();
            window.setAttributes(lp);
        }

    }

    public void updateAuthorInfo(String icon, String name, int status) {
        this.status = status;
        // Status 1 shows the tip group and hides the success text, and every other value does the
        // opposite.
        if (status == 1) {
            successDescText.setVisibility(View.GONE);
            tipLayout.setVisibility(View.VISIBLE);
        } else {
            successDescText.setVisibility(View.VISIBLE);
            tipLayout.setVisibility(View.GONE);
        }
        nameText.setText(name);
        // The avatar is cropped to a circle, and the default avatar shows while loading and when
        // the URL fails to load.
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext())
                .loadUrlWithOptions(icon, authorImage, options);
    }

    public void showLoginSuccess() {
        // Switches to the success block and reuses the name text for the success message, so the
        // author name is replaced.
        status = 2;
        successDescText.setVisibility(View.VISIBLE);
        tipLayout.setVisibility(View.GONE);

        confirmButton.setText(R.string.str_got);
        nameText.setText(R.string.str_login_sucessful);
    }
}
