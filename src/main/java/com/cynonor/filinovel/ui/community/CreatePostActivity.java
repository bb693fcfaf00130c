/*
 * Lets a signed-in user write a community post (launch layoutType 0) or a comment (layoutType 1),
 * with images from the system picker in post mode or items chosen from the in-page shelf in
 * comment mode. Text, photo, shelf and removal changes all push into viewModel.empty, whose
 * observer recolours and enables or disables the publish button. Publishing goes through
 * viewModel.publishPost, and postResult either highlights the returned sensitive words or opens
 * the community home and finishes. Shelf searches flow through loadData and come back through
 * books, getEmpty and getHasMore. The picker returns through onActivityResult under request 101,
 * and returnedFromPicker stops the following onResume from reporting another page view.
 */
package com.cynonor.filinovel.ui.community;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.FileUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.CreatePostAdapter;
import com.cynonor.filinovel.databinding.ActivityCreatePostBinding;
import com.cynonor.filinovel.model.SensitiveWordsModel;
import com.cynonor.filinovel.ui.dialog.CenterCommonDialog;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.PermissionUtils;
import com.cynonor.filinovel.view.community.ShelfView;
import com.cynonor.filinovel.view.photopicker.models.album.entity.Photo;
import com.cynonor.filinovel.viewmodels.CreatePostViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreatePostActivity extends BaseActivity<ActivityCreatePostBinding, CreatePostViewModel> {
    /**
     * Launch layoutType plus one: 1 means post, 2 means comment; mode 2 needs both text and an
     * attachment before the button is enabled, and its add tile opens the shelf instead of the
     * picker.
     */
    private int postMode;
    private CreatePostAdapter adapter;
    /**
     * Reused buffer for the preview screen, cleared and refilled from the adapter's photos on each
     * photo tap.
     */
    private ArrayList<String> selectedPhotoPaths;
    /**
     * Both entries are checked together before the picker opens; a denial of either shows the
     * media-permission toast.
     */
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private PermissionUtils permissionUtils;

    /**
     * Set when the picker hands back data, so the next onResume skips reportPageView; onResume
     * clears it again.
     */
    private boolean returnedFromPicker;

    /** How many images the open picker may still add. */
    private int pickerMaxCount;

    /**
     * layoutType 0 opens the post editor, 1 the comment editor.
     */
    public static void launch(Activity activity, int layoutType) {
        // The extra key must match the one read in initView.
        Intent intent = new Intent(activity, CreatePostActivity.class);
        intent.putExtra("layoutType", layoutType);
        activity.startActivity(intent);
    }

    @Override
    public CreatePostViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public void initObserver() {
        // Loading is dismissed for every result, null included; a null result changes nothing
        // else.
        viewModel.postResult.observe(this, new Observer<SensitiveWordsModel>() {
            @Override
            public void onChanged(SensitiveWordsModel sensitiveWordsModel) {
                dismissLoading();
                if (sensitiveWordsModel != null){
                    if (sensitiveWordsModel.hasSensitiveWord){
                        List<String> words = sensitiveWordsModel.sensitiveWords;
                        int color = ContextCompat.getColor(CreatePostActivity.this, R.color.color_100_FF000);
                        // Words are searched in the editor's current untrimmed text, so span
                        // offsets land on editor positions even though the sent text was trimmed
                        // and had blank lines collapsed.
                        String text = binding.content.getText().toString();
                        SpannableString spannableString = new SpannableString(text);
                        for (String word : words) {
                            // Each word is matched literally, not as a regular expression.
                            Pattern pattern = Pattern.compile(Pattern.quote(word));
                            Matcher matcher = pattern.matcher(text);

                            // Every occurrence gets its own span, so a word found three times is
                            // coloured three times.
                            while (matcher.find()) {
                                int start = matcher.start();
                                int end = matcher.end();
                                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }

                        // setText fires afterTextChanged, which re-runs the empty observer and so
                        // re-enables the button disabled at publish time.
                        binding.content.setText(spannableString);
                        ToastAlone.showShort(getString(R.string.str_community_sensitive_words));
                    }else {
                        // A result with no sensitive words and publishResult false leaves the
                        // screen as it is.
                        if (sensitiveWordsModel.publishResult){
                            hideInput(binding.content);
                            // Before leaving, the file at the user profile picture path is deleted
                            // and the community home is opened with argument 1.
                            FileUtils.delete(FileUtils.getAppUserPfpPath());
                            HomeCommunityActivity.launch(CreatePostActivity.this,1);
                            finish();
                        }
                    }
                }
            }
        });
        // The posted value is ignored; the state is recomputed from the text and the adapter's
        // photos each time. Comment mode disables the button if either is missing, post mode only
        // if both are, so a post with just one image is enabled while a comment with text but no
        // attachment is not.
        viewModel.empty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (postMode==2) {
                    if (StringUtil.isEmpty(binding.content.getText().toString().trim()) ||
                            ListUtils.isEmpty(adapter.getPhotos())) {
                        binding.createPost.setGradientStartColor(ContextCompat.getColor(CreatePostActivity.this, R.color.color_50_FF73BE))
                                .setGradientEndColor(ContextCompat.getColor(CreatePostActivity.this, R.color.color_50_FF3BA4))
                                .refresh();
                        binding.createPost.setEnabled(false);
                    }else {
                        binding.createPost.setGradientStartColor(ContextCompat.getColor(CreatePostActivity.this, R.color.color_100_FF73BE))
                                .setGradientEndColor(ContextCompat.getColor(CreatePostActivity.this, R.color.color_100_FF3BA4))
                                .refresh();
                        binding.createPost.setEnabled(true);
                    }
                }else {
                    if (StringUtil.isEmpty(binding.content.getText().toString().trim()) &&
                            ListUtils.isEmpty(adapter.getPhotos())) {
                        binding.createPost.setGradientStartColor(ContextCompat.getColor(CreatePostActivity.this, R.color.color_50_FF73BE))
                                .setGradientEndColor(ContextCompat.getColor(CreatePostActivity.this, R.color.color_50_FF3BA4))
                                .refresh();
                        binding.createPost.setEnabled(false);
                    } else {
                        binding.createPost.setGradientStartColor(ContextCompat.getColor(CreatePostActivity.this, R.color.color_100_FF73BE))
                                .setGradientEndColor(ContextCompat.getColor(CreatePostActivity.this, R.color.color_100_FF3BA4))
                                .refresh();
                        binding.createPost.setEnabled(true);
                    }
                }
            }
        });

        viewModel.books.observe(this, new Observer<List<Book>>() {
            @Override
            public void onChanged(List<Book> books) {
                // The list is passed along with the refreshing flag last set by loadData.
                binding.shelfView.showSearchResult(viewModel.refreshing,books);
            }
        });

        viewModel.getEmpty().observe(this, (isEmpty) -> {
            showSearchResult(isEmpty);
        });
        viewModel.getHasMore().observe(this, (hasMore) -> {
            setShelfHasMore(hasMore);
        });

        // A failed request dismisses loading and re-enables the button so the user can try again.
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoading();
                binding.createPost.setEnabled(true);
            }
        });
    }

    /**
     * Ends the shelf list's load-more state, then shows the empty-search background or hides the
     * status view.
     */
    private void showSearchResult(boolean isEmpty){
        binding.shelfView.getRecyclerView().setPullLoadMoreCompleted();
        dismissLoading();
        if (isEmpty){
            binding.shelfView.getStatusView().showBackgroundMessage(getString(R.string.str_community_search_empty),
                    ContextCompat.getDrawable(this, R.drawable.ic_community_srarch_empty),
                    ContextCompat.getDrawable(this, R.color.color_100_ffffff));
        }else {
            binding.shelfView.getStatusView().hideStatus();
        }
    }

    private void setShelfHasMore(boolean hasMore){
        binding.shelfView.setHasMore(hasMore);
    }

    public CreatePostViewModel getViewModel() {
        return getActivityViewModel(CreatePostViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        // Default 0 makes a launch without the extra open in post mode.
        postMode = getIntent().getIntExtra("layoutType", 0) + 1;
        TextViewUtils.setTextWithSTIX(binding.title,getString(postMode==1?R.string.str_new_post:R.string.str_new_comment));
        binding.content.setHint(getString(postMode == 1 ? R.string.str_create_post_hint : R.string.str_new_comment_hint));

        adapter = new CreatePostAdapter(this, new ArrayList<>(), postMode);
        // Each cell gets 2dp on its left and right, so neighbouring cells sit 4dp apart.
        int margin = DimensionPixelUtil.dip2px(this, 2);
        binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(margin, 0, margin, 0);
            }
        });
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The avatar loads only for a logged-in user with a stored picture URL; otherwise the
        // layout's default stays.
        if (!StringUtil.isEmpty(SpData.getUserPfp()) && SpData.getLoginStatus()) {
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(this).loadUrlWithOptions(SpData.getUserPfp(), binding.avatar, options);

        }
        if (!StringUtil.isEmpty(SpData.getUserName()) && SpData.getLoginStatus()) {
            binding.name.setText(SpData.getUserName());
        }
        // Because onResume calls initData, the search suggestions are initialised again on every
        // resume.
        viewModel.initSearchSuggest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the profile on resume lets a login started from the publish button show the
        // user's avatar and name on return.
        initData();
        if (!returnedFromPicker){
            reportPageView();
        }
        returnedFromPicker = false;
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new CreatePostAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(List<Photo> dataList, int p) {
                hideInput(binding.content);
                // A position equal to the list size is the trailing add tile; an empty list is
                // also treated as an add request.
                if (ListUtils.isEmpty(dataList)||p==dataList.size()){
                    if (postMode == 2){
                        binding.shelfView.setShelfVisibility(View.VISIBLE);
                        // Loads the shelf's own books (type 0) as a refresh without clearing the
                        // view model first.
                        loadData(null,0,true,false);
                    }else {
                        if (permissionUtils == null) {
                            permissionUtils = new PermissionUtils();
                        }
                        boolean granted = permissionUtils.checkPermissions(permissions[0],permissions[1]);
                        // Remaining slots out of three: with one image shown the picker may add 2;
                        // with three, nothing opens.
                        int matchCount = 3-dataList.size();
                        // matchCount is captured at tap time, so onGranted uses the count from
                        // before the permission prompt.
                        if (!granted) {
                            permissionUtils.requestPermissions(CreatePostActivity.this, 200, permissions, new PermissionUtils.OnPermissionListener() {
                                @Override
                                public void onGranted() {
                                    if (matchCount>0){
                                        launchPhotosPickerPage(matchCount);
                                    }
                                }

                                @Override
                                public void onDenied() {
                                    ToastAlone.showShort(R.string.str_phone_media_equity);
                                }
                            });
                        } else {
                            if (matchCount>0){
                                launchPhotosPickerPage(matchCount);
                            }
                        }
                    }
                }else {
                    // Any other position is an existing photo: all paths are copied and the
                    // preview opens at that index.
                    if (!ListUtils.isEmpty(dataList)) {
                        if (selectedPhotoPaths == null) {
                            selectedPhotoPaths = new ArrayList<>();
                        } else {
                            selectedPhotoPaths.clear();
                        }

                        for (Photo photo : dataList) {
                            selectedPhotoPaths.add(photo.path);
                        }
                        PictureDetailActivity.launch(CreatePostActivity.this, selectedPhotoPaths, p, postMode);
                    }
                }
            }

            @Override
            public void onPhotoRemoved() {
                // A removal re-evaluates the button state.
                viewModel.empty.setValue(true);
            }
        });
        binding.back.setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.createPost.setOnClickListener(view -> {
            // Fast repeated taps are ignored, but click tracking still runs.
            if (!CheckDoubleClick.isFastDoubleClick()) {
                // Logged-out users are sent to login instead of publishing.
                if (SpData.getLoginStatus()) {
                    String content = binding.content.getText().toString().trim();

                    // Post mode needs text or photos; comment mode additionally needs text here,
                    // while its attachment requirement comes only from the button state set by the
                    // empty observer.
                    if (!ListUtils.isEmpty(adapter.getPhotos()) || !StringUtil.isEmpty(content)) {
                        if (!StringUtil.isEmpty(content) || postMode != 2) {
                            // For example "hi\n\n\nthere" is sent as "hi\r\nthere".
                            String postText = replaceBreaks(content);
                            showLoading();
                            // Stays disabled until a text change or the error observer re-enables
                            // it.
                            binding.createPost.setEnabled(false);
                            viewModel.publishPost(adapter.getPhotos(), postText,postMode);
                        }
                    }
                } else {
                    JumpPageUtils.lunchLogin(this);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                // Counts raw characters including spaces, for example "12/ 5000"; nothing here
                // limits input to 5000.
                binding.inputCount.setText(edt.toString().length() + "/ 5000");
                viewModel.empty.setValue(true);
            }
        });
        binding.shelfView.setOnItemClickListener(new ShelfView.OnItemClickListener() {
            @Override
            public void onPhotosSelected(List<Photo> dataList) {
                // Shelf picks and picker results reach the adapter with opposite flag pairs
                // (true,false here, false,true in onActivityResult).
                adapter.updatePhotos(dataList,true,false);
                viewModel.empty.setValue(true);
            }
        });
        binding.avatar.setOnClickListener(view -> {
            JumpPageUtils.launchAuthorPage(CreatePostActivity.this,SpData.getUserId());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.name.setOnClickListener(view->{
            // Tapping the name behaves exactly like tapping the avatar.
            binding.avatar.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.content) {
                    // Only while the content can scroll does it stop the parent from intercepting
                    // the gesture, releasing it on ACTION_UP; returning false lets the EditText
                    // still handle the touch.
                    if (isScrollable(binding.content)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * type 0 loads shelf books, 1 emits a search query, 2 runs a search; any other type only
     * stores refreshing and optionally clears.
     */
    public void loadData(String searchWord,int type,boolean refreshing,boolean clear){
        viewModel.refreshing = refreshing;
        if (clear){
            viewModel.clear();
        }
        if (type == 0){
            viewModel.loadShelfBooks();
        }else if (type == 1){
            viewModel.emitSearchQuery(searchWord);
        }else if (type == 2){
            viewModel.searchBooks(searchWord,refreshing);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open shelf and goes no further.
        if (binding.shelfView.getVisibility() == View.VISIBLE){
            binding.shelfView.setShelfVisibility(View.GONE);
            return;
        }
        // With no text and no photos the screen closes without asking.
        if (StringUtil.isEmpty(binding.content.getText().toString().trim()) &&
                ListUtils.isEmpty(adapter.getPhotos())) {
            finish();
            return;
        }
        // Confirming discards the draft and finishes; cancelling keeps the user on the editor.
        CenterCommonDialog dialog = new CenterCommonDialog(this, "onFollow", 1);
        dialog.setPageName("LanguageTipDialog");
        dialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void onConfirm() {
                finish();
            }
        });
        dialog.showWithTexts("", getString(R.string.str_dialog_tip),
                getString(R.string.str_dialog_confirm),
                getString(R.string.str_dialog_cancel));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 matches launchPhotosPickerPage; resultCode is not checked, so only a null Intent
        // stops processing.
        if (requestCode == 101) {
            if (data != null) {
                // Set before the empty check, so even a pick with no usable images skips the next
                // page-view report.
                returnedFromPicker = true;
                ArrayList<Photo> images = photosFromPicker(data);
                if (ListUtils.isEmpty(images)) {
                    return;
                }

                adapter.updatePhotos(images,false,true);
                viewModel.empty.setValue(true);
            }
        }
    }

    /**
     * Opens the system image picker for up to maxCount images; the choice comes back to
     * onActivityResult under request 101.
     */
    private void launchPhotosPickerPage(int maxCount) {
        pickerMaxCount = maxCount;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Multiple selection is requested only when more than one slot remains; photosFromPicker
        // enforces the count in any case.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        startActivityForResult(intent, 101);
    }

    /**
     * The picked images as photos whose path is their content Uri, at most pickerMaxCount of them.
     * An image whose size cannot be read is left out.
     */
    private ArrayList<Photo> photosFromPicker(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        // Several picks arrive as ClipData, while a single pick may come only through getData.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<Photo> photos = new ArrayList<>();
        for (Uri uri : uris) {
            // With pickerMaxCount 2 and four images picked, only the first two that open are kept.
            if (photos.size() >= pickerMaxCount) {
                break;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the dimensions into options without allocating the bitmap.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (Exception e) {
                // Only an exception while opening or reading the stream skips this Uri.
                continue;
            }
            Photo photo = new Photo();
            photo.path = uri.toString();
            // The index suffix keeps names distinct within one batch even when the millisecond
            // value repeats.
            photo.name = System.currentTimeMillis() + "_" + photos.size() + ".jpg";
            photo.width = options.outWidth;
            photo.height = options.outHeight;
            photos.add(photo);
        }
        return photos;
    }

    // Whether the text of the EditText is taller than its visible area
    private boolean isScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        // Text height minus the inner visible height, for example 600 - (400 - 20 - 20) = 240.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0)
            return false;
        // True when scrolled down or not yet at the bottom: with range 240 and scrollY 0, 0 < 239
        // holds; a short text gives a negative range and yields false.
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    public void hideInput(View view) {
        // Any failure while hiding the keyboard is swallowed.
        try {
            if (view != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null && inputMethodManager.isActive()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
        }
    }

    // Collapses runs of blank lines into a single line break
    public static String replaceBreaks(String s){
        if (s!=null) {
            // Whitespace-only lines count as blank, so "a\n  \n\nb" becomes "a\r\nb"; a single
            // line break is left as it is.
            return Pattern.compile("(\r?\n(\\s*\r?\n)+)").matcher(s).replaceAll("\r\n");
        }
        return "";
    }

    // Data binding variable id
    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.createPostViewModel;
    }


    @Override
    public int getLayoutId() {
        // Layout inflated by BaseActivity and bound to the view model via getVariableId.
        return R.layout.activity_create_post;
    }

    @Override
    public int getStatusBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public boolean isImmersiveEnabled() {
        // Immersive layout together with the transparent status bar colour above.
        return true;
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    /**
     * Logs a page view for this activity with no extra data.
     */
    private void reportPageView() {
        FnLog.getInstance().logActivityPv(this, null);
    }
}
