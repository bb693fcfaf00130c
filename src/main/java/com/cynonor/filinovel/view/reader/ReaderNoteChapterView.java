/*
 * Lays out a chapter-level like card in which a tap anywhere on its container toggles the embedded
 * AnimateLikeView. Each constructor inflates the layout first and then wires the listeners,
 * because the listeners reach into the binding. When the like view reports a change, this view
 * records the id, forwards the event to any outer listener and swaps the container background
 * between the selected and normal shapes. Callers seed the state with bindLike and push later
 * outside changes through updateLike.
 */
package com.cynonor.filinovel.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.LayoutReaderNoteChapterBinding;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.view.animatorView.AnimateLikeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ReaderNoteChapterView extends LinearLayout {
    public LayoutReaderNoteChapterBinding binding;
    public AnimateLikeView.LikeListener likeListener;
    /**
     * Id of the last like that was bound or reported. updateLike compares against it.
     */
    public long chapterId;

    public ReaderNoteChapterView(Context context) {
        super(context);
        // initLayout must run before setListeners, since setListeners dereferences binding, which
        // stays null until inflation.
        initLayout();
        setListeners();
    }

    public ReaderNoteChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        setListeners();
    }

    public ReaderNoteChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
        setListeners();
    }

    public void initViews() {

    }

    public final void setListeners() {
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Rapid repeat taps are dropped but still passed to the analytics helper, so every
                // click is tracked.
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
                // The id is stored before forwarding, so a listener that calls updateLike with
                // this same id returns early.
                chapterId = id;
                if (likeListener != null) {
                    likeListener.onLikeChanged(id, isLiked);
                }
                updateBackground(isLiked);
            }
        });
    }

    public final void initLayout() {
        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_reader_note_chapter, this, true);

        binding.likeLayout.showLine();

        initViews();
    }

    public final void updateBackground(boolean isSelected) {
        if (isSelected) {
            binding.layout.setBackgroundResource(R.drawable.shape_note_praise_bg_select);
        } else {
            binding.layout.setBackgroundResource(R.drawable.shape_note_praise_bg);
        }
    }

    public void updateLike(long id, boolean isLiked) {
        // Skips only when the id equals the stored chapterId. For example, after bindLike(5,
        // false), updateLike(5, true) does nothing, while updateLike(6, true) redraws the like
        // view and background and leaves chapterId at 5.
        if (id == chapterId) return;
        binding.likeLayout.updateLike(id, isLiked, StringUtil.getStrWithResId(R.string.str_like));
        updateBackground(isLiked);
    }

    /**
     * Unlike updateLike, this always applies the state and makes id the reference for later
     * updateLike calls.
     */
    public void bindLike(long id, boolean isLiked) {
        this.chapterId = id;
        binding.likeLayout.updateLike(id, isLiked, StringUtil.getStrWithResId(R.string.str_like));
        updateBackground(isLiked);
    }

    public void setLikeListener(AnimateLikeView.LikeListener likeListener) {
        this.likeListener = likeListener;
    }
}
