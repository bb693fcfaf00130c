/*
 * Shows the last step of the book creation flow. It previews the cover and the details already
 * collected in the shared WriterBookInfoData singleton, then hands them to CreateBookLastModel to
 * create a new book or update an existing one. initData reads the optional bookId extra, picks the
 * cover source and registers this screen on the singleton's activity stack. Pressing the complete
 * button shows a loading state and calls submitBookInfo, which flattens the singleton into call
 * arguments. When the view model's success value turns true, finishCreateFlow closes every
 * registered screen, clears the singleton and posts a bus event.
 */
package com.cynonor.filinovel.ui.writer.createbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityCreateBookLastBinding;
import com.cynonor.filinovel.ui.writer.view.WriterBookInfoData;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.viewmodels.CreateBookLastModel;
import com.cynonor.filinovel.viewmodels.WriterActivitiesItemInfo;
import com.cynonor.filinovel.viewmodels.WriterTagItemInfo;

import java.util.HashMap;
import java.util.List;

public class CreateBookInfoLastActivity extends BaseActivity<ActivityCreateBookLastBinding, CreateBookLastModel> {

    /**
     * Empty or null means a new book, and a non-empty value makes submitBookInfo update that id.
     * initData overwrites it from the intent extra, which may be null.
     */
    public String bookId = "";

    /**
     * Logs a click event carrying the stored user role. It is called only on the create path, not
     * when updating.
     */
    private void reportUserRole() {
        String role = SpData.getUserRole();
        HashMap<String, Object> params = new HashMap<>();
        params.put("role", role);
        FnLog.getInstance().logClick("cbpp", "cbpr", null, params);
    }

