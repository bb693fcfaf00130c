/*
 * Shows one waiting book as a card: cover, book and chapter names, and the unlock time. Once the
 * expiry has passed, the card shows an unlock button and the introduction instead. setData copies
 * the book id, type, chapter and unlocked state into fields. The click listener set in initView
 * reads those fields to open the reader and log the click, so a tap before setData uses a null id
 * and chapter 0.
 */
package com.cynonor.filinovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.PromotionInfo;
import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemWaitUnlockBookBinding;
import com.cynonor.filinovel.model.WaitBookInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class WaitUnlockBookView extends FrameLayout {

    private ItemWaitUnlockBookBinding binding;
    private String bookId;
    private long chapterId;
    /**
     * True when the expiry time was already in the past when setData ran. It is not recomputed
     * afterwards.
     */
    private boolean unlocked;
    private int bookType;
    public WaitUnlockBookView(@NonNull Context context) {
        super(context);
        initView();
    }

    public WaitUnlockBookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WaitUnlockBookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_wait_unlock_book,this,true);

        // The context is cast to BaseActivity, so this view must be created with such an activity
        // as its context, or a tap throws ClassCastException.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 goes to the comic reader. Every other value, including the default 0
                // before setData, goes to the text reader.
                if(bookType==2) {//漫画
                    JumpPageUtils.openComicReader((BaseActivity) getContext(), bookId, chapterId, true, false);
                }else{
                    JumpPageUtils.openReader((BaseActivity) getContext(), bookId, chapterId, true, false);
                }

                HashMap<String,Object> hashMap=new HashMap<>();
                hashMap.put("bookId",bookId);
                hashMap.put("chapterId",chapterId);
                hashMap.put("isUnlocked",unlocked);
                FnLog.getInstance().logClick("ddjsy","ddjsdk",null,hashMap);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setData(WaitBookInfo bookInfo){
        bookId=bookInfo.getBookId();
        bookType=bookInfo.getBookType();
        chapterId=bookInfo.getChapterId();
        unlocked=bookInfo.getExpireTime()< System.currentTimeMillis();

        binding.bookName.setText(bookInfo.getBookName());
        binding.chapterName.setText(bookInfo.getChapterName());
        String time;
        String amAndPm;
        // If the expiry falls on the same calendar day as now, the card shows getWaitTime plus an
        // am/pm suffix. Otherwise it shows getWaitData with no suffix.
        if(TimeUtils.isSameDay(bookInfo.getExpireTime(),System.currentTimeMillis())){
            time=TimeUtils.getWaitTime(bookInfo.getExpireTime());
            // The first two characters are parsed as the hour. A result starting with "14" gives "
            // pm", and one starting with "09" gives " am".
            if(Integer.parseInt(time.substring(0,2))>=12){//12点以上pm
                amAndPm=" pm";
            }else {
                amAndPm=" am";
            }

        }else{
            time=TimeUtils.getWaitData(bookInfo.getExpireTime());
            amAndPm="";
        }
        binding.tvUnlockTime.setText(time);
        binding.tvAmPm.setText(amAndPm);
        ImageLoaderUtils.with(getContext()).loadImage(bookInfo.getBookCover(),
                binding.image);

        // Both branches set all three views, so a card bound again never keeps the visibility of
        // its earlier state.
        if(bookInfo.getExpireTime()< System.currentTimeMillis()){//显示解锁按钮
            binding.layoutUnlockTime.setVisibility(GONE);
            binding.unlockBtn.setVisibility(VISIBLE);
            binding.tvDes.setVisibility(VISIBLE);
            binding.tvDes.setText(bookInfo.getIntroduction());
        }else{
            binding.layoutUnlockTime.setVisibility(VISIBLE);
            binding.unlockBtn.setVisibility(GONE);
            binding.tvDes.setVisibility(GONE);
        }

        // Without promotion info, binding.image.setPromotionMark receives type 0 and the text "0% OFF".
        int promotionType = 0;
        int ratio = 0;
        PromotionInfo promotionInfo = bookInfo.getPromotionInfo();
        if (null != promotionInfo) {
            promotionType = promotionInfo.getPromotionType();
            ratio = promotionInfo.getReductionRatio();
        }
        // A reduction ratio of 25 gives the label "25% OFF", passed together with the raw
        // promotion type.
        binding.image.setPromotionMark(promotionType, ratio + "% OFF");
    }

}
