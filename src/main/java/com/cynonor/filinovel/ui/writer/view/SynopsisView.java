/*
 * Edits a book synopsis and keeps a word-count label in step with it. Every text change counts the
 * words with ChapterSupport.getWordSize, colours the label by whether the count passes 300, stores
 * the text in the WriterBookInfoData singleton and then notifies the listener. A touch listener
 * keeps the parent from taking drag gestures while the text box can scroll itself.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewWriterSynopsisLayoutBinding;
import com.cynonor.filinovel.utils.ChapterSupport;

/**
 * 简述
 */
public class SynopsisView extends LinearLayout {

    public ViewWriterSynopsisLayoutBinding binding;
    public SynopsisViewListener listener;

    public interface SynopsisViewListener {
        void onSynopsisChanged(String desc);
    }

    public SynopsisView(Context context) {
        this(context, null);
    }

    public SynopsisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SynopsisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Compares the text layout height with the visible height inside the compound padding. For
     * example, a 600px layout in a 300px box with 20px padding above and below leaves 260px
     * visible, so scrollMax is 340, and any scrollY from 0 to 338 returns true. When the content
     * is shorter, for example a 200px layout, scrollMax is -60, and at scrollY 0 the method
     * returns false.
     */
    public final boolean canScroll(EditText editText) {
        // 布局高度
        int scrollY = editText.getScrollY();
        int layoutH = editText.getLayout().getHeight();
        // 控件可用高度 高度-padding
        int scrollH = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollMax = layoutH - scrollH;
        if (scrollMax == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollMax - 1;
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_writer_synopsis_layout, this, true);
        // The tips icon is hidden and nothing in this view shows it again.
        binding.imgBookTips.setVisibility(GONE);
        setListeners();
        String countText = getResources().getString(R.string.str_writer_store_book_count_words);
        // Matches the label that afterTextChanged writes for empty text, so the label reads the
        // same before any typing.
        String showText = "0 " + countText;
        binding.descCountText.setText(showText);
    }

    public final void setListeners() {

        binding.editTextSynopsis.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While scrollable, every touch event asks the ancestors not to intercept, and
                // ACTION_UP releases that request so the next gesture starts fresh.
                if (canScroll(binding.editTextSynopsis)) {
                    // 解决EditText滑动冲突
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText handle the touch itself for cursor placement
                // and scrolling.
                return false;
            }
        });

        binding.editTextSynopsis.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    String appendText = s.toString();
                    if (!TextUtils.isEmpty(appendText)) {
                        long count = ChapterSupport.getWordSize(appendText);
                        // The limit is exclusive: 300 words keep the grey colour and 301 turn the
                        // label to the color_100_F74545 colour.
                        if (count > 300) {
                            binding.descCountText.setTextColor(getResources().getColor(R.color.color_100_F74545));
                        } else {
                            binding.descCountText.setTextColor(getResources().getColor(R.color.color_100_9B9DA8));
                        }
                        String countTips = count + " " + getResources().getString(R.string.str_writer_store_book_count_words);
                        binding.descCountText.setText(countTips);
                    } else {
                        String countText = getResources().getString(R.string.str_writer_store_book_count_words);
                        String showText = "0 " + countText;
                        binding.descCountText.setText(showText);
                    }
                    // The singleton is updated before the listener runs, so a listener reading
                    // WriterBookInfoData sees the new text.
                    WriterBookInfoData.getInstance().setSynopsis(appendText);
                    if (listener != null) {
                        listener.onSynopsisChanged(appendText);
                    }

                } else {
                    // Cleared text resets the label to zero with the grey colour, stores an empty
                    // synopsis and notifies the listener with an empty string.
                    String countText = getResources().getString(R.string.str_writer_store_book_count_words);
                    String showText = "0 " + countText;
                    binding.descCountText.setText(showText);
                    binding.descCountText.setTextColor(getResources().getColor(R.color.color_100_9B9DA8));
                    WriterBookInfoData.getInstance().setSynopsis("");
                    if (listener != null) {
                        listener.onSynopsisChanged("");
                    }
                }

            }
        });
    }

    public void setOnSynopsisViewListener(SynopsisViewListener l) {
        listener = l;
    }

    /**
     * Null or empty text is ignored and the current text is kept. Any other text goes through
     * setText, which fires the watcher, so the count, the singleton and the listener all update as
     * they would for typing.
     */
    public void setTextSynopsis(String text) {
        if (!TextUtils.isEmpty(text)) {
            binding.editTextSynopsis.setText(text);
        }
    }
}
