/*
 * Renders the home screen's inbox strip from an InboxHomeModel, showing only the first letter in
 * the model's list. updateFromModel puts that letter in a system-message card for letter types 1,
 * 3 and 4, or in a recommended-book card for type 2, and hides both cards when the list is null or
 * empty. The model's letter holder is kept in letterVo, and the click handlers wired in initView
 * read it back, so taps and close buttons act on the first letter of the last model applied. The
 * handlers open pages through JumpPageUtils, notify the optional InboxViewListener and log
 * analytics through FnLog. setUnreadCount drives the unread badge on its own.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.HomeInboxViewBinding;
import com.cynonor.filinovel.model.InboxHomeModel;
import com.cynonor.filinovel.model.InboxItemBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.util.HashMap;

public class HomeInboxView extends RelativeLayout {
    /**
     * Kept by initView and used for dp conversion and image loading; the click handlers cast it to
     * BaseActivity, so the view must be created with such an activity as its context for
     * navigation to work.
     */
    public Context context;
    public HomeInboxViewBinding binding;
    public InboxViewListener listener;
    /**
     * Stays null until the first updateFromModel; the inbox-layout click handler treats null as
     * "open the inbox list".
     */
    public InboxHomeModel.LetterVoBean letterVo;

    public HomeInboxView(Context context) {
        super(context);
        initView(context);
    }

    public HomeInboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeInboxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void updateFromModel(InboxHomeModel homeFeedModel) {
        // letterVo is replaced before the letters are checked, so even a model with no letters
        // becomes the state the click handlers read; both the model and its letter holder must be
        // non-null here.
        letterVo = homeFeedModel.getLetterVo();
        if (letterVo.getLetters() != null) {
            // 消息栏
            if (letterVo.getLetters().size() > 0) {
                // Letters after the first are not shown or tracked by this view.
                InboxItemBean inboxItemBean = letterVo.getLetters().get(0);
                // A display event ("1") is logged for the first letter on every update, whatever
                // its type.
                trackLetterEvent("1", inboxItemBean);

                // Types 1, 3 and 4 share the system card; a type outside 1 to 4 matches neither
                // branch and leaves both cards' visibility as the previous update left them.
                if (inboxItemBean.getLetterType() == 1
                        || inboxItemBean.getLetterType() == 3
                        || inboxItemBean.getLetterType() == 4
                ) {
                    binding.relInboxBook.setVisibility(GONE);

                    // The right margin of title and description reserves room for the thumbnail:
                    // 63dp when an image is shown, 8dp when it is hidden, e.g. the title's margins
                    // become 15/11/63/0 dp with an image and 15/11/8/0 dp without.
                    if (!TextUtils.isEmpty(inboxItemBean.getSmallImg())) {
                        binding.imgInboxSysMsg.setVisibility(VISIBLE);
                        // A 4dp corner radius is converted to pixels for the current screen
                        // density before being passed to the loader.
                        int radius = DimensionPixelUtil.dip2px(context, 4);
                        ImageLoaderUtils.with(context).loadCroppedRoundedUrl(inboxItemBean.getSmallImg(), binding.imgInboxSysMsg, radius, R.drawable.inbox1x1);

                        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) binding.tvInboxSysMsgTitle.getLayoutParams();
                        titleParams.setMargins(DimensionPixelUtil.dip2px(context, 15), DimensionPixelUtil.dip2px(context, 11), DimensionPixelUtil.dip2px(context, 63), 0);
                        binding.tvInboxSysMsgTitle.setLayoutParams(titleParams);

                        RelativeLayout.LayoutParams drawParams = (RelativeLayout.LayoutParams) binding.tvInboxSysMsgDesc.getLayoutParams();
                        drawParams.setMargins(DimensionPixelUtil.dip2px(context, 15), DimensionPixelUtil.dip2px(context, 5), DimensionPixelUtil.dip2px(context, 63), 0);
                        binding.tvInboxSysMsgDesc.setLayoutParams(drawParams);
                    } else {
                        binding.imgInboxSysMsg.setVisibility(GONE);

                        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) binding.tvInboxSysMsgTitle.getLayoutParams();
                        titleParams.setMargins(DimensionPixelUtil.dip2px(context, 15), DimensionPixelUtil.dip2px(context, 11), DimensionPixelUtil.dip2px(context, 8), 0);
                        binding.tvInboxSysMsgTitle.setLayoutParams(titleParams);

                        RelativeLayout.LayoutParams drawParams = (RelativeLayout.LayoutParams) binding.tvInboxSysMsgDesc.getLayoutParams();
                        drawParams.setMargins(DimensionPixelUtil.dip2px(context, 15), DimensionPixelUtil.dip2px(context, 5), DimensionPixelUtil.dip2px(context, 8), 0);
                        binding.tvInboxSysMsgDesc.setLayoutParams(drawParams);
                    }
                    // Text is set after the margins so the title and description lay out within
                    // the space left by the thumbnail.
                    TextViewUtils.setText(binding.tvInboxSysMsgTitle, inboxItemBean.getTitle());
                    TextViewUtils.setText(binding.tvInboxSysMsgDesc, inboxItemBean.getContent());
                    // Showing the system card does not touch the book card beyond hiding it above,
                    // so the two cards are never shown together by this branch.
                    binding.tvInboxSysMsgMore.setVisibility(VISIBLE);
                    binding.relInboxSysMsg.setVisibility(VISIBLE);
                } else if (inboxItemBean.getLetterType() == 2) {
                    // 推荐书籍时，隐藏系统消息，显示推荐
                    binding.relInboxSysMsg.setVisibility(GONE);
                    binding.relInboxBook.setVisibility(VISIBLE);

                    TextViewUtils.setText(binding.tvInboxBookTitle, inboxItemBean.getRecommendation());
                    TextViewUtils.setText(binding.tvInboxBookName, inboxItemBean.getBookName());

                    // An empty or null cover URL shows the bundled default cover instead of
                    // loading.
                    if (!TextUtils.isEmpty(inboxItemBean.getBookCover())) {
                        int radius = DimensionPixelUtil.dip2px(context, 4);
                        ImageLoaderUtils.with(context).loadCroppedRoundedUrl(inboxItemBean.getBookCover(), binding.imageInboxBook, radius, R.drawable.inbox1x1);
                    } else {
                        binding.imageInboxBook.setImageResource(R.drawable.default_cover);
                    }

                    binding.imageInboxBook.setVisibility(View.VISIBLE);
                    // A trailing space is appended to the view count text.
                    TextViewUtils.setText(binding.tvBookViews, inboxItemBean.getViewCountDisplay() + " ");
                    TextViewUtils.setText(binding.tvScoreNum, "" + inboxItemBean.getRatings());
                    // The rating is halved and rounded half-up to one decimal for the rating bar,
                    // e.g. 9.5 becomes 4.75, then 4.8; if its text does not parse as a number the
                    // exception is caught and the bar keeps its previous rating.
                    try {
                        String scoreStr = "" + inboxItemBean.getRatings();
                        double doubleScore = Double.parseDouble(scoreStr);
                        BigDecimal bigDecimal = new BigDecimal(doubleScore / 2);
                        BigDecimal decimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP); //保留1位小数，四舍五入

                        float ratingscore = decimal.floatValue();

                        binding.ratingBar.setRating(ratingscore);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // An empty letter list hides both cards, as does a null list below.
                binding.relInboxBook.setVisibility(GONE);
                binding.relInboxSysMsg.setVisibility(GONE);
            }
        } else {
            binding.relInboxBook.setVisibility(GONE);
            binding.relInboxSysMsg.setVisibility(GONE);
        }
    }

    /**
     * Only hides the card; letterVo is untouched, so the next updateFromModel can show it again.
     */
    public void hideInboxBook() {
        binding.relInboxBook.setVisibility(GONE);
    }

    public void hideSysMsg() {
        binding.relInboxSysMsg.setVisibility(GONE);
    }

    /**
     * Stores the context, gives the view match-parent width and wrap-content height, inflates
     * home_inbox_view attached to this view, and only then wires the listeners, which need the
     * binding to exist.
     */
    public final void initView(Context context) {
        this.context = context;
        ViewGroup.LayoutParams mlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(mlp);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.home_inbox_view, this, true);
        setClickListeners();
    }

    /**
     * Handlers read letterVo at click time rather than capturing it here, so they follow later
     * calls to updateFromModel.
     */
    public final void setClickListeners() {
        // 消息栏点击
        binding.inboxLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With a model applied, the system-message page opens when its system-letter total
                // is above zero; otherwise, or with no model yet, the inbox list opens.
                if(letterVo==null){
                    JumpPageUtils.launchInboxListActivity((BaseActivity) context);
                }else {
                    if (letterVo.getSystemLetterTotal() > 0) {
                        JumpPageUtils.launchSystemMessageActivity((BaseActivity) context);
                    } else {
                        JumpPageUtils.launchInboxListActivity((BaseActivity) context);
                    }
                }
                // The inbox click is logged after navigation on every path.
                trackInboxClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 系统信件
        binding.relInboxSysMsg.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The letter is looked up on each click from the current model, not from the one
                // shown when the listener was set.
                InboxItemBean letterBean = letterVo.getLetters().get(0);
                if (letterBean != null) {
                    // A type 1 letter opens the system-message page and does not notify the
                    // listener; other types go through InboxJump and then the listener.
                    if (letterBean.getLetterType() == 1) {
                        JumpPageUtils.launchSystemMessageActivity((BaseActivity) context);
                    } else {
                        JumpPageUtils.InboxJump(context, letterBean);
                        if (listener != null) {
                            listener.onItemClick(letterBean);
                        }
                    }
                }

                // Click event "2" is logged for the letter whichever branch ran.
                trackLetterEvent("2", letterBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 点击推荐书籍
        binding.relInboxBook.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A book letter always goes through InboxJump, then notifies the listener.
                InboxItemBean letterBean = letterVo.getLetters().get(0);
                if (letterBean != null) {
                    JumpPageUtils.InboxJump(context, letterBean);
                    if (listener != null) {
                        listener.onItemClick(letterBean);
                    }
                }

                trackLetterEvent("2", letterBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 关闭推荐按钮
        binding.imgInboxBookClose.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The card is hidden before the close is logged and reported.
                binding.relInboxBook.setVisibility(GONE);
                InboxItemBean letterBean = letterVo.getLetters().get(0);
                if (letterBean != null) {
                    trackCloseEvent(letterBean.getLetterType());

                    if (listener != null) {
                        // The listener gets the same callback as for a tap on the card, so this
                        // call alone does not tell a close from an open.
                        listener.onItemClick(letterBean);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 关闭系统消息按钮
        binding.imgInboxSysMsgClose.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                binding.relInboxSysMsg.setVisibility(GONE);

                // The card is hidden regardless; logging and the listener callback run only when a
                // model with at least one letter has been applied.
                if(letterVo!=null && !ListUtils.isEmpty(letterVo.getLetters())){
                    InboxItemBean letterBean = letterVo.getLetters().get(0);
                    if (letterBean != null) {
                        trackCloseEvent(letterBean.getLetterType());

                        if (listener != null) {
                            listener.onItemClick(letterBean);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * actionValue is the letter id, except for BOOK and READER action types, which use the action
     * string. The content is the title, the recommendation for type 2, or the description for type
     * 4.
     */
    public final void trackLetterEvent(String actionType, InboxItemBean letterBean) {
        // The numeric id is turned into a string by concatenation.
        String actionValue = letterBean.getId() + "";
        if ("BOOK".equals(letterBean.getActionType()) || "READER".equals(letterBean.getActionType())) {
            actionValue = letterBean.getAction();
        }

        String contentValue = letterBean.getTitle();
        if (letterBean.getLetterType() == 2) {
            contentValue = letterBean.getRecommendation();
        }

        // Type 4 is checked separately from type 2, so each type sets the content from one field.
        if (letterBean.getLetterType() == 4) {
            contentValue = letterBean.getDescription();
        }

        // actionType is "1" for display and "2" for click; the formatted current time is passed,
        // and the trailing parameters are left null.
        FnLog.getInstance().logExposureDetailed("wd", actionType, "znx", "znx", "0", "znx", "znx", "0", actionValue,
                contentValue, "0", letterBean.getActionType(), letterBean.getLetterType() + "",
                TimeUtils.getFormatDate(), null, null, null, null, null, null, null, null);
    }

    /**
     * Logs the dismissed letter's type under the key "type".
     */
    public final void trackCloseEvent(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        FnLog.getInstance().logEvent("wd_newsPushBodyClose", map);
    }

    public RelativeLayout getInboxLayout() {
        return binding.inboxLayout;
    }

    /**
     * The inbox click event is logged with an empty property map.
     */
    public final void trackInboxClick() {
        HashMap<String, Object> map = new HashMap<>();
        FnLog.getInstance().logEvent("wd_InboxClick", map);
    }

    /**
     * Counts above 99 show "99+", e.g. 150 shows "99+" and 7 shows "7"; zero or a negative count
     * hides the badge.
     */
    public void setUnreadCount(int count) {
        if (count > 0) {
            if (count > 99) {
                binding.inboxUnreadMessage.setText("99+");
            } else {
                binding.inboxUnreadMessage.setText("" + count);
            }

            binding.inboxUnreadMessage.setVisibility(VISIBLE);
        } else {
            binding.inboxUnreadMessage.setVisibility(GONE);
        }
    }

    /**
     * Called with the first letter on a tap of the book card, on a tap of a system card whose
     * letter is not type 1, and on either close button.
     */
    public interface InboxViewListener {
        void onItemClick(InboxItemBean inboxItemBean);
    }

    public void setInboxViewListener(InboxViewListener l) {
        listener = l;
    }
}
