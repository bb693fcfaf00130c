package com.cynonor.filinovel.view.contest;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewItemMoreContestBinding;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;

/**
 * One entry book of a contest: cover over a backdrop of the same cover, name, author and
 * introduction. A tap opens the book. The source values say which list it was shown in.
 */
public class MoreContestView extends FrameLayout {

    private final ViewItemMoreContestBinding binding;
    public final String sourceName;
    public final String sourcePage;
    public final String sourceExtra;

    public MoreContestView(Context context, String sourceName, String sourcePage, String sourceExtra) {
        super(context);
        this.sourceName = sourceName;
        this.sourcePage = sourcePage;
        this.sourceExtra = sourceExtra;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_item_more_contest, this, true);
    }

    public void bindData(RecordsBean record, int position) {
        binding.bookName.setText(record.getBookName());
        binding.pseudonym.setText(record.getPseudonym());
        binding.introduction.setText(record.getIntroduction());
        ImageLoaderUtils.with(getContext()).loadImage(record.getCover(), binding.bookCover);
        ImageLoaderUtils.with(getContext()).loadImage(record.getCover(), binding.background);
        setOnClickListener(v -> JumpPageUtils.openBookDetail(getContext(), record.getBookId(), record.getBookType()));
    }
}