    /**
     * Every field is read from the singleton at the moment of submission, so whatever the earlier
     * steps stored is what gets sent. Gender and author type are upper-cased when non-empty; null
     * or empty values pass through unchanged.
     */
    private void submitBookInfo() {
        WriterBookInfoData writerBookInfoData = WriterBookInfoData.getInstance();

        String bookName = writerBookInfoData.getBookId();
        int type = writerBookInfoData.getTypeCode();
        int age = writerBookInfoData.getAgeCode();
        String description = writerBookInfoData.getSynopsis();
        String status = writerBookInfoData.getStatusName();
        String gender = writerBookInfoData.getSelectedGender();
        if (!TextUtils.isEmpty(gender)) {
            gender = gender.toUpperCase();
        }
        String author = writerBookInfoData.getAuthorType();
        if (!TextUtils.isEmpty(author)) {
            author = author.toUpperCase();
        }
        // Activity ids become a comma-separated string: a null or empty list gives "", and ids 3
        // and 7 give "3,7". A non-empty list whose entries are all null leaves the value null,
        // because the "" default is set only for a null or empty list.
        String activityIds = null;
        List<WriterActivitiesItemInfo> activityList = writerBookInfoData.getActivityList();
        if (activityList == null || activityList.size() == 0) {
            activityIds = "";
        }
        if (activityList != null) {
            for (WriterActivitiesItemInfo tempData : activityList) {
                if (tempData == null) {
                    continue;
                }
                if (activityIds == null) {
                    activityIds = tempData.getId() + "";
                } else {
                    activityIds = activityIds + "," + tempData.getId();
                }
            }
        }
        String ageAppropriate = writerBookInfoData.getSelectedAgeLabel();
        // Tag ids are joined the same way but have no "" default, so a null list, or one holding
        // only null entries, sends null. Tags 12 and 5 give "12,5".
        String tagIds = null;
        List<WriterTagItemInfo> tagItemInfoList = writerBookInfoData.getTagList();
        if (tagItemInfoList != null) {
            for (WriterTagItemInfo tempData : tagItemInfoList) {
                if (tempData == null) {
                    continue;
                }
                if (tagIds == null) {
                    tagIds = tempData.getId() + "";
                } else {
                    tagIds = tagIds + "," + tempData.getId();
                }
            }
        }
        Bitmap bitmap = writerBookInfoData.getQrBitmap();
        int tagIndex = writerBookInfoData.getTagIndex();

        int chapCount = writerBookInfoData.getChapterCount();

        // A non-empty bookId updates the existing book; otherwise a new one is created. Both calls
        // pass the same fixed strings, and both send ageAppropriate in two argument positions.
        if (!TextUtils.isEmpty(bookId)) {
            viewModel.updateBook(bookId, bitmap, bookName, type, age, description, status, tagIndex, gender, author, activityIds, ageAppropriate, tagIds, "CONTEMPORARY", "ONGOING", ageAppropriate, "", chapCount);

        } else {
            reportUserRole();
            viewModel.createBook(bitmap, bookName, type, age, description, status, tagIndex, gender, author, activityIds, ageAppropriate, tagIds, "CONTEMPORARY", "ONGOING", ageAppropriate, "", chapCount);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_book_last;
    }

    @Override
    public CreateBookLastModel createViewModel() {
        return getActivityViewModel(CreateBookLastModel.class);
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.createBookLastModel;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the screen was started without the extra.
        // TextUtils.isEmpty treats null and "" alike, so both lead to the create path.
        bookId = getIntent().getStringExtra("bookId");
        binding.titleCommonView.setRightShow(false);
        WriterBookInfoData writerBookInfoData = WriterBookInfoData.getInstance();
        // When editing and no bitmap is held, the cover is loaded from the string returned by
        // getTitle(), with default_cover as the placeholder. Otherwise a positive chapter count
        // shows the QR bitmap, and zero or fewer shows the cover bitmap.
        if (!TextUtils.isEmpty(bookId) && writerBookInfoData.getQrBitmap() == null) {
            ImageLoaderUtils.with(this)
                    .loadUrlWithPlaceholder(writerBookInfoData.getTitle(), binding.imgBookCover, R.drawable.default_cover);
        } else {
            if (WriterBookInfoData.getInstance().getChapterCount() > 0) {
                ImageLoaderUtils.with(this)
                        .loadBitmap(writerBookInfoData.getQrBitmap(), binding.imgBookCover, null);
            } else {
                ImageLoaderUtils.with(this)
                        .loadBitmap(writerBookInfoData.getCoverBitmap(), binding.imgBookCover, null);
            }
        }
        binding.titleLayout.setData(writerBookInfoData);
        binding.llNovelType.setData(writerBookInfoData);
        binding.llTarget.setData(writerBookInfoData);
        binding.llSynopsis.setData(writerBookInfoData);
        // Registering here lets finishCreateFlow finish this screen together with the earlier
        // steps once the request succeeds.
        WriterBookInfoData.getInstance().addActivity(this);
    }

    @Override
    public void initListener() {
        binding.titleCommonView.getCenterTv().setText(getResources().getString(R.string.str_writer_novel_information));
        binding.titleCommonView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleCommonView.getllRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        viewModel.getEmpty().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });
        binding.tvBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvCompleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is shown before the request starts; the success observer dismisses it
                // whatever the result.
                showLoading();
                submitBookInfo();
            }
        });
    }

    @Override
    public void initObserver() {
        // Mirrors the view model's empty flag: true shows the loading indicator and false hides
        // it.
        viewModel.getEmpty().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });

        viewModel.getSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Loading is dismissed for any result, but the flow closes only on true. On false
                // the user stays here and the singleton keeps the entered data.
                dismissLoading();
                if (aBoolean) {
                    finishCreateFlow();
                }
            }
        });
    }

    /**
     * Finishes each non-null activity on the shared stack, then resets the singleton so a later
     * creation starts empty. Finally it posts BusEvent 10081 for subscribers elsewhere.
     */
    public final void finishCreateFlow() {
        List<Activity> activityList = WriterBookInfoData.getInstance().getActivityStack();
        if (activityList != null && activityList.size() > 0) {
            for (Activity activity : activityList) {
                if (activity != null) {
                    activity.finish();
                }
            }
        }
        WriterBookInfoData.getInstance().reset();
        RxBus.getDefault().post(new BusEvent(10081));
    }


    @Override
    public void onBusEvent(BusEvent event) {
    }

    /**
     * Starts this screen with the given bookId extra. Pass null or "" to create a new book instead
     * of updating one.
     */
    public static void lunch(Context context, String bookId) {
        Intent intent = new Intent(context, CreateBookInfoLastActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

}
