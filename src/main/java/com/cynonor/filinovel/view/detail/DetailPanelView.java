/*
 * Assembles the book detail page body: a placeholder image, introduction, tag row, chapter list,
 * rating, author block, gift-support block, first chapter, a section block and comments, each
 * filled by its own bind method. showPlaceholder shows the image area and hides contentLayout;
 * bindBookDetail reverses that once data arrives. Clicks and callbacks from the child components
 * are forwarded to listeners the host supplies through the set...Listener methods, and a null
 * listener is skipped at click time. Every constructor calls initView, which creates the binding
 * all other methods read.
 */
package com.cynonor.filinovel.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.LabelsBean;
import com.module.common.db.entity.Book;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.SingleLineTagAdapter;
import com.cynonor.filinovel.databinding.LayoutDetailPanelBinding;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.model.CommentItemBean;
import com.cynonor.filinovel.model.CommentsInfo;
import com.cynonor.filinovel.model.DetailFirstChapter;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.view.itemdecoration.BookTagDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class DetailPanelView extends LinearLayout {
    public CommonAuthorListener authorListener;
    /**
     * Read inside the comment callbacks each time they fire, so it can be set after construction
     * and replaced later.
     */
    public DetailCommentsListener commentsListener;
    /**
     * Created once in initView with a fixed source key and reused by every bindTags call.
     */
    public SingleLineTagAdapter tagAdapter;

    public LayoutDetailPanelBinding binding;
    public Context context;

    public interface CommonAuthorListener {
        void onClick();

        void onAuthorAction(String authorId);
    }

    public interface CommonListener {
        void onClick();
    }

    public interface DetailCommentsListener {
        void onCommentsShow();

        void onCommentShare(Boolean isShare, String shareTitle, String shareChannel, String comment);

        void onCommentLiked(int type);

        void onCommentItemClick(CommentItemBean bookCommentInfo);

        void onCommentsMore();
    }

    public DetailPanelView(Context context) {
        super(context);
        initView(context);
    }

    public DetailPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DetailPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化view
     */
    public final void initView(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_detail_panel, this, true);



        //评论部分
        binding.detailComment.setCommentsMoreListener(new BookCommentShareComponent.CommentsComponentListener() {
            @Override
            public void onReport(Boolean isShare, String title, String platformChannel, String commentInfo) {
                if (commentsListener != null) {
                    commentsListener.onCommentShare(isShare, title, platformChannel, commentInfo);
                }
            }

            @Override
            public void onLike(int type) {
                if (commentsListener != null) {
                    commentsListener.onCommentLiked(type);
                }
            }

            @Override
            public void onItemClick(CommentItemBean bookCommentInfo) {
                if (commentsListener != null) {
                    commentsListener.onCommentItemClick(bookCommentInfo);
                }
            }

            @Override
            public void onMoreClick() {
                if (commentsListener != null) {
                    commentsListener.onCommentsShow();
                }
            }

            @Override
            public void onCommentClick() {
                if (commentsListener != null) {
                    commentsListener.onCommentsMore();
                }
            }
        });
        // Tags scroll in one horizontal line, with 8 dp and 16 dp values converted to pixels for
        // the decoration.
        tagAdapter = new SingleLineTagAdapter("sjxq");
        binding.tagRecyclerView.setLinearHorizontalManager();
        binding.tagRecyclerView.addItemDecoration(new BookTagDecoration(DimensionPixelUtil.dip2px(context, 8), DimensionPixelUtil.dip2px(context, 16)));
        binding.tagRecyclerView.setAdapter(tagAdapter);

        // Sizes the placeholder image at 291/360 of the width DeviceUtils reports; multiplying
        // first means integer division truncates only once, e.g. 1080 px gives 1080 * 291 / 360 =
        // 873 px.
        int height = DeviceUtils.getWidthReturnInt() * 291 / 360;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.imgBg.getLayoutParams();
        lp.height = height;
    }

    /**
     * Loading state: placeholder visible, real content hidden; bindBookDetail undoes it.
     */
    public void showPlaceholder() {
        binding.imgBg.setVisibility(VISIBLE);
        binding.contentLayout.setVisibility(GONE);
    }

    public void bindComments(CommentsInfo response, boolean isDarkTheme) {
        binding.detailComment.setTitleSize(16);
        binding.detailComment.bind(response, 0, isDarkTheme);
    }

    public void bindSection(SectionInfo chapterInfoBean, String fromPageName, boolean isDarkTheme) {
        //如果没有数据就隐藏控件
        if (chapterInfoBean == null) {
            binding.detailSmall.setVisibility(View.GONE);
        }
        binding.detailSmall.setTitleSize(18);
        binding.detailSmall.setSection(chapterInfoBean, "sjxq", "BookDetail", "0", 1, "sjxq", false, fromPageName, false);
    }

    public View getVoteView() {
        return binding.fansGiftSupport.getVoteView();
    }

    /**
     * Refreshes only the fans count and avatars; bindBookDetail must have run first, because
     * FansGiftSupportView builds its avatar view list in bindBookInfo.
     */
    public void bindGiftSupport(String gemFansCountDisplay, List<String> gemFansAvatarList) {
        binding.fansGiftSupport.bindGiftSupport(gemFansCountDisplay, gemFansAvatarList);
    }

    /**
     * Makes the author block visible whenever author data is bound; nothing here hides it again.
     */
    public void bindAuthorInfo(boolean authorOpen, double signAuthorCount, String authorId, String authorName, int authorAvatarStatus, String imageUrl, boolean showNewAuthorTag) {
        binding.mBookDetailAuthorView.setVisibility(View.VISIBLE);
        binding.mBookDetailAuthorView.setAuthorInfo(authorOpen, signAuthorCount, authorId, authorName, authorAvatarStatus, imageUrl, showNewAuthorTag);
    }

    public void setAuthorFollowState(boolean currentIsFollow, String tempAuthorId) {
        binding.mBookDetailAuthorView.onFollowChanged(currentIsFollow, tempAuthorId);
    }

    /**
     * tag标签
     *
     * @param labels
     */
    public final void bindTags(List<LabelsBean> labels, String bookId) {
        // Null or empty labels hide the tag row; otherwise the adapter receives the labels
        // together with the book id.
        if (ListUtils.isEmpty(labels)) {
            binding.tagRecyclerView.setVisibility(View.GONE);
            return;
        }
        tagAdapter.setTags(labels, bookId);
        binding.tagRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Null or content-less chapters are not forwarded, so the first-chapter view keeps the hidden
     * state it sets while being built.
     */
    public void bindFirstChapter(DetailFirstChapter firstChapter) {
        if (firstChapter != null
                && !TextUtils.isEmpty(firstChapter.getContent()))
            binding.firstChapterView.bindChapter(firstChapter);
    }


    /**
     * Requires bookDetailInfo and its book to be non-null, since book fields are read directly.
     * Ends by swapping the placeholder for the content layout.
     */
    public void bindBookDetail(BookDetailInfo bookDetailInfo) {
        Book book = bookDetailInfo.book;

        //粉丝打赏
        binding.fansGiftSupport.bindBookInfo(bookDetailInfo);

        //打分控件
        binding.mBookDetailRatingView.setBookInfo(bookDetailInfo);

        //内容简介
        if (!StringUtil.isEmpty(book.introduction)) {

            // Posted to the view's message queue, so the expand state is reset and the text
            // applied after work already queued on the UI thread; a missing introduction hides the
            // view instead.
            binding.introduction.post(new Runnable() {
                @Override
                public void run() {
                    binding.introduction.setExpandState(0);
                    binding.introduction.setText(book.introduction, TextView.BufferType.NORMAL);
                }
            });
        } else {
            binding.introduction.setVisibility(View.GONE);
        }
        //标签
        bindTags(book.labelObjects, book.bookId);
        //章节目录
        binding.chaptersLayout.setBookInfo(bookDetailInfo);
        binding.imgBg.setVisibility(GONE);
        binding.contentLayout.setVisibility(VISIBLE);
    }

    /**
     * 更新评论数据
     */
    public void refreshComments() {
        binding.detailComment.refresh();
    }

    /**
     * 作者头像、作者名字点击事件
     *
     * @param listener
     */
    public void setAuthorLayoutListener(CommonAuthorListener listener) {
        // Maps the author view's follow click to onAuthorAction with its id and the author click
        // to onClick, using the listener passed here rather than the stored field.
        binding.mBookDetailAuthorView.setDetailAuthorListener(new BookDetailAuthorView.DetailAuthorListener() {
            @Override
            public void onFollowClick(String id) {
                if (listener != null) {
                    listener.onAuthorAction(id);
                }
            }

            @Override
            public void onAuthorClick() {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    public void setChaptersLayoutListener(CommonListener chaptersListener) {
        // The whole chapter list area is one click target; the click is tracked even without a
        // listener.
        binding.chaptersLayout.setOnClickListener(new
                                                          View.OnClickListener() {
                                                              @Override
                                                              @SensorsDataInstrumented
                                                              public void onClick(View view) {
                                                                  if (chaptersListener != null) {
                                                                      chaptersListener.onClick();
                                                                  }
                                                                  SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                              }
                                                          });
    }

    /**
     * 设置评论的点击事件
     * @param listener
     */
    public  void setCommentsListener(DetailCommentsListener listener) {
        // Only stores the listener; the comment callbacks wired in initView read it when they
        // fire.
        commentsListener = listener;
    }

    /**
     * 设置作者组件的点击事件
     * @param listener
     */
    public  void setCommonAuthorListener(CommonAuthorListener listener) {
        authorListener = listener;
    }

    public void setFollowSuccess(boolean currentIsFollow) {
        // Passes the follow result to the author view; setAuthorFollowState passes the author id
        // as well.
        binding.mBookDetailAuthorView.setFollowSuccess(currentIsFollow);
    }

    public  void setGemVoteListener(CommonListener toActivityListener) {
        // The gift-support view checks network availability before calling this listener.
        binding.fansGiftSupport.setGemVoteListener(toActivityListener);
    }

    public  void setRatingLayoutListener(CommonListener ratingListener) {
        // Without a rating view the listener is not attached at all.
        if (binding.mBookDetailRatingView.getRatingView() == null)
            return;
        binding.mBookDetailRatingView.getRatingView().setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (ratingListener != null) {
                    ratingListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
