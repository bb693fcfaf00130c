/*
 * Shows a book's title and author, styled to match the reader's theme and the font chosen for the
 * book's language. initView inflates the layout and, on API 28 and later, turns off fallback line
 * spacing. updateTextColorByTheme and updateFontStyle then read the shared ReaderConfig singleton.
 * The text and height setters hand their work to GnSchedulers.main as a Runnable instead of
 * touching the views directly.
 */
package com.cynonor.filinovel.view.reader;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.module.common.net.GnSchedulers;
import com.module.common.utils.LogUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.LayoutReaderNameAndAuthorViewBinding;

import reader.xo.model.ReaderConfig;

public class ReaderBookNameAndAuthorView extends RelativeLayout {

    public LayoutReaderNameAndAuthorViewBinding binding;

    public ReaderBookNameAndAuthorView(Context context) {
        super(context);
        initView();
    }

    public ReaderBookNameAndAuthorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReaderBookNameAndAuthorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The context argument is not read; colors come from this view's own resources. Colour styles
     * other than 1 and 2 use the default pair of colors.
     */
    public void updateTextColorByTheme(Context context) {
        // Night mode takes precedence over the color style. Title and author get separate colors
        // in every branch.
        if(ReaderConfig.getInstance().isNightMode()) {
            binding.tvBookName.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
        } else {
            int currentTheme = ReaderConfig.getInstance().getColorStyle();
            switch (currentTheme) {
                default:
                    binding.tvBookName.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_999999));
                    break;
                case 1:
                    binding.tvBookName.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_968a77));
                    break;
                case 2:
                    binding.tvBookName.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_829877));
                    break;
            }
        }
    }

    /**
     * Picks the font for the language, then styles both views. "Merriw" and "Roboto" get title
     * size 24 with the StyleManager typeface. Any other non-empty name except "Default" gets size
     * 26 with its StyleManager typeface. Empty or "Default" gets size 26 with Typeface.DEFAULT.
     * Only "Merriw" uses gn_dp_4 line spacing; all others use gn_dp_3. Author text size is never
     * changed here.
     */
    public void updateFontStyle(String currentLanguage) {
        String fontTypeStyle = getFontFamilyName(currentLanguage, ReaderConfig.getInstance());
        LogUtils.logLongMsg("fontTypeStyle", fontTypeStyle);
        // Set before branching, so the title is fake-bolded for every font.
        binding.tvBookName.getPaint().setFakeBoldText(true);
        if (fontTypeStyle.equals("Merriw")) {
            TextViewUtils.setTextSize(binding.tvBookName,24);
            binding.tvBookName.setTypeface(StyleManager.getInstance().getTypeface(getContext(),fontTypeStyle));
            // Adds extra pixels between lines while keeping the 1.0 multiplier.
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.gn_dp_4),1.0f);

            binding.tvAuthorName.setTypeface(StyleManager.getInstance().getTypeface(getContext(),fontTypeStyle));
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.gn_dp_4),1.0f);

        } else if (fontTypeStyle.equals("Roboto")) {
            TextViewUtils.setTextSize(binding.tvBookName,24);
            binding.tvBookName.setTypeface(StyleManager.getInstance().getTypeface(getContext(),fontTypeStyle));
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.gn_dp_3),1.0f);

            binding.tvAuthorName.setTypeface(StyleManager.getInstance().getTypeface(getContext(),fontTypeStyle));
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.gn_dp_3),1.0f);
        } else {
            // Example: a name such as "Serif" lands here and gets size 26 with the typeface
            // StyleManager returns for it.
            if(!TextUtils.isEmpty(fontTypeStyle) && !fontTypeStyle.equals("Default")) {
                TextViewUtils.setTextSize(binding.tvBookName,26);
                binding.tvBookName.setTypeface(StyleManager.getInstance().getTypeface(getContext(),fontTypeStyle));
                binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.gn_dp_3),1.0f);

                binding.tvAuthorName.setTypeface(StyleManager.getInstance().getTypeface(getContext(),fontTypeStyle));
                binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.gn_dp_3),1.0f);
            } else {
                TextViewUtils.setTextSize(binding.tvBookName,26);
                binding.tvBookName.setTypeface(Typeface.DEFAULT);
                binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.gn_dp_3),1.0f);

                binding.tvAuthorName.setTypeface(Typeface.DEFAULT);
                binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.gn_dp_3),1.0f);
            }
        }
    }

    /**
     * Language names match exactly and case-sensitively, so "Korean" or any other value falls to
     * the default font. currentLanguage must not be null, since equals is called on it.
     */
    public String getFontFamilyName(String currentLanguage,ReaderConfig readerConfig) {
        String fontFamily;
        if (currentLanguage.equals("KOREAN")) {
            fontFamily = readerConfig.getKoreanFont();
        } else if (currentLanguage.equals("THAI")) {
            fontFamily = readerConfig.getThaiFont();
        } else if (currentLanguage.equals("JAPANESE")) {
            fontFamily = readerConfig.getJapaneseFont();
        } else {
            fontFamily = readerConfig.getDefaultFont();
        }
        return fontFamily;
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_reader_name_and_author_view, this, true);

        // setFallbackLineSpacing exists only from API 28, so older versions skip it. With it off,
        // fallback fonts do not enlarge line height, and spacing comes from the setLineSpacing
        // calls.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            binding.tvBookName.setFallbackLineSpacing(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            binding.tvAuthorName.setFallbackLineSpacing(false);
    }

    public TextView getAuthorTextView() {
        return binding.tvAuthorName;
    }

    public TextView getBookNameTextView() {
        return binding.tvBookName;
    }

    /**
     * Returns only layoutAll's left plus right padding, for example 20 + 20 = 40; margins are not
     * read.
     */
    public int getNameMargin() {
        int padding = binding.layoutAll.getPaddingLeft()+ binding.layoutAll.getPaddingRight();
        int margin =  padding;
        return  margin;
    }

    public void setAuthorName(final String authorName) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // A null or empty name is ignored and leaves the earlier text in place.
                if(!StringUtil.isEmpty(authorName)) {
                    binding.tvAuthorName.setText(authorName);
                }
            }
        });
    }

    public void setBookName(final String bookName) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if(!StringUtil.isEmpty(bookName)) {
                    binding.tvBookName.setText(bookName);
                }
            }
        });
    }

    /**
     * Height is in pixels and applies to layoutAll, while the title is reset to full width and
     * content height.
     */
    public void setViewHeight(final int height) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // LayoutParams resolves to RelativeLayout.LayoutParams because this class extends
                // RelativeLayout, so layoutAll's parent must be a RelativeLayout or the cast
                // throws.
                final LayoutParams lp = (LayoutParams) binding.layoutAll.getLayoutParams();
                lp.width = LayoutParams.MATCH_PARENT;
                lp.height = height;
                binding.layoutAll.setLayoutParams(lp);

                // tvBookName's parent must be a LinearLayout for this cast to succeed.
                final LinearLayout.LayoutParams tvBookNamelp = (LinearLayout.LayoutParams) binding.tvBookName.getLayoutParams();
                tvBookNamelp.width = LayoutParams.MATCH_PARENT;
                tvBookNamelp.height = LayoutParams.WRAP_CONTENT;
                binding.tvBookName.setLayoutParams(tvBookNamelp);
            }
        });
    }
}
