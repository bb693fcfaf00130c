/*
 * Renders one community feed record, either an original post or a forward of one, into an inflated
 * data-binding layout, and routes taps on its parts to a FollowListener. Callers set the listener,
 * position, news range and origin page, then call bindRecord. bindRecord resets the optional child
 * views, takes the user and content type from the forward or the origin response depending on the
 * record's source, and fills counts, avatars and text. It then shows either a book card or an
 * image grid and logs an exposure event through trackPage. Click handlers read the record stored
 * by the last bindRecord, and trackPage reads the detailType, bookId and bookName that the same
 * call left behind.
 */
package com.cynonor.filinovel.view.community;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.SpannableStringUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.FollowPhotoAdapter;
import com.cynonor.filinovel.databinding.LayoutCommunityBinding;
import com.cynonor.filinovel.model.FollowRecordsBean;
import com.cynonor.filinovel.ui.community.FollowListener;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * bindRecord first resets the visibility of delete, follow, rating, chapter and empty-state views
 * and re-enables share, so those views never keep values from a record bound earlier.
 */
public class CommunityView extends RelativeLayout {

    /**
     * Created in initView, which both constructors run before initListeners, because every
     * listener registration and every bind step dereferences it.
     */
    private LayoutCommunityBinding binding;

    /**
     * Holds the record from the latest bindRecord call and stays null until then; click handlers
     * either null-check it or pass it to the listener as it is.
     */
    private FollowRecordsBean followRecord;

    /**
     * May stay null; every callback site checks it before use, so without a listener taps only
     * reach the analytics tracking.
     */
    private FollowListener followListener;
    /**
     * Image URLs for the grid, cleared and refilled on each non-book bind; the same list object is
     * handed to a new FollowPhotoAdapter each time.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Adapter position forwarded to listener callbacks and appended to image URLs to build the
     * view tags that decide whether an image is reloaded.
     */
    private int position = 0;
    /**
     * Set by bindRecord from the book data, or to an empty string when the record has no book, and
     * sent with every exposure event.
     */
    private String bookName;
    private String bookId;
    // Content kind used for tracking: 0 post, 1 book, 2 and 3 book updates
    private int detailType;
    /**
     * Read by trackPage only when originPage is not 1: 1 selects the following page, 2 the square
     * page, and any other value the user post page.
     */
    private int newsRange = 1;
    /**
     * trackPage tests only for 1, which marks the detail page and suppresses the bind-time
     * exposure (action "1").
     */
    private int originPage;
    /**
     * Receives the trimmed origin text in bindRecord; the forward block declares a local with the
     * same name that shadows this field.
     */
    private String content;

    /**
     * Inflation must come before listener wiring because initListeners reads children of the
     * binding.
     */
    public CommunityView(Context context) {
        super(context);
        initView();
        initListeners();
    }

