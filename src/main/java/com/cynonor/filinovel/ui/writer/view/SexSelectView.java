/*
 * Shows the author-sex options and keeps the chosen one in the shared WriterBookInfoData
 * singleton. setSexData stores the list and draws one BookSexItemView per entry, marking the entry
 * whose value equals the stored author type and refreshing the stored display name. Picking an
 * entry writes the new type and name to the singleton, tells the SexSelectViewListener, then
 * redraws all entries from sexItems so the highlight moves.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.LanguageUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewSexSelectLayoutBinding;
import com.cynonor.filinovel.viewmodels.CreateItemValueModel;

import java.util.List;

/**
 * 类的用途:作者性别自定义view
 **/
public class SexSelectView extends ConstraintLayout {


    public ViewSexSelectLayoutBinding binding;
    /**
     * Shared singleton fetched once in init; holds the current author type and its display name.
     */
    public WriterBookInfoData bookInfo;
    /**
     * Last list given to setSexData, reused to redraw after a choice.
     */
    public List<CreateItemValueModel> sexItems;

    public SexSelectViewListener listener;

    public SexSelectView(Context context) {
        this(context, null);
    }


    public SexSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SexSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        this.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_sex_select_layout, this, true);

        bookInfo = WriterBookInfoData.getInstance();
    }


    public void setOnSexSelectViewListener(SexSelectViewListener listener) {
        this.listener = listener;
    }


    public void setSexData(List<CreateItemValueModel> sexList) {
        // A null list is ignored, keeping the previous items and drawing.
        if (sexList == null) {
            return;
        }
        this.sexItems = sexList;
        setShowSexData(sexList);
    }


    public void setShowSexData(List<CreateItemValueModel> bookSexList) {

        if (bookSexList == null) {
            return;
        }
        // Old items are removed first so each redraw does not append duplicates.
        binding.mSexFlowLayout.removeAllViews();

        for (int i = 0; i < bookSexList.size(); i++) {
            CreateItemValueModel tmp = bookSexList.get(i);
            // A null entry ends the loop, so entries after it are not drawn.
            if (tmp == null) {
                break;
            }
            String sex = tmp.getValue();
            BookSexItemView sexItem = new BookSexItemView(getContext());

            // Only the entry whose value equals the stored author type is shown selected, e.g. a
            // stored "1" selects the entry with value "1".
            if (!TextUtils.isEmpty(bookInfo.getAuthorType()) &&
                    !TextUtils.isEmpty(sex) &&
                    bookInfo.getAuthorType().equals(sex)) {
                sexItem.setSelectItem(true);

                if (!TextUtils.isEmpty(sex)) {
                    // Refreshes the stored display name from the matching value on every redraw.
                    bookInfo.setAuthorTypeName(LanguageUtils.getSexTitle(getContext(), sex));
                }

            }

            sexItem.setData(tmp, i);
            sexItem.setOnBookSexViewListener(new BookSexItemView.BookSexViewListener() {
                @Override
                public void onSexSelected(CreateItemValueModel tmp, int selIndex) {
                    // An empty value changes nothing in the singleton and skips the listener, but
                    // the list is still redrawn.
                    String sex = tmp.getValue();

                    if (!TextUtils.isEmpty(sex)) {
                        bookInfo.setAuthorTypeName(LanguageUtils.getSexTitle(getContext(), sex));
                        bookInfo.setAuthorType(sex);
                        if (listener != null) {
                            listener.onSexSelected();
                        }
                    }

                    // Rebuilds every entry from sexItems so the highlight follows the newly stored
                    // author type.
                    setSexData(sexItems);
                }
            });
            binding.mSexFlowLayout.addView(sexItem);
        }
    }

    public interface SexSelectViewListener {
        void onSexSelected();
    }

}
