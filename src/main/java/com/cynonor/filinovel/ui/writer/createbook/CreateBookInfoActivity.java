/*
 * Runs the screen where a writer enters a book's basic info: a name, a cover, a language and
 * audience choices. All entered values are kept in the shared WriterBookInfoData instance.
 * initData starts a load: the book detail when a bookId extra is present, otherwise the info
 * totals. The detail observer then chains into the totals load, and the totals observer fills the
 * selection views. UI handlers write edits back into the shared instance and almost always finish
 * by calling updateNextButtonState, which enables the next button only when every required field
 * is filled.
 */
package com.cynonor.filinovel.ui.writer.createbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.ALog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.FileUtils;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityCreateBookInfoBinding;
import com.cynonor.filinovel.model.TagIconModel;
import com.cynonor.filinovel.ui.dialog.ListBottomDialog;
import com.cynonor.filinovel.ui.writer.ImageFile.ImageFileProvider;
import com.cynonor.filinovel.ui.writer.dialog.NovelTypeDialog;
import com.cynonor.filinovel.ui.writer.dialog.TipsDialog;
import com.cynonor.filinovel.ui.writer.view.LanguageSelectView;
import com.cynonor.filinovel.ui.writer.view.WriterAgeLayout;
import com.cynonor.filinovel.ui.writer.view.WriterBookInfoData;
import com.cynonor.filinovel.utils.BitmapUtil;
import com.cynonor.filinovel.utils.GenerateCoverUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.PermissionUtils;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.cynonor.filinovel.utils.SelectPhotoUtils;
import com.cynonor.filinovel.view.NewEditText;
import com.cynonor.filinovel.viewmodels.CreateBookInfoModel;
import com.cynonor.filinovel.viewmodels.CreateItemValueModel;
import com.cynonor.filinovel.viewmodels.WriterBookDetail;
import com.cynonor.filinovel.viewmodels.WriterInfoTotalModel;
import com.cynonor.filinovel.viewmodels.WriterSkipModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateBookInfoActivity extends BaseActivity<ActivityCreateBookInfoBinding, CreateBookInfoModel> {
    /**
     * Filled by the infoTotal observer; onLanguageSelected indexes it by the dialog position, so
     * that observer must have run before a language is picked.
     */
    public List<CreateItemValueModel> languageItems;
    public List<CreateItemValueModel> sexItems;
    /**
     * Replaced in initData by the intent extra, which may be null; null or empty means a new book,
     * which picks the totals-only load and shows the title bar's right view.
     */
    public String bookId = "";
    public NovelTypeDialog novelTypeDialog;
    public TipsDialog tipsDialog;
    /**
     * Set in initData from WriterBookInfoData.getInstance(); the same object is shared with other
     * screens through that singleton.
     */
    public WriterBookInfoData bookInfoData;
    /**
     * Registered only on API 30 or higher, and launchPhotoPicker is only reached under the same
     * version check.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;

    /**
     * Empty or null messages are dropped instead of showing a blank toast.
     */
    private void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastAlone.showShort(message);
        }
    }

    /**
     * Clearing focus first makes the focus listener save the typed name before the dialog opens.
     * The first option's last argument is true only until that option has been chosen once,
     * because choosing it sets the SpData flag.
     */
    @SensorsDataInstrumented
    private void showCoverPicker(View view) {
        binding.editText.clearFocus();
        ListBottomDialog dialog = new ListBottomDialog(this);
        List<TagIconModel> tagData = new ArrayList<>();
        if (!SpData.isSpTagNew()) {
            tagData.add(new TagIconModel(R.drawable.ic_local_pic, getString(R.string.str_system_pic), true));
        } else {
            tagData.add(new TagIconModel(R.drawable.ic_local_pic, getString(R.string.str_system_pic), false));
        }
        tagData.add(new TagIconModel(R.drawable.ic_system_pic, getString(R.string.str_local_pic), false));
        if (getActivity() != null)
            dialog.showList(getResources().getString(R.string.str_edit_book_cover), tagData, (itemView, position) -> onCoverOptionSelected(dialog, itemView, position));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void showTitleTips(View view) {
        // Clearing focus triggers saveBookName, so the stored name is current before the tips
        // dialog covers the screen.
        binding.editText.clearFocus();
        showTipsDialog(getResources().getString(R.string.str_writer_book_title), getResources().getString(R.string.str_writer_book_title_tips));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSexSelectChanged() {
        binding.editText.clearFocus();
        updateNextButtonState();
    }

    /**
     * The photo picker delivers a null Uri when nothing is chosen, and that case shows a failure
     * toast.
     */
    private void handlePickedUri(Uri uri) {
        if (uri != null) {
            loadCoverFromUri(uri);
        } else {
            ToastAlone.showFailure(R.string.str_fail);
        }
    }

    public PermissionUtils permissionUtils;

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. The granted map is not read here; PermissionUtils
     * decides between its listener's onGranted and onDenied.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    permissions -> onPermissionsResult(permissions));

    private void onPermissionsResult(Map permissions) {
        if (permissionUtils != null) {
            permissionUtils.handlePermissionResult(this);
        }
    }

    /**
     * Called at the start of initData so the picker launcher exists before any cover option can be
     * tapped.
     */
    private void initPickMedia() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> handlePickedUri(uri));
        }
    }

    /**
     * Holds the last path resolved from a chosen image, set either by loadCoverFromUri or by the
     * pre-API-29 branch of onActivityResult.
     */
    public String filePath = null;

    /**
     * Both callers reach this only on API 29 or higher: the picker launcher is registered only on
     * API 30+, and onActivityResult checks for Q. It resolves the Uri to a path through FileUtils
     * and hands a non-empty path to setCoverFromFile; any exception is logged and the cover is
     * left unchanged.
     */
    private void loadCoverFromUri(Uri uri) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    filePath = FileUtils.uriToFileApiQ(this, uri);
                    if (!TextUtils.isEmpty(filePath)) {
                        setCoverFromFile(new File(filePath), this);
                    }
                } catch (Exception e) {
                    ALog.printStackTrace(e);
                }
            }
        } catch (Exception e) {
            LogUtils.e("error_" + e.getMessage());
        }
    }

    /**
     * Opens the generic content chooser for openable images; the result comes back in
     * onActivityResult under request code 10002. If no app can handle the intent,
     * startActivityForResult throws and a failure toast is shown.
     */
    private void openSystemGallery() {
        try {
            Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
            getAlbum.addCategory(Intent.CATEGORY_OPENABLE);
            getAlbum.setType("image/*");
            startActivityForResult(getAlbum, 10002);
        } catch (Exception e) {
            ToastAlone.showFailure(R.string.str_fail);
        }
    }


    /**
     * Restricts the system photo picker to images; the chosen Uri arrives in handlePickedUri.
     */
    private void launchPhotoPicker() {
        pickMediaLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }


    /**
     * Static starter; passing a null or empty bookId opens the screen in create mode.
     */
    public static void lunch(Context mContext, String bookId) {
        Intent intent = new Intent(mContext, CreateBookInfoActivity.class);
        intent.putExtra("bookId", bookId);
        mContext.startActivity(intent);
    }


    /**
     * The PermissionUtils instance is created once and reused, because onPermissionsResult calls
     * back into it. A grant opens the legacy gallery. If getMediaPermissions returns an empty
     * array, no request is launched here.
     */
    private void requestMediaPermission() {
        if (permissionUtils == null) {
            permissionUtils = new PermissionUtils();
        }
        String[] permission = permissionUtils.getMediaPermissions(new PermissionUtils.OnPermissionListener() {
            @Override
            public void onDenied() {
                ToastAlone.showShort(R.string.str_phone_media_equity);
            }

            @Override
            public void onGranted() {
                openSystemGallery();
            }
        });
        if (permissionLauncher != null && permission.length > 0) {
            permissionLauncher.launch(permission);
        }
    }

    @Override
    public void initObserver() {
        // Fires after the title bar's right view calls loadSkipInfo. It opens the chapter list for
        // the returned book id and name with position 0 and an empty last argument, logs the
        // click, then closes this screen.
        viewModel.skipInfo.observe(this, new Observer<WriterSkipModel>() {
            @Override
            public void onChanged(WriterSkipModel writerSkipModel) {
                String bookId = writerSkipModel.getBookId();
                JumpPageUtils.lunchHomeChapterListActivity(CreateBookInfoActivity.this, bookId, writerSkipModel.getBookName(), 0, "");
                trackChapterSkip();
                finish();
            }
        });
        // After the detail is copied into the shared data, the stored name, the getTitle value
        // (loaded as an image into bookCover) and the age key are pushed into the views. The
        // totals are loaded only afterwards, so their observer sees the book type the detail set.
        viewModel.bookDetail.observe(this, new Observer<WriterBookDetail>() {
            @Override
            public void onChanged(WriterBookDetail writerBookDetail) {
                bookInfoData.applyBookDetail(writerBookDetail);
                if (!TextUtils.isEmpty(bookInfoData.getBookId())) {
                    binding.editText.setText(bookInfoData.getBookId());
                }
                if (!TextUtils.isEmpty(bookInfoData.getTitle())) {
                    ImageLoaderUtils.with(CreateBookInfoActivity.this).loadImage(bookInfoData.getTitle(), binding.bookCover);
                }
                if (!TextUtils.isEmpty(bookInfoData.getAuthorName())) {
                    binding.mWriterAgeLayout.setSelectKey(bookInfoData.getAuthorName());
                }
                viewModel.setEmpty(true);
                viewModel.loadInfoTotal("", "");
                updateNextButtonState();
            }
        });


        // A null model is ignored. Otherwise the lists are cached for onLanguageSelected, and the
        // sex and age views are populated. The right title view is shown only when there is no
        // bookId, i.e. in create mode.
        viewModel.infoTotal.observe(this, new Observer<WriterInfoTotalModel>() {
            @Override
            public void onChanged(WriterInfoTotalModel writerInfoTotalModel) {
                if (writerInfoTotalModel == null) {
                    return;
                }
                bookInfoData.applyInfoTotal(writerInfoTotalModel);
                languageItems = writerInfoTotalModel.getLanguageList();
                sexItems = writerInfoTotalModel.getSexList();
                binding.mSexSelectView.setSexData(sexItems);
                binding.mWriterAgeLayout.loadAgeData();
                String bookType = bookInfoData.getBookType();
                if (!TextUtils.isEmpty(bookType)) {
                    binding.rlLanguageLayout.setData(bookType);
                }

                if (!TextUtils.isEmpty(bookId)) {
                    binding.titleCommonView.setRightShow(false);
                } else {
                    binding.titleCommonView.setRightShow(true);
                }
                refreshCoverPreview();
            }
        });

        // Drives the loading overlay; setEmpty(true) is called before each load so the overlay
        // shows while the request runs.
        viewModel.getEmpty().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                if (isEmpty) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });
    }

    /**
     * Called when the name field loses focus. It acts only when the stored name is empty or
     * differs. Example: with "Moon" stored, typing "Moon" again changes nothing, while typing
     * "Sun" stores it, runs regenerateCover and refreshes the button.
     */
    public final void saveBookName() {
        String currentInputBookName = binding.editText.getText().toString();
        if (bookInfoData != null) {
            if (StringUtil.isEmpty(bookInfoData.getBookId()) || !bookInfoData.getBookId().equals(currentInputBookName)) {
                bookInfoData.setBookId(currentInputBookName);
                regenerateCover(currentInputBookName);
                updateNextButtonState();
            }
        }
    }

    /**
     * Renders rootCoverPreview only for a cover that has a chapter count above zero and a
     * non-empty cover URL. setCoverFromFile sets the count to 0, so after a local image is chosen
     * this is skipped.
     */
    public final void regenerateCover(String bookName) {
        if (bookInfoData != null && bookInfoData.getChapterCount() > 0 && !StringUtil.isEmpty(bookInfoData.getCoverUrl())) {
            GenerateCoverUtils.getBitmapUriFromView(binding.rootCoverPreview);
        }
    }

    /**
     * Uses the same guard as regenerateCover, so a local image set through setCoverFromFile is
     * never replaced by the URL preview.
     */
    public final void refreshCoverPreview() {
        if (bookInfoData != null && bookInfoData.getChapterCount() > 0 && !StringUtil.isEmpty(bookInfoData.getCoverUrl())) {
            binding.rootCoverPreview.setBookCover(bookInfoData.getCoverUrl());
        }
    }

    @Override
    public CreateBookInfoModel createViewModel() {
        return getActivityViewModel(CreateBookInfoModel.class);
    }

    /**
     * Position 0 opens the cover generator with the current typed text, status name and chapter
     * count. Position 1 uses the photo picker on API 30+ and otherwise goes through the media
     * permission request and the legacy gallery. The dialog is dismissed for every position.
     */
    public final void onCoverOptionSelected(ListBottomDialog dialog, View view, int position) {
        switch (position) {
            case 0:
                SpData.setSpTagNew(true);
                JumpPageUtils.lunchGenerateCoverActivity(CreateBookInfoActivity.this, binding.editText.getText().toString(), bookInfoData.getStatusName(), bookInfoData.getChapterCount());

                break;
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    launchPhotoPicker();
                } else {
                    requestMediaPermission();
                }
                break;
        }
        dialog.dismiss();
    }

    /**
     * An empty name is ignored. The view shows the name uppercased while the data keeps it as
     * given. getTagId holds the previously chosen language. Example: previous "en" and new "es"
     * clears the age code, age range, language, tags, selected ids and activity list, but choosing
     * "en" again, or a first choice with no previous value, keeps them. The status name then comes
     * from languageItems at the same position, if that index is in range.
     */
    public final void onLanguageSelected(String statusName, int position) {
        if (!TextUtils.isEmpty(statusName)) {
            binding.rlLanguageLayout.setData(statusName.toUpperCase());
            bookInfoData.setBookType(statusName);
            String tagId = bookInfoData.getTagId();
            if (!TextUtils.isEmpty(tagId) && !statusName.equals(tagId)) {
                bookInfoData.setAgeCode(0);
                bookInfoData.setAgeRange("");
                bookInfoData.setLanguage("");
                if (bookInfoData.getTagList() != null) {
                    bookInfoData.getTagList().clear();
                }
                if (bookInfoData.getSelectedIds()!=null){
                    bookInfoData.getSelectedIds().clear();
                }
                if (bookInfoData.getActivityList()!=null){
                    bookInfoData.getActivityList().clear();
                }
            }
            bookInfoData.setTagId(statusName);
            updateNextButtonState();
            if (position < languageItems.size()) {
                CreateItemValueModel itemValue = languageItems.get(position);
                if (itemValue != null) {
                    String languageName = itemValue.getValue();
                    bookInfoData.setStatusName(languageName);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_book_info;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.writeBookInfoModel;
    }


    /**
     * The picker launcher is registered first. The loading flag is set before whichever load runs,
     * and this activity is registered with the shared data. The status name falls back to the
     * writer-center language only when empty, but the book type is always overwritten with the
     * app's current language.
     */
    @Override
    public void initData() {
        initPickMedia();
        bookId = getIntent().getStringExtra("bookId");
        bookInfoData = WriterBookInfoData.getInstance();

        binding.titleCommonView.setRightShow(false);
        viewModel.setEmpty(true);
        if (!TextUtils.isEmpty(bookId)) {
            viewModel.loadBookDetail(bookId);
        } else {
            viewModel.loadInfoTotal("", "");
        }

        bookInfoData.addActivity(this);

        // 获取当前语言
        String currentLanguage = LanguageUtils.getLanguageName();
        // 获取写作语言
        String languageName = LanguageUtils.getWriterCenterLanguageName();


        if (TextUtils.isEmpty(bookInfoData.getStatusName())) {
            bookInfoData.setStatusName(languageName);
        }
        bookInfoData.setBookType(currentLanguage);
        binding.rlLanguageLayout.setTipsShow(true);
    }

    @Override
    public void initListener() {
        // The left view just closes the screen, while the right view, shown only in create mode,
        // asks the view model for skip info.
        binding.titleCommonView.getCenterTv().setText(getResources().getString(R.string.str_writer_novel_information));
        binding.titleCommonView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // 关闭
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.titleCommonView.getllRightLayout().setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                String language = bookInfoData.getStatusName();
                viewModel.loadSkipInfo(language);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Tapping the background clears focus, which saves the name, and hides the keyboard.
        binding.rlRooViewLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                binding.editText.clearFocus();
                ScreenUtils.hideInput(binding.rlRooViewLayout, CreateBookInfoActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.mWriterAgeLayout.setOnWriterAgeLayoutListener(new WriterAgeLayout.WriterAgeLayoutListener() {
            @Override
            public void onAgeSelected(String key, int position) {
                updateNextButtonState();
            }

            @Override
            public void onAgeIconClick() {
                // 主要受众提示语
                binding.editText.clearFocus();
                showTipsDialog(getResources().getString(R.string.str_writer_book_main_audience), getResources().getString(R.string.str_writer_book_audience_tips));
            }
        });

        // Done clears focus so the name is saved. Returning false leaves the event unconsumed, so
        // the default IME handling still runs.
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.editText.clearFocus();
                }
                return false;
            }
        });

        // Focus loss is the single point where the typed name is written to the shared data. The
        // click, Done and keyboard-hide handlers all trigger it by clearing focus.
        binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    saveBookName();
                }

            }
        });

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Updates only the preview label as the user types; the stored name changes later, in
            // saveBookName.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtil.isEmpty(s.toString())) {
                    binding.rootCoverPreview.setBookName(s.toString());
                } else {
                    binding.rootCoverPreview.setBookName("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Tapping the field restores focusability and focus, so it can be edited again after it
        // has been cleared.
        binding.editText.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                binding.editText.setFocusable(true);
                binding.editText.setFocusableInTouchMode(true);
                binding.editText.requestFocus();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.editText.setOnKeyBoardHideListener(new NewEditText.OnKeyBoardHideListener() {
            @Override
            public void onKeyBoardHide() {
                binding.editText.clearFocus();
            }
        });

        // 下一步按钮
        binding.tvNextBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                binding.editText.clearFocus();
                // Clearing focus first means the next screen reads the latest typed name from the
                // shared data. Taps are ignored while updateNextButtonState has made the button
                // unclickable.
                JumpPageUtils.openCreateBookNext(CreateBookInfoActivity.this, bookId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Sets the initial button state before any listener fires.
        updateNextButtonState();
        binding.bookCoverClick.setOnClickListener(v -> showCoverPicker(v));

        binding.imgBookTitle.setOnClickListener(v -> showTitleTips(v));

        binding.rlLanguageLayout.setOnLanguageSelectViewListener(new LanguageSelectView.LanguageSelectViewListener() {
            @Override
            public void onTitleClick() {
                // 语言提示
                binding.editText.clearFocus();
                showTipsDialog(getResources().getString(R.string.str_writer_book_language), getResources().getString(R.string.str_writer_book_language_tips));
            }

            @Override
            public void onViewClick() {
                binding.editText.clearFocus();
                showLanguageDialog();
            }
        });

        binding.mSexSelectView.setOnSexSelectViewListener(() -> onSexSelectChanged());
    }


    /**
     * Only code 10304 is handled, and its data is read as a file path to an image. The decoded
     * bitmap is both shown and stored as the QR bitmap, which updateNextButtonState treats as a
     * present cover.
     */
    @Override
    public void onBusEvent(BusEvent event) {
        if (event == null) {
            return;
        }
        if (event.code == 10304) {
            String coverUrl = (String) event.getData();
            if (!StringUtil.isEmpty(coverUrl)) {
                Bitmap bitmap = BitmapFactory.decodeFile(coverUrl);
                binding.bookCover.setImageBitmap(bitmap);
                WriterBookInfoData.getInstance().setQrBitmap(bitmap);
                refreshCoverPreview();
                updateNextButtonState();
            }
        }
    }

    /**
     * 根据文件设置封面
     */
    public final void setCoverFromFile(File file, Activity context) {

        // On API 24+ the file is wrapped in a content Uri from FileProvider, using the authority
        // from ImageFileProvider; older versions use a plain file Uri.
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 创建文件uri
            uri = FileProvider.getUriForFile(context, ImageFileProvider.getFileProviderName(context), file);
        } else {
            uri = Uri.fromFile(file);
        }
        // 获取到文件uri
        if (uri != null) {
            // The image is decoded with a 600x800 bound and then scaled to the same bound. The
            // scaled bitmap is stored as the QR bitmap, the chapter count is reset to 0, and a
            // compressed copy becomes the cover bitmap shown in bookCover. Exceptions are printed
            // and the previous cover stays.
            try {
                // 获取到bitmap
                Bitmap bitmap = SelectPhotoUtils.scaleBitmap(SelectPhotoUtils.getBitmapFormUri(CreateBookInfoActivity.this, uri, 600f, 800f), 600f, 800f);
                if (bitmap != null) {
                    WriterBookInfoData.getInstance().setQrBitmap(bitmap);
                    WriterBookInfoData.getInstance().setChapterCount(0);
                    Bitmap bitmapNew = BitmapUtil.compressImage(bitmap);
                    WriterBookInfoData.getInstance().setCoverBitmap(bitmapNew);
                    if (bitmapNew != null) {
                        ImageLoaderUtils.with(this).loadBitmap(bitmapNew, binding.bookCover, null);
                    } else {
                        ToastAlone.showFailure(Global.getApplication().getString(R.string.community_post_picture_count));
                    }
                }
                // Runs even when decoding yields null, so the button reflects whatever cover state
                // remains.
                updateNextButtonState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * A new dialog replaces the previous reference each time; it lists getTypeNames and reports
     * picks to onLanguageSelected.
     */
    public final void showLanguageDialog() {
        novelTypeDialog = new NovelTypeDialog(this);
        novelTypeDialog.setDialogTitle(getResources().getString(R.string.str_writer_book_language));

        List<String> statusList = bookInfoData.getTypeNames();
        novelTypeDialog.setType(1);
        novelTypeDialog.setData(statusList);
        novelTypeDialog.setItemListener((statusName, position) -> {
            onLanguageSelected(statusName, position);
        });
        novelTypeDialog.show();

        // The lookup runs after show(); if the bottom-sheet container is not found, its background
        // is left unchanged.
        FrameLayout frameLayout = (FrameLayout) novelTypeDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            frameLayout.setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for the gallery request code are handled here; everything else
        // goes straight to super.
        if (resultCode == RESULT_OK && requestCode == 10002) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                // API 29+ goes through loadCoverFromUri and returns. Older versions resolve a path
                // from the Uri, and an empty path leaves the cover unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    loadCoverFromUri(uri);
                    return;
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    filePath = SelectPhotoUtils.getPathFromUriOnKitKat(this, uri);
                }

                if (!TextUtils.isEmpty(filePath)) {
                    setCoverFromFile(new File(filePath), this);
                }

            } else {
                showMessage("Failed to set avatar, please try again later!");
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both dialogs are dismissed if they were ever created, and the shared data is reset before
     * the screen goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
        if (novelTypeDialog != null) {
            novelTypeDialog.dismiss();
        }
        WriterBookInfoData.getInstance().reset();
    }


    /**
     * 刷新下一步
     */
    public final void updateNextButtonState() {
        // The cover counts as present when either the getTitle value (the URL loaded from a book
        // detail) or a QR bitmap exists. Example: an existing book with a URL and no new image
        // passes. The button then turns clickable at full alpha only when the name, age label,
        // book type and author type are also non-empty; otherwise it is unclickable and dimmed to
        // 0.3.
        Boolean coverState = true;
        // 名称和封面
        String bookTitle = bookInfoData.getTitle();
        Bitmap bookCover = bookInfoData.getQrBitmap();
        if (TextUtils.isEmpty(bookTitle) && bookCover == null) {
            coverState = false;
        }
        // 小说名称
        String bookName = bookInfoData.getBookId();
        String bookType = bookInfoData.getBookType();

        String authorType = bookInfoData.getAuthorType();
        String ageTipsStr = bookInfoData.getSelectedAgeLabel();
        // 判断是否配置
        if (!TextUtils.isEmpty(bookName) &&
                !TextUtils.isEmpty(ageTipsStr) &&
                !TextUtils.isEmpty(bookType) &&
                !TextUtils.isEmpty(authorType) &&
                coverState) {
            binding.tvNextBtn.setClickable(true);
            binding.tvNextBtn.setAlpha(1.0f);
        } else {
            binding.tvNextBtn.setClickable(false);
            binding.tvNextBtn.setAlpha(0.3f);
        }
    }


    /**
     * One dialog instance is created on first use and reused, with its texts replaced on each
     * call.
     */
    public final void showTipsDialog(String tilte, String tips) {
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(this);
        }
        tipsDialog.setDescriptionText(tips);
        tipsDialog.setTitleText(tilte);
        tipsDialog.show();
    }


    /**
     * Sends a click log with an empty data map.
     */
    public final void trackChapterSkip() {
        HashMap<String, Object> trackData = new HashMap<>();
        FnLog.getInstance().logClick("wcbfp", "cbskip", null, trackData);
    }
}
