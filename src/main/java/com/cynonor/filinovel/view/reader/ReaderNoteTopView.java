/*
 * Shows a note author's display name and circular avatar above reader notes, with the name
 * coloured for the reader's night mode. Constructors inflate the layout and apply the colour, then
 * attach the avatar click handler. That handler opens the author page with the authorId captured
 * by the last successful bindAuthor. Until that happens, authorId keeps its initial value.
 */
package com.cynonor.filinovel.view.reader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.LayoutReaderNoteTopBinding;
import com.cynonor.filinovel.model.AuthorInfo;
import com.cynonor.filinovel.model.AuthorModel;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;

public class ReaderNoteTopView extends LinearLayout {

    public LayoutReaderNoteTopBinding binding;
    /**
     * Written by bindAuthor and read by the avatar click handler.
     */
    public String authorId = "";

    public ReaderNoteTopView(Context context) {
        super(context);
        initView();
        setClickListeners();
    }

    public ReaderNoteTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setClickListeners();
    }

    public ReaderNoteTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setClickListeners();
    }

    public void bindAuthor(AuthorModel authorModel) {
        // authorModel must be non-null. When its author info is null, the previous name, avatar
        // and id stay as they were.
        AuthorInfo authorInfo = authorModel.getAuthorInfo();

        if (authorInfo != null) {
            authorId = authorInfo.getId();
            // Prefers the pseudonym and falls back to the nickname when the pseudonym is null or
            // empty. For example, an empty pseudonym with nickname N shows N.
            String nickName = TextUtils.isEmpty(authorInfo.getPseudonym()) ? authorInfo.getNickname() : authorInfo.getPseudonym();
            binding.name.setText(nickName);
            // These Glide options crop the image to a circle and show the default avatar both
            // while loading and on error.
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop()) // 圆形图片
                    .placeholder(R.drawable.mine_default_avatar)     // 加载中占位图
                    .error(R.drawable.mine_default_avatar);
            // 加载头像
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(authorInfo.getAvatar(), binding.mineAvatar, options);

            // Visibility is set in both branches, so rebinding a different author clears the
            // previous state of this view.
            if (authorInfo.getAvatarPicStatus()) {
                binding.authorAvatarChristmas.setVisibility(VISIBLE);
            } else {
                binding.authorAvatarChristmas.setVisibility(GONE);
            }
        }


    }

    public void updateTextColor() {
        // Reads the global reader config at call time. Nothing here observes theme changes, so
        // callers must call this again after a switch.
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.name.setTextColor(getResources().getColor(R.color.color_100_ffffff));
        } else {
            binding.name.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
        }
    }

    public final void setClickListeners() {
        binding.mineAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context context = getContext();
                // Casts the context to Activity, so this view must be built with an Activity
                // context, or the tap throws ClassCastException.
                JumpPageUtils.launchAuthorPage((Activity) context, authorId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView() {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_reader_note_top, this, true);

        // Colour is applied once, right after inflation, because binding.name does not exist
        // before it.
        updateTextColor();
    }
}
