/*
 * A bottom-sheet dialog in which a logged-in user writes a comment and either forwards a community
 * post through RequestApiLib.forwardPost or hands the text to an external app through ShareUtils.
 * The caller passes the post with setShareData and may choose the origin post with setShareType.
 * Follow/submit clicks run submitPost, which checks login, picks the post id and content type,
 * collapses blank lines and posts. On failure, any sensitive words the server returns are
 * highlighted in the edit box. Every result is logged through trackPostEvent.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseDialog;
import com.module.common.log.FnLog;
import com.module.common.net.BaseObserver;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ShareUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.FollowRecordsBean;
import com.cynonor.filinovel.model.SensitiveWordsModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.SuperButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommunityShareDialog extends BaseDialog {

    private ImageView closeIcon;
    private ImageView avatarImage;
    private EditText contentEdit;
    private TextView wordCountText;
    private TextView nameText;
    private SuperButton shareButton;
    private SuperButton followButton;
    private OnDialogDismissListener dismissListener;
    private BaseActivity activity;
    /**
     * The post being forwarded; while it is null, submitPost returns before any loading or
     * request.
     */
    private FollowRecordsBean followRecord;

    /**
     * When 1, submitPost always uses the origin post's id and content type, whatever the record's
     * source.
     */
    private int shareType;

    public CommunityShareDialog(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        this.setContentView(R.layout.dialog_share_community);
    }

    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置 dialog 的宽度
            params.width = window.getWindowManager().getDefaultDisplay().getWidth();
            // 设置 dialog 的高度
            params.height = DimensionPixelUtil.dip2px(activity,304);
            window.setAttributes(params);
        }
    }

    @Override
    public void initView() {
        closeIcon = findViewById(R.id.ic_close);
        avatarImage = findViewById(R.id.ic_avatar);
        contentEdit = findViewById(R.id.edit_text);
        wordCountText = findViewById(R.id.txt_num);
        nameText = findViewById(R.id.tv_name);
        shareButton = findViewById(R.id.fb_share);
        followButton = findViewById(R.id.follow_btn);
        loadUserInfo();
    }

    @Override
    public void initData() {
    }

    /**
     * Shows the avatar and name of a logged-in user. initView calls it once the views are found.
     */
    public void loadUserInfo() {
        if(SpData.getLoginStatus()) {
            RequestOptions options = new RequestOptions ()
                    .transform (new CircleCrop ())
                    .placeholder (R.drawable.mine_default_avatar)
                    .error (R.drawable.mine_default_avatar);
            ImageLoaderUtils.with (getContext()).loadUrlWithOptions(SpData.getUserPfp(),avatarImage,options);

            nameText.setText(SpData.getUserName());

        }

    }

    /**
     * contentEdit must already have been found by initView, because the text is reset here. Call
     * this before submitPost, or submitPost returns early.
     */
    public void setShareData(FollowRecordsBean followRecord,OnDialogDismissListener dismissListener) {
        this.followRecord = followRecord;
        contentEdit.setText("");
        this.dismissListener = dismissListener;
    }
    public void setShareType(int shareType){
        this.shareType = shareType;
    }

    @Override
    public void initListener() {
        contentEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While the text can scroll, the parent is told not to intercept, so drags scroll
                // the text instead of the container. ACTION_UP hands interception back.
                if (view.getId() == R.id.edit_text) {
                    if (isScrollable(contentEdit)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }

                // Returning false leaves the EditText its normal touch handling, such as moving
                // the cursor and taking focus.
                return false;
            }
        });

        closeIcon.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = contentEdit.getText().toString();
                // 获取中英文混合输入的当前字数
                wordCountText.setText(MessageFormat.format("{0}/2000", Math.min(2000, str.length())));
            }
        });

        shareButton.setOnClickListener(view -> {
            if (!SpData.getLoginStatus()) {
                JumpPageUtils.lunchLogin(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The trimmed text goes to a fixed target package with an empty fourth argument. The
            // dialog closes right away, without waiting for any result.
            ShareUtils.shareContent(getContext(), contentEdit.getText().toString().trim(), "com.facebook.katana", "");
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        followButton.setOnClickListener(this::onFollowClick);

    }

    private void onFollowClick(View view) {
        submitPost(contentEdit.getText().toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void submitPost(String content) {
        // The double-click guard runs first, so a rapid second tap is dropped before the login
        // check or any request.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        String postText;
        // judge whether login
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(activity);
            return;
        }

        // Blank or whitespace-only input is replaced by the string resource str_shared, so an
        // empty comment still posts.
        if (StringUtil.isEmpty(content.trim())) {
            postText = StringUtil.getStrWithResId(R.string.str_shared);
        } else {
            postText = content;
        }
        // This check comes before showLoading, so a missing record never leaves a loading
        // indicator showing.
        if (followRecord == null) return;
        // show loading
        activity.showLoading();
        int contentType;
        int oldId;
        // Source 2 means the record wraps a forwarded post, so that post's id and type are used;
        // any other source uses the origin post.
        if (followRecord.getSource() == 2){
            FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponseBean = followRecord.getForwardNewsResponse();
             contentType = forwardNewsResponseBean.getContentType();
             oldId = forwardNewsResponseBean.getId();
        }else{
            FollowRecordsBean.OriginNewsResponseBean originNewsResponseBean = followRecord.getOriginNewsResponse();
             contentType = originNewsResponseBean.getContentType();
             oldId = originNewsResponseBean.getId();
        }
        // Applied after the source choice, so it overrides it: with source 2 and shareType 1, the
        // origin post's id is sent.
        if (shareType == 1) {
            FollowRecordsBean.OriginNewsResponseBean originNewsResponseBean = followRecord.getOriginNewsResponse();
            contentType = originNewsResponseBean.getContentType();
            oldId = originNewsResponseBean.getId();
        }

        // Trimmed and with blank-line runs collapsed: "a\n\n\nb" becomes "a\r\nb".
        String finalContent = replaceBreaks(postText.trim());
        RequestApiLib.getInstance().forwardPost(finalContent, contentType, "", oldId, new BaseObserver<SensitiveWordsModel>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

            }

            @Override
            public void onSuccess(SensitiveWordsModel sensitiveWordsModel) {
                activity.dismissLoading();
                HashMap<String, Object> dataMap = new HashMap<>();
                // Flag 3 marks success, with code 0.
                trackPostEvent(3, 0, dataMap);
                // The dialog closes here only when a dismiss listener was set. Without one, it
                // stays open after a successful post.
                if (dismissListener!=null) {
                    dismissListener.onDismiss();
                    dismiss();
                }
            }

            @Override
            public void onFailureWithData(int errorCode, String msg, SensitiveWordsModel data) {
                super.onFailureWithData(errorCode, msg, data);
                activity.dismissLoading();
                if (data != null) {
                    // Each listed word is matched as literal text. Every match in
                    // finalContent is coloured red, then a toast explains why the post failed.
                    if (data.hasSensitiveWord) {
                        List<String> sensitiveWords = data.sensitiveWords;
                        int accentColor = ContextCompat.getColor(getContext(), R.color.color_100_FF000);
                        // Initialize SpannableString
                        SpannableString spannableString = new SpannableString(finalContent);
                        // Apply color spans to sensitive words
                        for (String sensitiveWord : sensitiveWords) {
                            Pattern pattern = Pattern.compile(Pattern.quote(sensitiveWord));
                            Matcher matcher = pattern.matcher(finalContent);
                            while (matcher.find()) {
                                int start = matcher.start();
                                int end = matcher.end();
                                spannableString.setSpan(new ForegroundColorSpan(accentColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        contentEdit.setText(spannableString);
                        ToastAlone.showShort(getContext().getString(R.string.str_community_sensitive_words));
                    } else {
                        ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
                    }

                } else {
                    ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
                }
                HashMap<String, Object> dataMap = new HashMap<>();
                // Flag 4 marks failure and carries the server error code, whichever failure branch
                // ran.
                trackPostEvent(4, errorCode, dataMap);
            }
        });
    }

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    @Override
    public void show() {
        // Focus is requested after the window is shown, so the edit box is ready for typing when
        // the sheet appears.
        super.show();
        contentEdit.setFocusable(true);
        contentEdit.setFocusableInTouchMode(true);
        contentEdit.requestFocus();
    }

    /**
     * Collapses each newline followed by one or more whitespace-only lines into one "\r\n". A
     * single "\n" stays as it is: "a\nb" is unchanged, while "a\n \n b" becomes "a\r\n b". Null
     * gives "".
     */
    public static String replaceBreaks(String str) {
        if (str == null) {
            return "";
        }
        // 使用 Pattern 匹配多行换行符
        Pattern pattern = Pattern.compile("(\r?\n(\\s*\r?\n)+)");
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("\r\n");
    }
    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss(), while the focused view still has its
        // window token.
        View focusView = getCurrentFocus();
        if (focusView instanceof TextView) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
        super.dismiss();
    }


    // Whether the edit text content can scroll vertically
    private boolean isScrollable(EditText editText){
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExt = scrollRange - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if(scrollExt == 0){
            return false;
        }else{
            return (scrollY>0)||(scrollY<scrollExt - 1);
        }
    }


    /**
     * Writes the flag and code into the given map under "type" and "code", then logs it as
     * "communityPostType". The caller's map is changed.
     */
    public void trackPostEvent(int postFlag, int errorCode, HashMap<String, Object> dataMap) {
        dataMap.put("type", postFlag);
        dataMap.put("code", errorCode);
        FnLog.getInstance().logEvent("communityPostType", dataMap);
    }

}
