package com.cynonor.filinovel.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.log.FnLog;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemSysMsgViewBinding;
import com.cynonor.filinovel.model.InboxItemBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;

/**
 * 系统消息
 */

public class SystemMessageView extends LinearLayout {

    public ItemSysMsgViewBinding binding;
    public Context context;

    public InboxListListener listener;

    public int position;

    public SystemMessageView(Context context) {
        super(context);
        init(context);
    }

    public SystemMessageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SystemMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * size is the list length, used to show the bottom spacer only under the last item. A null
     * bean returns without touching the views. Every bind logs exposure type "1".
     */
    public void bind(InboxItemBean bean, int position,int size) {
        if(bean==null){
            return;
        }
        this.position=position;
        trackInboxEvent("1",bean);
        if (position == size - 1) {
            binding.viewBottom.setVisibility(VISIBLE);
        } else {
            binding.viewBottom.setVisibility(GONE);
        }
        // getReaded() == 0 means unread. INVISIBLE keeps the dot's space so the layout does not
        // shift.
        if (bean.getReaded() == 0) {
            binding.imgRedPoint.setVisibility(VISIBLE);
        } else {
            binding.imgRedPoint.setVisibility(INVISIBLE);
        }

        // 标题
        TextViewUtils.setText(binding.tvTitle, bean.getTitle());

        // 内容 + 按钮文字
        if (!TextUtils.isEmpty(bean.getContent())) {
            String content = bean.getContent();
            // Button text is appended only when the action type is set, is not "-1", and the text
            // is non-empty. Otherwise the spans below cover a zero-length range.
            String btnText = (bean.getActionType() != null) && !bean.getActionType().equals("-1") && !TextUtils.isEmpty(bean.getBtnText()) ? bean.getBtnText() : "";
            StyleSpan bi = new StyleSpan(R.font.pop_regular);
            SpannableString spannableString = new SpannableString(content + btnText);
            // Only the appended button text, content.length() to the end, is clickable, colored,
            // styled and underlined.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    JumpPageUtils.InboxJump(context,bean);
                    trackInboxEvent("2",bean);
                    if(listener!=null) {
                        // The listener fires only on the first click of an unread item. The item
                        // is then marked read locally, so later clicks skip it.
                        if (bean.getReaded() == 0) {
                            listener.onItemClicked(bean);
                        }
                    }
                    bean.setReaded(1);
                    binding.imgRedPoint.setVisibility(INVISIBLE);
                }
            }, content.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_100_0052fe)), content.length(),
                    spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(bi, content.length(),
                    spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new UnderlineSpan(), content.length(),
                    spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvDesc.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpan receives no taps.
            binding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // 时间// 多久前 时间转换
        if (bean.getPublishTimesTamp()>0) {
            binding.tvTime.setText(TimeUtils.getNofityTime(bean.getPublishTimesTamp()));
            binding.tvTime.setVisibility(VISIBLE);
        } else {
            binding.tvTime.setVisibility(INVISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getImg()) ) {
            int dip4 = DimensionPixelUtil.dip2px(context, 4);
            ImageLoaderUtils.with(context)
                    .loadRoundedUrl(bean.getImg(), binding.imageBookCover,
                            dip4,
                            R.drawable.default_inbox);
            binding.relBookCover.setVisibility(VISIBLE);
        } else {
            binding.relBookCover.setVisibility(GONE);
        }
    }

    public final void trackInboxEvent(String type,InboxItemBean bean){
        String bookId;
        // For BOOK and READER actions the action string is reported as the book id; otherwise the
        // item id is used.
        if("BOOK".equals(bean.getActionType())||"READER".equals(bean.getActionType())){
            bookId=bean.getAction();
        }else{
            bookId=""+bean.getId();
        }
        // type is "1" when the item is bound and "2" when it is clicked.
        FnLog.getInstance().logExposureDetailed("znx",type,
                "znxxt","znxxt","0",
                "znxxt",
                "znxxt","0",bookId,
                bean.getTitle(),
                String.valueOf(position),
                bean.getActionType(),
                bean.getLetterType()+"",
                TimeUtils.getFormatDate(),
                null,
                null,
                null,
                null,
                null,
                null,null,null);
    }

    public final void init(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.item_sys_msg_view, this, true);
    }

    public interface InboxListListener {
        void onItemClicked(InboxItemBean bean);
    }

    public void setListener(InboxListListener listener) {
        this.listener = listener;
    }
}