    public CommunityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();
    }

    public void setFollowListener(FollowListener listener) {
        this.followListener = listener;
    }

    /**
     * Must be set before bindRecord to affect that bind's exposure event, because bindRecord logs
     * at its end.
     */
    public void setOriginPge(int originPage){
        this.originPage = originPage;
    }

    /**
     * Each handler ends with SensorsDataAutoTrackHelper.trackViewOnClick so the analytics library
     * records the tap, including on early-return paths.
     */
    private void initListeners() {
        binding.followDelete.setOnClickListener(this::onDeleteClick);
        binding.followShare.setOnClickListener(this::onShareClick);
        binding.followRenew.setOnClickListener(this::onRenewClick);
        binding.followRenewLayout.setOnClickListener(this::onRenewLayoutClick);
        binding.followLike.setOnClickListener(this::onLikeClick);
        binding.followLikeLayout.setOnClickListener(this::onLikeLayoutClick);

        binding.forwardDelete.setOnClickListener(this::onForwardDeleteClick);

        binding.followAvatar.setOnClickListener(this::onAvatarClick);
        binding.followForwardAvatar.setOnClickListener(this::onForwardAvatarClick);

        binding.bookLayout.setOnClickListener(this::onBookClick);

        binding.followBtn.setOnClickListener(this::onFollowBtnClick);
        binding.forwardFollowBtn.setOnClickListener(this::onForwardFollowBtnClick);

        binding.followLayout.setOnClickListener(this::onFollowLayoutClick);
        binding.forwardLayout.setOnClickListener(this::onForwardLayoutClick);

        binding.followCountLayout.setOnClickListener(this::onFollowCountClick);

        // Passes true because this text belongs to the forward; the origin text, origin layout and
        // count row pass false.
        binding.followForwardIntroduction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followListener != null) {
                    followListener.onFollowContentClick(followRecord, true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.followIntroduction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followListener != null) {
                    followListener.onFollowContentClick(followRecord, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Taps on a clickable span go to the span, other taps to the view's click listener
        binding.followForwardIntroduction.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            TextView tv = (TextView) v;
            CharSequence text = tv.getText();
            // Text that was not stored as a SpannedString gets no span lookup; returning false
            // leaves the event to the TextView's default handling.
            if (!(text instanceof SpannedString)) {
                return false;
            }
            if (action == MotionEvent.ACTION_UP) {
                // Converts view coordinates to layout coordinates by removing total padding and
                // adding scroll; for example a tap at x=50 with 10 px left padding and no scroll
                // becomes layout x=40.
                int x = (int) event.getX();
                int y = (int) event.getY();
                x -= tv.getTotalPaddingLeft();
                y -= tv.getTotalPaddingTop();
                x += tv.getScrollX();
                y += tv.getScrollY();

                Layout layout = tv.getLayout();
                // Maps the vertical position to a line, then the horizontal position on that line
                // to a character offset.
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-length range at the offset returns every ClickableSpan covering that
                // character; only the first one found is invoked.
                ClickableSpan[] clickableSpans = ((SpannedString) text).getSpans(off, off, ClickableSpan.class);
                if (clickableSpans.length != 0) {
                    clickableSpans[0].onClick(tv);
                    return true;
                }
                // No span under the finger, so the regular OnClickListener runs and reports a
                // content click.
                tv.performClick();
                return true;
            }
            // Other actions are consumed as well, so for spanned text the TextView's own touch
            // handling never runs and a click is produced only on ACTION_UP.
            return true;
        });
        // Same span dispatch as the forward text, for the origin post's text.
        binding.followIntroduction.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            TextView tv = (TextView) v;
            CharSequence text = tv.getText();
            if (!(text instanceof SpannedString)) {
                return false;
            }
            if (action == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                x -= tv.getTotalPaddingLeft();
                y -= tv.getTotalPaddingTop();
                x += tv.getScrollX();
                y += tv.getScrollY();

                Layout layout = tv.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] clickableSpans = ((SpannedString) text).getSpans(off, off, ClickableSpan.class);
                if (clickableSpans.length != 0) {
                    clickableSpans[0].onClick(tv);
                    return true;
                }
                tv.performClick();
                return true;
            }
            return true;
        });

    }

    /**
     * Hands the tapped view to the listener along with the record; the forward delete button uses
     * the same callback.
     */
    private void onDeleteClick(View v) {
        if (followListener != null) {
            followListener.onFollowItemViewClick(followRecord, v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onShareClick(View v) {
        if (followListener != null) {
            followListener.onFollowItemClick(followRecord);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRenewClick(View v) {
        if (followListener != null) {
            followListener.onFollowMoreClick(followRecord,v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Routes the tap through the icon's performClick so layout and icon share one path; the icon's
     * handler tracks again, so one tap on the layout yields two tracking calls.
     */
    private void onRenewLayoutClick(View v) {
        binding.followRenew.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onLikeClick(View v) {
        if (followListener != null) {
            followListener.onFollowButtonClick(followRecord, v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same delegation as the renew layout, through the like icon's handler.
     */
    private void onLikeLayoutClick(View v) {
        binding.followLike.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onForwardDeleteClick(View v) {
        if (followListener != null) {
            followListener.onFollowItemViewClick(followRecord, v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the origin author's page; the view's context must be a BaseActivity, or the cast
     * throws ClassCastException.
     */
    private void onAvatarClick(View v) {
        if (followRecord == null || followRecord.getOriginNewsResponse() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (StringUtil.isEmpty(followRecord.getOriginNewsResponse().getUserId())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), followRecord.getOriginNewsResponse().getUserId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onForwardAvatarClick(View v) {
        // The forward avatar opens a page only for forward records (source 2) whose forwarder has
        // a non-empty user id.
        if (followRecord == null || followRecord.getForwardNewsResponse() == null || followRecord.getSource() != 2) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (StringUtil.isEmpty(followRecord.getForwardNewsResponse().getUserId())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), String.valueOf(followRecord.getForwardNewsResponse().getUserId()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onBookClick(View v) {
        // Requires a first profile entry with extend data; the exposure with action "2" is logged
        // before navigation and uses the detailType, bookId and bookName from the last bind.
        if (followRecord != null && followRecord.getOriginNewsResponse() != null && !ListUtils.isEmpty(followRecord.getOriginNewsResponse().getProfileList()) && followRecord.getOriginNewsResponse().getProfileList().get(0).getExtendObj() != null) {
            trackPage("2");
            String bookId = followRecord.getOriginNewsResponse().getProfileList().get(0).getExtendObj().getBookId();
            int bookType = followRecord.getOriginNewsResponse().getProfileList().get(0).getExtendObj().getBookType();
            JumpPageUtils.openBookDetail(getContext(), bookId, bookType);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Requests following the origin poster; the constants 1 and 151 are passed through unchanged,
     * together with the bound position.
     */
    private void onFollowBtnClick(View v) {
        if (followRecord == null || followRecord.getOriginNewsResponse() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        String userId = followRecord.getOriginNewsResponse().getUserId();

        if (followListener != null) {
            followListener.onFollowEvent(userId, 1, position, 151);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same request as the origin follow button, but for the forwarder's user id.
     */
    private void onForwardFollowBtnClick(View v) {
        if (followRecord == null || followRecord.getForwardNewsResponse() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        String userId = followRecord.getForwardNewsResponse().getUserId();

        if (followListener != null) {
            followListener.onFollowEvent(userId, 1, position, 151);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onFollowLayoutClick(View v) {
        if (followListener != null) {
            followListener.onFollowContentClick(followRecord, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onForwardLayoutClick(View v) {
        if (followListener != null) {
            followListener.onFollowContentClick(followRecord, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onFollowCountClick(View v) {
        if (followListener != null) {
            followListener.onFollowContentClick(followRecord, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initView() {
        // attachToRoot is true, so the layout's views are added directly under this
        // RelativeLayout, which then gets a white background and 12dp horizontal padding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_community, this, true);
        setBackgroundColor(getResources().getColor(R.color.white));
        setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_12), 0, getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_12), 0);
    }

    /**
     * Needs to be called before bindRecord, since the position goes into image tags and into the
     * callbacks created during the bind.
     */
    public void setPostion(int pos) {
        position = pos;
    }

    public void setNewsRange(int newsRange) {
        this.newsRange = newsRange;
    }

    /**
     * A null record is ignored and the previous content stays on screen. isDetail shows full text
     * with no "more" truncation.
     */
    public void bindRecord(FollowRecordsBean record, boolean isDetail) {
        if (record == null) return;
        this.followRecord = record;

        // The defaults assume an original post with content and no book; later branches re-show
        // what the record needs.
        binding.forwardDelete.setVisibility(GONE);
        binding.followDelete.setVisibility(GONE);
        binding.forwardFollow.setVisibility(GONE);
        binding.follow.setVisibility(GONE);
        binding.bottomLine.setVisibility(VISIBLE);
        binding.followCountLayout.setVisibility(VISIBLE);
        binding.followLayout.setVisibility(VISIBLE);
        binding.forwardEmpty.setVisibility(GONE);
        binding.newChapterName.setVisibility(GONE);
        binding.bookRatingbar.setVisibility(GONE);
        binding.score.setVisibility(GONE);
        binding.followNewChapter.setVisibility(GONE);
        binding.followShare.setEnabled(true);

        LogUtils.d("XXX: pos=" + position + " isMsgUnfold=" + record.isMsgUnfold() + " isSBUnfold=" + record.isSBUnfold());


        FollowRecordsBean.OriginNewsResponseBean originNewsResponse = record.getOriginNewsResponse();
        FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse = record.getForwardNewsResponse();

        // writeType gets a value only when a book card with book data is shown.
        int contentType;
        String userId;
        String writeType = null;

        // A forwarded post takes the forwarder's user and content type
        if (record.getSource() == 2) {
            // A forward with no forward response leaves userId null and contentType 0, which later
            // selects the image branch.
            if (forwardNewsResponse != null) {
                userId = forwardNewsResponse.getUserId();
                contentType = forwardNewsResponse.getContentType();
            } else {
                userId = null;
                contentType = 0;
            }
            // INVISIBLE rather than GONE keeps the renew slot's space in the action row for
            // forwards.
            binding.followRenewLayout.setVisibility(View.INVISIBLE);
            binding.forwardLayout.setVisibility(View.VISIBLE);
            binding.strokeLine.setVisibility(View.VISIBLE);

            // For forwards the avatar is 34dp and the origin content is inset by 12dp margins and
            // padding, nested inside the forward card. Original posts use 40dp and zero margins.
            ViewGroup.LayoutParams layoutParams = binding.followAvatar.getLayoutParams();
            layoutParams.width = DimensionPixelUtil.dip2px(getContext(), 34);
            layoutParams.height = DimensionPixelUtil.dip2px(getContext(), 34);
            int padding = DimensionPixelUtil.dip2px(getContext(), 12);
            binding.followLayout.setPadding(padding, padding, padding, 0);
            binding.bookLayout.setPadding(padding, padding, padding, padding);

            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) binding.bookLayout.getLayoutParams();
            layoutParams1.leftMargin = DimensionPixelUtil.dip2px(getContext(), 12);
            layoutParams1.rightMargin = DimensionPixelUtil.dip2px(getContext(), 12);
            layoutParams1.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 12);

            // The 24dp outer margin for forwards matches the 48dp subtracted from the screen width
            // for single images and origin text further down.
            binding.followAutoNineLayout.setOutMargin(getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_24));

            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) binding.followAutoNineLayout.getLayoutParams();
            layoutParams2.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_12);
            layoutParams2.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_12);
            layoutParams2.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_16);

            // userId may be null here, which makes equals false. A logged-in viewer sees delete on
            // their own forward, and otherwise sees follow only when not already following.
            if (SpData.getUserId().equals(userId) && SpData.getLoginStatus()) {
                binding.forwardDelete.setVisibility(VISIBLE);
            } else if (forwardNewsResponse != null && !forwardNewsResponse.isFollowingFlag()) {
                binding.forwardFollow.setVisibility(VISIBLE);
            }

            // The reminder and like flags pick both the icon and the label color, so both must be
            // set on every bind.
            if (forwardNewsResponse != null && forwardNewsResponse.isReminderFlag()) {
                binding.followRenew.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_renew_large));
                binding.followRenewTv.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
            } else {
                binding.followRenew.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_renew_grey));
                binding.followRenewTv.setTextColor(CompatUtils.getColor(R.color.color_100_616E7B));
            }
            if (forwardNewsResponse != null && forwardNewsResponse.isLikeFlag()) {
                binding.followLikeTv.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
                binding.followLike.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_like_large));
            } else {
                binding.followLikeTv.setTextColor(CompatUtils.getColor(R.color.color_100_616E7B));
                binding.followLike.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_like_grey));
            }
        } else {
            if (originNewsResponse != null) {
                userId = originNewsResponse.getUserId();
                contentType = originNewsResponse.getContentType();
            } else {
                userId = null;
                contentType = 0;
            }
            binding.followRenewLayout.setVisibility(View.VISIBLE);
            binding.forwardLayout.setVisibility(View.GONE);
            binding.strokeLine.setVisibility(View.GONE);

            int padding = DimensionPixelUtil.dip2px(getContext(), 12);
            ViewGroup.LayoutParams layoutParams = binding.followAvatar.getLayoutParams();
            layoutParams.width = DimensionPixelUtil.dip2px(getContext(), 40);
            layoutParams.height = DimensionPixelUtil.dip2px(getContext(), 40);

            binding.followLayout.setPadding(0, 0, 0, DimensionPixelUtil.dip2px(getContext(), 16));
            binding.bookLayout.setPadding(padding, padding, padding, padding);

            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) binding.bookLayout.getLayoutParams();
            layoutParams1.leftMargin = 0;
            layoutParams1.rightMargin = 0;
            layoutParams1.bottomMargin = 0;

            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) binding.followAutoNineLayout.getLayoutParams();
            layoutParams2.leftMargin = 0;
            layoutParams2.rightMargin = 0;
            layoutParams2.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 10);
            binding.followAutoNineLayout.setOutMargin(getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_12));


            if (SpData.getUserId().equals(userId) && SpData.getLoginStatus()) {
                binding.followDelete.setVisibility(VISIBLE);
            } else if (originNewsResponse != null && !originNewsResponse.isFollowingFlag() || !SpData.getLoginStatus()) {
                binding.follow.setVisibility(VISIBLE);
            }
            if (originNewsResponse != null && originNewsResponse.isReminderFlag()) {
                binding.followRenew.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_renew_large));
                binding.followRenewTv.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
            } else {
                binding.followRenewTv.setTextColor(CompatUtils.getColor(R.color.color_100_616E7B));
                binding.followRenew.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_renew_grey));
            }
            if (originNewsResponse != null && originNewsResponse.isLikeFlag()) {
                binding.followLike.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_like_large));
                binding.followLikeTv.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
            } else {
                binding.followLike.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_like_grey));
                binding.followLikeTv.setTextColor(CompatUtils.getColor(R.color.color_100_616E7B));
            }
        }


        // Share count and like count set here are overwritten by the forward's values when a
        // forward response exists; the reminder count always comes from the origin.
        if (originNewsResponse != null) {
            binding.followLikeCount.setText(StringUtil.changeNumToKOrM(originNewsResponse.getLikeCount()));
            binding.followRenewCount.setText(StringUtil.changeNumToKOrM(originNewsResponse.getReminderCount()));

            binding.followShareCount.setText(StringUtil.changeNumToKOrM(originNewsResponse.getForwardCount()));

            binding.followAuthorName.setText(originNewsResponse.getUsername());

            // The tag is the avatar URL with the position appended, for example "a.png" at
            // position 3 gives "a.png3"; the Glide load is skipped when the tag already matches.
            if (binding.followAvatar.getTag() == null || !binding.followAvatar.getTag().equals(originNewsResponse.getAvatar() + position)) {
                RequestOptions options = new RequestOptions()
                        .transform(new CircleCrop())
                        .placeholder(R.drawable.mine_default_avatar)
                        .error(R.drawable.mine_default_avatar);
                ImageLoaderUtils.with(getContext()).loadUrlWithOptions(originNewsResponse.getAvatar(), binding.followAvatar, options);
                binding.followAvatar.setTag(originNewsResponse.getAvatar() + position);
            }

            binding.followLookCount.setText(StringUtil.changeNumToKOrM(originNewsResponse.getViewCount()));
            // Shows the relative time followed by a bullet separator before the view count.
            binding.followLookStatus.setText(String.format("%s \u2022", TimeUtils.getUpdataStatus(originNewsResponse.getCtime())));

            content = originNewsResponse.getContent();
            // Content that is only whitespace hides the text view, just as empty content does.
            if (!StringUtil.isEmpty(content) && !StringUtil.isEmpty(content.trim())) {
                content = content.trim();
                if (isDetail || record.isMsgUnfold()) {
                    binding.followIntroduction.setText(content);
                } else {
                    SpannableStringBuilder builder = SpannableStringUtils.getBuilder(content).create();
                    int maxWidth;
                    // The available width is the screen width minus 48dp for forwards or 24dp
                    // otherwise; on a 1080 px screen at density 3 that is 936 px or 1008 px.
                    if (record.getSource() == 2) {
                        maxWidth = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelSize(R.dimen.gn_dp_48);
                    } else {
                        maxWidth = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelSize(R.dimen.gn_dp_24);
                    }
                    // Receives the text, target view, "more" label and its color, the width limit
                    // and a callback for when "more" is tapped.
                    TextViewUtils.limitMoreSpannableString(
                            builder,
                            binding.followIntroduction,
                            getContext().getString(R.string.str_more),
                            ContextCompat.getColor(getContext(), R.color.color_EE3799),
                            maxWidth,
                            new TextViewUtils.OnMoreSpannableClickListener() {
                                @Override
                                public void onMoreClick() {
                                    // Reports the origin unfold with true; unlike the forward
                                    // callback below, this branch does not set the record's unfold
                                    // flag itself.
                                    if (followListener != null) {
                                        followListener.onFollowStatusChanged(position, true);
                                    }
                                }
                            });
                }
                binding.followIntroduction.setVisibility(VISIBLE);
            } else {
                binding.followIntroduction.setVisibility(GONE);
            }
        }else {
            binding.followIntroduction.setVisibility(GONE);
        }



        // The forward text is built as the forwarder's words, then "//" and each earlier
        // forwarder's name and comment, with names colored and made clickable.
        if (forwardNewsResponse != null) {
            binding.followShareCount.setText(StringUtil.changeNumToKOrM(forwardNewsResponse.getForwardCount()));
            binding.followForwardName.setText(forwardNewsResponse.getUsername());

            if (binding.followForwardAvatar.getTag() == null || !binding.followForwardAvatar.getTag().equals(forwardNewsResponse.getAvatar() + position)) {
                RequestOptions options = new RequestOptions()
                        .transform(new CircleCrop())
                        .placeholder(R.drawable.mine_default_avatar)
                        .error(R.drawable.mine_default_avatar);
                ImageLoaderUtils.with(getContext()).loadUrlWithOptions(forwardNewsResponse.getAvatar(), binding.followForwardAvatar, options);
                binding.followForwardAvatar.setTag(forwardNewsResponse.getAvatar() + position);
            }

            binding.followForwardLookStatus.setText(String.format("%s \u2022", TimeUtils.getUpdataStatus(forwardNewsResponse.getCtime())));
            binding.followForwardLookCount.setText(StringUtil.changeNumToKOrM(forwardNewsResponse.getViewCount()));
            binding.followLikeCount.setText(StringUtil.changeNumToKOrM(forwardNewsResponse.getLikeCount()));


            int textColor = ContextCompat.getColor(getContext(), R.color.color_ff333333);
            int lineTextColor = ContextCompat.getColor(getContext(), R.color.color_100_1B74E4);
            // This local shadows the content field; a null or empty forward text becomes an empty
            // string so the offset math starts at 0.
            String content = "";
            if (!StringUtil.isEmpty(forwardNewsResponse.getContent())) {
                content = forwardNewsResponse.getContent();
            }
            SpannableStringUtils.Builder spanBuilder = SpannableStringUtils.getBuilder(content)
                    .setForegroundColor(textColor);
            // Trace for text "Hi" with history Ann "ok" and Bo "yes": start 2, end 4; Ann gives
            // range 4,7 and end 12 after ":ok//"; Bo gives range 12,14 and end 18, matching
            // "Hi//Ann:ok//Bo:yes".
            int start = content.length();
            // Each entry is "start,end,userId" of a user name in the forward chain
            List<String> userIdRanges = new ArrayList<>();
            if (!ListUtils.isEmpty(forwardNewsResponse.getForwardHistoryList())) {
                int end = start + 2; // length of the "//" separator
                spanBuilder.append("//").setForegroundColor(textColor);
                for (int i = 0; i < forwardNewsResponse.getForwardHistoryList().size(); i++) {
                    FollowRecordsBean.ForwardNewsResponseBean.ForwardHistoryListBean history = forwardNewsResponse.getForwardHistoryList().get(i);
                    // The name's length feeds the offsets, so every history entry needs a non-null
                    // username.
                    String name = history.getUsername();
                    spanBuilder.append(name).setForegroundColor(lineTextColor);
                    start = end;
                    end += name.length();
                    name = ":" + history.getContent();
                    int historyUserId=history.getUserId();
                    // Only the last entry omits the trailing "//", so its end advances by the
                    // comment length alone.
                    if (i == forwardNewsResponse.getForwardHistoryList().size() - 1) {
                        userIdRanges.add(start+","+end+","+historyUserId);
                        spanBuilder.append(name).setForegroundColor(textColor);
                        start = end;
                        end += name.length();
                    } else {
                        userIdRanges.add(start+","+end+","+historyUserId);
                        spanBuilder.append(name + "//").setForegroundColor(textColor);
                        start = end;
                        end += name.length() + 2;
                    }
                }
            }

            // Spans are attached after create so they use the offsets recorded above; each span
            // parses its user id from the range string when tapped.
            SpannableStringBuilder builder = spanBuilder.create();
            if (!ListUtils.isEmpty(forwardNewsResponse.getForwardHistoryList())) {
                for (String range : userIdRanges) {
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {

                            JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), String.valueOf(Integer.parseInt(range.split(",")[2])));
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(lineTextColor);
                            ds.setUnderlineText(false);
                        }
                    }, Integer.parseInt(range.split(",")[0]), Integer.parseInt(range.split(",")[1]), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // An empty builder means neither forward text nor history, so the forward text view is
            // hidden.
            if (builder.length() > 0) {
                binding.followForwardIntroduction.setVisibility(VISIBLE);
                if (isDetail || record.isSBUnfold()) {
                    binding.followForwardIntroduction.setText(builder);
                } else {
                    // The forward text uses the 24dp width deduction, not the 48dp used for nested
                    // origin content.
                    int maxWidth = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelSize(R.dimen.gn_dp_24);
                    TextViewUtils.limitMoreSpannableString(builder, binding.followForwardIntroduction, getContext().getString(R.string.str_more), ContextCompat.getColor(getContext(), R.color.color_EE3799), maxWidth, new TextViewUtils.OnMoreSpannableClickListener() {
                        @Override
                        public void onMoreClick() {
                            // Marks the forward text unfolded on the record before notifying with
                            // false, so the next bind of this record shows the full text.
                            record.setSBUnfold(true);
                            if (followListener != null) {
                                followListener.onFollowStatusChanged(position, false);
                            }
                        }
                    });
                }
            } else
                binding.followForwardIntroduction.setVisibility(GONE);
        } else{
            binding.followForwardIntroduction.setVisibility(GONE);
        }

        // Only the first profile entry is read for book data.
        FollowRecordsBean.OriginNewsResponseBean.ProfileListBean.ExtendObjBean bookData = null;
        if (originNewsResponse != null && !ListUtils.isEmpty(originNewsResponse.getProfileList()) && originNewsResponse.getProfileList().get(0).getExtendObj() != null) {
            bookData = originNewsResponse.getProfileList().get(0).getExtendObj();
        }

        // Content types 2 and 3 show a book card, anything else shows images
        if (contentType == 2 || contentType == 3) {
            // Starts as 1 (book) and changes to 2 or 3 below when the book data reports a new
            // update.
            detailType = 1;

            binding.followShareCount.setVisibility(VISIBLE);
            binding.bookLayout.setVisibility(VISIBLE);
            binding.followAutoNineLayout.setVisibility(GONE);
            String authorId = null;
            if (bookData != null) {
                // Same URL-plus-position tag check as the avatars, to avoid reloading an unchanged
                // cover.
                if (binding.bookCover.getTag() == null || !binding.bookCover.getTag().equals(bookData.getBookCover() + position)) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.default_cover)
                            .error(R.drawable.default_cover);
                    ImageLoaderUtils.with(getContext()).loadUrlWithOptions(bookData.getBookCover(), binding.bookCover, options);
                    binding.bookCover.setTag(bookData.getBookCover() + position);
                }
                bookName = bookData.getBookName();
                bookId = bookData.getBookId();
                binding.bookName.setText(bookName);
                binding.bookAuthorName.setText(bookData.getPseudonym());
                binding.bookIntroduction.setText(bookData.getIntroduction());
                authorId = bookData.getAuthorId();
                writeType = bookData.getWriteStatus();
                int newType = bookData.getNewType();
                // newType 1 picks 3 for content type 3 and 2 otherwise, which selects the tracking
                // code in trackPage.
                if(newType==1){
                    detailType=contentType==3?3:2;
                }
                // For a logged-in viewer on an update, an original post shows follow when the
                // viewer is not the author and does not follow them, otherwise the new-chapter
                // badge; forwards show neither. The chapter name replaces the introduction and
                // rating.
                if (newType == 1 && SpData.getLoginStatus()) {
                    if (record.getSource() != 2) {
                        binding.followDelete.setVisibility(GONE);
                        if (!SpData.getUserId().equals(authorId) && !originNewsResponse.isFollowingFlag()) {
                            binding.follow.setVisibility(VISIBLE);
                            binding.followNewChapter.setVisibility(GONE);
                        } else {
                            binding.followNewChapter.setVisibility(VISIBLE);
                            binding.follow.setVisibility(GONE);
                        }
                    } else {
                        binding.followNewChapter.setVisibility(GONE);
                        binding.follow.setVisibility(GONE);
                    }
                    binding.newChapterName.setVisibility(VISIBLE);
                    binding.bookIntroduction.setVisibility(GONE);
                    binding.bookRatingbar.setVisibility(GONE);
                    binding.score.setVisibility(GONE);
                    binding.newChapterName.setText(bookData.getChapterName());
                } else {
                    try {
                        // Halves the rating to a five-star scale and rounds to one decimal
                        // half-up, so a rating of 7 gives 3.5 stars; the score text shows the raw
                        // rating.
                        BigDecimal bigDecimal = new BigDecimal(bookData.getRatings() / 2.);
                        float ratingScore = bigDecimal.setScale(1, RoundingMode.HALF_UP).floatValue();
                        binding.bookRatingbar.setRating(ratingScore);
                        binding.score.setText(bookData.getRatings() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.bookRatingbar.setVisibility(VISIBLE);
                    binding.score.setVisibility(VISIBLE);
                    binding.newChapterName.setVisibility(GONE);
                    binding.followNewChapter.setVisibility(GONE);
                    binding.bookIntroduction.setVisibility(VISIBLE);
                }
            } else {
                // Without book data the card shows the default cover and blank texts, and bookName
                // and bookId are cleared for tracking.
                binding.bookCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.default_cover));
                bookName = "";
                bookId = "";
                binding.bookName.setText("");
                binding.bookAuthorName.setText("");
                binding.bookIntroduction.setText("");
                binding.bookRatingbar.setVisibility(GONE);
                binding.score.setVisibility(GONE);
            }

            // The author may post an update reminder while the book is not complete
            if (!StringUtil.isEmpty(authorId) && authorId.equals(userId) && !writeType.toLowerCase().contains("complete") && record.getSource() != 2) {
                // The renew action and count appear only on an original post by the book's own
                // author while the write status does not contain "complete".
                binding.followRenewLayout.setVisibility(VISIBLE);
                binding.followRenewCount.setVisibility(VISIBLE);
            } else {
                binding.followRenewLayout.setVisibility(View.INVISIBLE);
                binding.followRenewCount.setVisibility(GONE);
            }
        }
        else {
            // Non-book content resets the tracking fields, so the exposure event carries type 0
            // with empty book values.
            detailType = 0;
            bookName = "";
            bookId = "";
            binding.followRenewCount.setVisibility(GONE);
            binding.followRenewLayout.setVisibility(View.INVISIBLE);
            binding.bookLayout.setVisibility(GONE);

            binding.followShareCount.setVisibility(VISIBLE);

            imageList.clear();
            double imgScale = 1.0;
            if (originNewsResponse != null && !ListUtils.isEmpty(originNewsResponse.getProfileList())) {
                for (FollowRecordsBean.OriginNewsResponseBean.ProfileListBean profile : originNewsResponse.getProfileList()) {
                    imageList.add(profile.getMultifunctionField());
                }

                // Only a lone image uses its stored scale; zero or negative values fall back to
                // 1.0.
                if (originNewsResponse.getProfileList().size() == 1) {
                    imgScale = originNewsResponse.getProfileList().get(0).getImgScale() > 0 ? originNewsResponse.getProfileList().get(0).getImgScale() : 1.0;
                }

            }

            if (!ListUtils.isEmpty(imageList)) {
                binding.followAutoNineLayout.setVisibility(VISIBLE);
                FollowPhotoAdapter followPhotoAdapter = new FollowPhotoAdapter(getContext(), imageList);
                followPhotoAdapter.setRecord(record);
                if (imageList.size() == 1) {
                    int maxWidth;
                    if (record.getSource() == 2) {
                        maxWidth = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(getContext(), 48);
                    } else {
                        maxWidth = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(getContext(), 24);
                    }
                    // A single image uses one of three fixed aspect ratios
                    double ratio;
                    // Examples: scale 0.5 maps to 0.75, so a 1000 px width gives a 1333 px height;
                    // scale 1.5 maps to 1.33, giving 751 px; anything in between gives a square.
                    if (imgScale <= 0.75) {
                        ratio = 0.75;
                    } else if (imgScale >= 1.33) {
                        ratio = 1.33;
                    } else {
                        ratio = 1.0;
                    }
                    binding.followAutoNineLayout.setSingleViewWidth(maxWidth);
                    double height = maxWidth / ratio;
                    binding.followAutoNineLayout.setSingleViewHeight((int) height);
                    // The adapter receives the single image's width as its maximum height.
                    followPhotoAdapter.setMaxHeight(maxWidth);
                }
                binding.followAutoNineLayout.setAdapter(followPhotoAdapter);
            } else {
                binding.followAutoNineLayout.setVisibility(GONE);
            }
        }



        // The original post of a forward has been removed
        if (record.getSource() == 2 && originNewsResponse == null) {
            binding.followRenewCount.setVisibility(GONE);
            binding.followShare.setEnabled(false);
            binding.followShare.setAlpha(0.4f);

            binding.followCountLayout.setVisibility(View.VISIBLE);
            binding.bookLayout.setVisibility(GONE);
            binding.followRenewLayout.setVisibility(View.INVISIBLE);
            binding.followLayout.setVisibility(GONE);
            binding.strokeLine.setVisibility(GONE);
            binding.bottomLine.setVisibility(VISIBLE);
            binding.forwardEmpty.setVisibility(VISIBLE);
        } else {
            binding.followShare.setAlpha(1.0f);
        }


        // Logged-out viewers always see the follow button for the record's source, overriding the
        // choices made above.
        if (!SpData.getLoginStatus()) {
            if (record.getSource() == 1) {
                binding.follow.setVisibility(VISIBLE);
            } else if (record.getSource() == 2) {
                binding.forwardFollow.setVisibility(VISIBLE);
            }
        }

        // Every bind logs an exposure with action "1", which trackPage skips on the detail page.
        trackPage("1");

    }

    /**
     * Action "1" is the bind-time exposure and "2" the book-card click. Page and module names come
     * from originPage and newsRange, and the biz type and position code from detailType.
     */
    private void trackPage(String action) {
        if(followRecord==null)return;
        if(originPage==1&&action.equals("1")){
           return;
        }
        // The defaults equal the detail-page values, so the originPage==1 branch only reassigns
        // them.
        String moduleId="community_detail";
        String pageName="CommunityDetailPage";
        String pageType = "community_detail";
        if(originPage==1){
            pageName="CommunityDetailPage";
            pageType="community_detail";
            moduleId="community_detail";
        } else {
            if (newsRange == 1) {
                moduleId="community";
                pageType = "following";
                pageName="CommunityFollowPage";
            } else if (newsRange == 2) {
                moduleId="community";
                pageType = "square";
                pageName = "CommunitySquarePage";
            } else {
                moduleId="homepage";
                pageType = "posts";
                pageName="UserPagePost";
            }
        }
        // detailType 0 keeps an empty position code and the community-detail biz type; 1, 2 and 3
        // each send BOOK with a distinct code.
        String fromPosition="";
        String bizType = "COMMUNITY_DETAIL";
        if(detailType==1){
            fromPosition="sqsp";
            bizType="BOOK";
        } else if(detailType==2){
            fromPosition="sqxsp";
            bizType="BOOK";
        } else if(detailType==3){
            fromPosition="sqxzj";
            bizType="BOOK";
        }

        // Sends the record id and the book id and name from the last bind with the current
        // formatted date; the other arguments are fixed constants or empty strings.
        FnLog.getInstance().logExposureDetailed(moduleId, action, pageType, pageName,
                "0",followRecord.getId()+"",pageName+"DynamicId",
                "0",bookId,bookName,"0",bizType,TimeUtils.getFormatDate(),"","","","",
                fromPosition,"","","","");
    }
}
