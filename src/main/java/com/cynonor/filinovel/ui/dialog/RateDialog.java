/*
 * Collects a star rating and a written review for a book and posts it. The dialog sits at the
 * bottom of the screen and opens with the keyboard raised. A default five-star rating is applied
 * whenever the comment box is empty. The post button runs submitComment, which checks for a
 * repeated tap, the login state, the rating, the comment length and the book id. It then starts
 * the request, clears and closes the dialog, and logs the click. The request's result arrives
 * later through postComment's observer, which uses the host activity for the loading indicator,
 * toasts, the RxBus event and the rating analytics.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseDialog;
import com.module.common.log.AdjustLog;
import com.module.common.log.FnLog;
import com.module.common.net.BaseObserver;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.HashMap;

public class RateDialog extends BaseDialog {

    public ImageView closeButton;
    public RatingBar ratingBar;
    public EditText commentInput;
    public LinearLayout postLayout;
    public TextView countText;
    public TextView sendText;
    public ImageView sendIcon;

    public String bookId;
    public BaseActivity activity;
    /**
     * The score actually sent, on a 1–10 scale, kept for the rating analytics after a successful
     * post.
     */
    public int ratingValue;
    public int bookType;
    public int pageFrom;
    public String bookName;


    public RateDialog(BaseActivity activity, String moduleName) {
        super(activity, moduleName);
        this.activity = activity;
        setContentView(R.layout.dialog_write_comment);
    }

    /**
     * Same as the two-argument constructor, but also records bookType for the click report.
     */
    public RateDialog(BaseActivity activity, String moduleName, int bookType) {
        super(activity, moduleName);
        this.activity = activity;
        this.bookType = bookType;
        setContentView(R.layout.dialog_write_comment);
    }



    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        closeButton = findViewById(R.id.ic_common_close);
        ratingBar = findViewById(R.id.comment_rating_bar);
        commentInput = findViewById(R.id.edit_text);
        postLayout = findViewById(R.id.layout_post);
        countText = findViewById(R.id.txt_num);
        sendText = findViewById(R.id.send_comment);
        sendIcon = findViewById(R.id.send_comment_icon);
    }

    @Override
    public void dismiss() {
        // The focused view can be the EditText, which is a TextView. The keyboard is hidden before
        // the window goes so it does not linger over the activity.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void initListener() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        postLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                submitComment();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Longer text is not cut off; the toast only warns, and submitComment rejects it
                // later. The counter is clamped, so 320 characters shows 300/300. MessageFormat
                // adds locale grouping only from 1000 upward, which the clamp keeps out of reach.
                int maxLength = 300;
                String text = commentInput.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    if (text.length() > maxLength) {
                        ToastAlone.showShort(Global.getApplication().getString(R.string.str_comment_more_than_100));
                    }
                }

                countText.setText(MessageFormat.format("{0}/300", Math.min(maxLength, text.length())));
                // Any non-empty text, even whitespace only, switches the post button to its active
                // style.
                if (text.length() > 0) {
                    postLayout.setBackgroundResource(R.drawable.shape_unlock3);
                    sendText.setTextColor(0xF2FFFFFF);
                    sendIcon.setImageResource(R.drawable.ic_send_white2);
                } else {
                    postLayout.setBackgroundResource(R.drawable.shape_unlock2);
                    sendText.setTextColor(0xFFCCCFCE);
                    sendIcon.setImageResource(R.drawable.ic_send_white);
                }
            }
        });
    }

    @Override
    public void adjustWindowSize() {

        Window window = getWindow();
        if (window != null) {
            // Pins the dialog to the bottom edge at full display width.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wl = window.getAttributes();
            Display dis = window.getWindowManager().getDefaultDisplay();
            wl.width = dis.getWidth();
            window.setAttributes(wl);
        }
    }


    public void postComment(String bookId, String content, int score) {
        // Stored before the call because onPostSuccess reads it later for analytics.
        ratingValue = score;
        setLoading(1);
        // The loading indicator is shown before the call and hidden in both outcomes. On failure,
        // ErrorUtils gets R.string.str_fail to use as its fallback message.
        RequestApiLib.getInstance().addComment(bookId, 0L, content, 0, 1, score, "", new BaseObserver<Void>() {

            @Override
            public void onFailure(int errCode, String msg) {
                setLoading(2);
                ErrorUtils.errorToast(errCode, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(Void data) {
                setLoading(2);
                onPostSuccess();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });

    }


    public final void onPostSuccess() {
        if (activity != null) {
            // The activity may have been closed while the request was in flight. In that case no
            // event, toast or analytics is sent.
            if (activity.isFinishing()) return;
            RxBus.getDefault().post(new BusEvent(10007));
            ToastAlone.showSuccess(activity.getString(R.string.str_post_success));
            // Rating analytics are logged only when mName equals "sjxq", together with the stored
            // book name and id.
            if (TextUtils.equals(mName, "sjxq")) {
                AdjustLog.logRateEvent(bookName, bookId, 10, ratingValue);
            }
        }
    }

    public final void clearAndDismiss() {
        if (activity != null) {
            if (activity.isFinishing()) return;
            // Clearing the text means the next show() resets the rating to five stars through
            // setDefaultRating.
            commentInput.setText("");
            dismiss();
        }

    }

    public final void reportComment() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("bookType", bookType);
        map.put("pageFrom", pageFrom);
        // Sends the book id with bookType and pageFrom, which stay 0 unless a constructor set
        // them.
        FnLog.getInstance().logClick(mName, "comment", null, map);
    }


    public final void submitComment() {
        if (CheckDoubleClick.isFastDoubleClick())
            return;
        // A user who is not logged in is sent to the login screen, and the dialog and draft stay
        // as they are.
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(activity);
            return;
        }
        float rating = ratingBar.getRating();
        // A rating of 0 is rejected; half a star is the minimum.
        if (rating < 0.5) {
            ToastAlone.showShort("At least half a star！");
            return;
        }

        String comment = commentInput.getText().toString().trim();
        // The comment is trimmed first, so whitespace-only input counts as empty.
        if (!TextUtils.isEmpty(comment) && comment.length() != 0) {

            // After trimming, between 10 and 300 characters are accepted. With an empty bookId
            // nothing happens and no message is shown.
            if (comment.length() < 10) {
                ToastAlone.showShort(activity.getString(R.string.str_paragraph_edit_limit));
            } else if (comment.length() > 300) {
                ToastAlone.showShort(activity.getString(R.string.str_comment_more_than_100));
            } else if (!TextUtils.isEmpty(bookId)) {
                // The score doubles the stars, so 3.5 stars sends 7 and 5 stars sends 10. The
                // dialog is cleared and closed right away, without waiting for the request, and
                // the click is logged.
                postComment(bookId, comment, (int) (rating * 2));
                clearAndDismiss();
                reportComment();
            }
        } else {
            ToastAlone.showShort("You haven't filled in the comments yet");
        }
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookInfo(String bookId, String bookName) {
        this.bookId = bookId;
        this.bookName = bookName;
    }

    public final void setLoading(int loading) {
        if (activity != null) {
            if (activity.isFinishing()) return;
            // 1 shows the host activity's loading indicator, and any other value hides it. Nothing
            // happens once the activity is finishing.
            if (loading == 1) {
                activity.showLoading();
            } else {
                activity.dismissLoading();
            }
        }

    }

    @Override
    public void show() {
        super.show();
        // The default rating is applied on every show, after the base show.
        setDefaultRating();
        // The keyboard request for the comment box is deferred through GnSchedulers.mainDelay
        // instead of running right after super.show(). It is skipped if the input method service
        // is unavailable.
        GnSchedulers.mainDelay(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(commentInput, 0);
                }
            }
        }, 80);
    }

    public void setDefaultRating() {
        if (commentInput != null) {
            // A draft left in the box keeps its chosen rating. Only an empty or whitespace-only
            // box resets the rating to five stars.
            if (commentInput.getText().toString().trim().length() == 0) {
                if (ratingBar != null) {
                    ratingBar.setRating(5);
                }
            }
        }

    }

    public RateDialog(BaseActivity activity, String moduleName, Bundle bundle) {
        super(activity, moduleName);
        this.activity = activity;
        // Missing keys read as 0 through Bundle.getInt, and a null bundle leaves both fields at 0.
        if (bundle != null) {
            bookType = bundle.getInt("bookType");
            pageFrom = bundle.getInt("pageFrom");
        }
        setContentView(R.layout.dialog_write_comment);
    }
}
