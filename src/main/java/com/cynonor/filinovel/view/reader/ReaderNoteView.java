/*
 * Builds a reader panel that pairs an author row with a note bubble and a like control labelled
 * with the respect string. Constructors inflate the layout and theme it from the reader config,
 * then wire three listeners: a tap on the like view toggles it, like changes are stored in likeId
 * and forwarded, and a tap on the avatar opens the author page for the bound authorId. Data
 * arrives through bindAuthor and bindNote; bindNoteAsync posts bindNote to the main thread.
 * updateLike applies outside like changes and then reapplies the theme. Two getters expose the
 * note and check text views to callers.
 */
package com.cynonor.filinovel.view.reader;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.LayoutReaderNoteBinding;
import com.cynonor.filinovel.model.AuthorInfo;
import com.cynonor.filinovel.model.AuthorModel;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.animatorView.AnimateLikeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;

public class ReaderNoteView extends LinearLayout {

    public LayoutReaderNoteBinding binding;
    public AnimateLikeView.LikeListener likeListener;
    /**
     * Id of the currently shown note like. bindNote and like events set it, and updateLike
     * compares against it.
     */
    public long likeId;
    /**
     * Starts with its initial value and changes only when bindAuthor receives a non-null author
     * info.
     */
    public String authorId = "";

    public ReaderNoteView(Context context) {
        super(context);
        initView();
        setListeners();
    }

    public ReaderNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setListeners();
    }

    public ReaderNoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setListeners();
    }

    public void bindAuthor(AuthorModel authorModel) {
        AuthorInfo authorInfo = authorModel.getAuthorInfo();

        if (authorInfo != null) {
            authorId = authorInfo.getId();
            // Shows the pseudonym as given, so an empty pseudonym leaves the name blank.
            binding.name.setText(authorInfo.getPseudonym());
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop()) // 圆形图片
                    .placeholder(R.drawable.mine_default_avatar)     // 加载中占位图
                    .error(R.drawable.mine_default_avatar);
            // 加载头像
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(authorInfo.getAvatar(), binding.mineAvatar, options);

            // Set in both branches, so a rebind clears the previous author's decoration state.
            if (authorInfo.getAvatarPicStatus()) {
                binding.authorAvatarChristmas.setVisibility(VISIBLE);
            } else {
                binding.authorAvatarChristmas.setVisibility(GONE);
            }
        }
    }

    public void updateTextColor() {
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.name.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.note.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            // In night mode the bubble uses the black background whatever the colour style is.
            binding.layoutNote.setBackground(getResources().getDrawable(R.drawable.ic_pop_black));
        } else {
            binding.name.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            binding.note.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            // Colour styles 0, 1 and 2 select the gray, yellow and green bubbles. Any other value
            // leaves the current background untouched; for example, style 3 keeps whatever was set
            // before.
            int type = ReaderConfig.getInstance().getColorStyle();
            if (type == 0) {
                binding.layoutNote.setBackground(getResources().getDrawable(R.drawable.ic_pop_gray));
            } else if (type == 1) {
                binding.layoutNote.setBackground(getResources().getDrawable(R.drawable.ic_pop_yellow));
            } else if (type == 2) {
                binding.layoutNote.setBackground(getResources().getDrawable(R.drawable.ic_pop_green));
            }
        }

    }

    public final void setListeners() {

        binding.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Fast repeat taps are ignored but still reported to the analytics helper.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                binding.likeLayout.toggleLike();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        binding.likeLayout.setLikeListener(new AnimateLikeView.LikeListener() {
            @Override
            public void onLikeChanged(long id, boolean isLiked) {
                // Unlike the chapter view, a like change here updates no background. It only
                // records the id and forwards the event.
                likeId = id;
                if (likeListener != null) {
                    likeListener.onLikeChanged(id, isLiked);
                }
            }
        });

        binding.mineAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context context = getContext();
                // Requires an Activity context, because the cast throws ClassCastException
                // otherwise.
                JumpPageUtils.launchAuthorPage((Activity) context, authorId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public final void initView() {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_reader_note, this, true);

        // Theming runs after inflation because it writes into binding views.
        updateTextColor();
    }

    public final void bindNote(long id, String note, boolean isLiked) {
        // Returns without changing likeId or the views when there is no binding.
        if (binding == null) {
            return;
        }
        // Recording the id makes later updateLike calls with the same id a no-op.
        this.likeId = id;
        binding.note.setText(note);
        binding.likeLayout.updateLike(id, isLiked, StringUtil.getStrWithResId(R.string.str_respect));
    }

    public void updateLike(long id, boolean isLiked) {
        // Only an id different from likeId redraws the like view. The theme is then reapplied, and
        // likeId itself is left unchanged.
        if (id == likeId) return;
        binding.likeLayout.updateLike(id, isLiked, StringUtil.getStrWithResId(R.string.str_respect));
        updateTextColor();
    }

    public TextView getCheckTextView() {
        return binding.noteCheck;
    }

    public TextView getTextView() {
        return binding.note;
    }

    public void bindNoteAsync(String note, long id, boolean isLiked) {
        // Argument order here is note, id, liked, while bindNote takes the id first. The lambda
        // captures the values, and the binding happens later on the main thread.
        GnSchedulers.main(() -> bindNote(id, note, isLiked));
    }


    public void setLikeListener(AnimateLikeView.LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setNoteContent(String text) {
        // Fills the check text view, which is separate from the note text that bindNote sets.
        binding.noteCheck.setText(text);
    }
}
