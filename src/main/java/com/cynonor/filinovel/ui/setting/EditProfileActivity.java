/*
 * Lets the user edit their profile name, bio, email and avatar, and sends the changes through
 * EditProfileViewModel. The caller passes the current values in Intent extras via lunch, initData
 * reads them back into fields and form views, and saveProfile checks the form before choosing one
 * of two view-model calls. A new avatar can come from three routes: the photo picker (API 30+),
 * the permission request plus gallery intent (older devices), or onActivityResult. Whichever route
 * runs, it leaves a file path in avatarPath. The observers close the loading dialog and, on
 * success, broadcast a bus event and finish.
 */
package com.cynonor.filinovel.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.base.ui.BaseActivity;
import com.module.common.net.Global;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.FileUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityEditProfileBinding;
import com.cynonor.filinovel.model.UpdateUserInfo;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.PermissionUtils;
import com.cynonor.filinovel.viewmodels.EditProfileViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.Map;

public class EditProfileActivity extends BaseActivity<ActivityEditProfileBinding, EditProfileViewModel> {
    public String userId;
    public String userName;
    public String bio;
    public String avatarUrl;
    public String email;
    public String pseudonym;
    public String role;
    public RequestOptions avatarOptions;
    /**
     * Set by onActivityResult or loadAvatarFromUri once a new image is chosen, and read by
     * saveProfile: a non-empty path switches saving to the upload call that includes the image
     * file.
     */
    public String avatarPath;
    public PermissionUtils permissionUtils;
    public ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;
    /**
     * Registered as a field initializer, so it exists from construction. Its callback ignores the
     * returned map and passes control to permissionUtils.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            this::onPermissionsResult);

    /**
     * The extra keys used here ("userName", "id", "about", "avatar", "email", "pseudonym", "role")
     * must match the getStringExtra calls in initData, or the form opens blank.
     */
    public static void lunch(Context context, String userName, String userId, String bio, String avatarUrl
            , String email, String pseudonym, String role) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("id", userId);
        intent.putExtra("about", bio);
        intent.putExtra("avatar", avatarUrl);
        intent.putExtra("email", email);
        intent.putExtra("pseudonym", pseudonym);
        intent.putExtra("role", role);

        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleCommonView.setRightIcon(R.drawable.icon_confirm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Registers the photo-picker launcher before the form is filled; on API levels below 30
        // nothing is registered and pickMediaLauncher stays null.
        initPickMedia();
        Intent intent = getIntent();
        userName = intent.getStringExtra("userName");
        userId = intent.getStringExtra("id");
        bio = intent.getStringExtra("about");
        avatarUrl = intent.getStringExtra("avatar");
        email = intent.getStringExtra("email");
        pseudonym = intent.getStringExtra("pseudonym");
        role = intent.getStringExtra("role");

        binding.id.setText(userId);
        binding.editName.setText(userName);
        if (!TextUtils.isEmpty(bio)) {
            binding.editYouself.setText(bio);
        }
        if(!TextUtils.isEmpty(email)){
            binding.emailAddress.setText(email);
        }

        // The pseudonym row is shown only when role is exactly "rw"; any other value, including
        // null, hides it.
        if (TextUtils.equals(role,"rw")){
            binding.pseudonym.setText(pseudonym);
            binding.penLayout.setVisibility(View.VISIBLE);
        }
        else {
            binding.penLayout.setVisibility(View.GONE);
        }

        TextViewUtils.setText(binding.titleCommonView.getCenterTv(), getString(R.string.str_edit_profile));
        binding.titleCommonView.getCenterTv().setTextColor(getResources().getColor(R.color.color_100_010F0A));

        // With no avatar URL the image view keeps its layout default; with one, Glide loads it
        // circle-cropped and falls back to the default avatar drawable on error.
        if (!TextUtils.isEmpty(avatarUrl)) {
            avatarOptions = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(this).loadUrlWithOptions(avatarUrl, binding.avatar, avatarOptions);
        }
    }

    public final void initPickMedia() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                    this::onPhotoPicked);
    }

    @Override
    public void initListener() {

        binding.titleCommonView.getLeftView().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Save the profile (including user name and the bio)
        binding.titleCommonView.getRightView().setOnClickListener(view -> {
            saveProfile();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // When the edit area is touched, automatically scroll to the bottom
        binding.editYouself.setOnTouchListener((v, event) -> {
            scrollToBottomDelayed();
            // Returning false leaves the touch unconsumed, so the EditText still gets focus and
            // cursor handling.
            return false;
        });
        // API 30+ uses the system photo picker, which needs no storage permission; older devices
        // ask for media permission first and then open the gallery.
        binding.updatePhoto.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                launchPhotoPicker();
            else requestMediaPermission();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    public EditProfileViewModel createViewModel() {
        return getActivityViewModel(EditProfileViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void onBusEvent(BusEvent busEvent) {

    }

    @Override
    public void initObserver() {
        // Closes the loading dialog shown by saveProfile. On success it posts BusEvent 10002 so
        // other screens can react, then closes this screen; on failure the form stays open for
        // another try.
        viewModel.getSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                dismissLoading();

                if (success) {
                    ToastAlone.showSuccess(R.string.str_completado); // 通知执行成功
                    RxBus.getDefault().post(new BusEvent(10002));
                    finish();
                } else {
                    ToastAlone.showFailure(R.string.str_fail);
                }
            }
        });

        // Fires after an update returns; on API 29+ a non-null result leads to deleting the file
        // at FileUtils.getAppUserPfpPath().
        viewModel.userInfoLiveData.observe(this, new Observer<UpdateUserInfo>() {
            @Override
            public void onChanged(UpdateUserInfo userInfo) {
                dismissLoading();
                if(userInfo!=null){
                    if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
                       FileUtils.delete(FileUtils.getAppUserPfpPath());
                    }
                }
            }
        });
    }

    /**
     * Posts a scroll to the bottom to the main thread queue
     */
    public final void scrollToBottomDelayed() {
        // A Handler made with no Looper binds to the calling thread. From the touch listener that
        // is the main thread, so the scroll runs after the current touch event finishes.
        new Handler().post(() -> {
            scrollToBottom();
        });
    }

    /**
     * Save user profile information
     */
    public final void saveProfile() {
        // Ignores the tap when CheckDoubleClick reports a fast repeat, so two requests are not
        // sent at once.
        if (CheckDoubleClick.isFastDoubleClick())
            return;
        // All three fields are trimmed first, so a name of "  ab " is checked as "ab".
        String bio = binding.editYouself.getText().toString().trim();
        String userName = binding.editName.getText().toString().trim();
        String emailText = binding.emailAddress.getText().toString().trim();

        // First, check if the username is empty;
        if (TextUtils.isEmpty(userName) || userName.length() == 0) {
            ToastAlone.showShort(getString(R.string.str_name_cant_empty));
            return;
        } else if (userName.length() > 0 && userName.length() < 3) {
            ToastAlone.showShort(getString(R.string.str_name_edit_limit));
            return;
        }

        // Then check the email address
        if (TextUtils.isEmpty(emailText)) {
            ToastAlone.showShort(getString(R.string.str_email_cant_empty));
            return;
        }
        if (!CheckUtils.isEmail(emailText)) {
            ToastAlone.showShort(getString(R.string.str_email_invalid));
            return;
        }

        // When a new avatar was picked, profile fields and image go out together in submitProfile.
        // Otherwise only the text fields are sent through updateUserInfo.
        if (!TextUtils.isEmpty(avatarPath)) {
            showLoading();
            viewModel.submitProfile(new File(avatarPath), userName, bio, emailText);
        } else {
            if (TextUtils.isEmpty(bio) && TextUtils.isEmpty(userName)) {
                finish();
                return;
            }
            showLoading();
            viewModel.updateUserInfo(bio, userName, emailText);
        }
    }


    /**
     * Skips empty or null messages, so no blank toast appears.
     */
    public final void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastAlone.showShort(msg);
        }
    }

    public final void scrollToBottom() {
        binding.scrollView.scrollTo(0, binding.scrollView.getHeight());
    }


    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public boolean isDarkStatusIcon() {
        return true;
    }

    /**
     * Only call this on API 30+, since pickMediaLauncher is registered only there. The request
     * limits the picker to images.
     */
    public final void launchPhotoPicker() {
        pickMediaLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /**
     * A null Uri means the user left the picker without choosing, which is reported as a failure
     * toast.
     */
    public final void onPhotoPicked(Uri uri) {
        if (uri != null)
            loadAvatarFromUri(uri);
        else ToastAlone.showFailure(R.string.str_fail);
    }

    /**
     * The PermissionUtils instance is created once and kept, so onPermissionsResult can return the
     * launcher result to the same object that holds the granted and denied callbacks.
     */
    public final void requestMediaPermission() {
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
                openGallery();
            }
        });

        // The launcher runs only when PermissionUtils returns at least one permission name.
        if (permissionLauncher != null && permission.length > 0) {
            permissionLauncher.launch(permission);
        }
    }

    /**
     * The result map goes unused; PermissionUtils is given the Activity and handles the outcome
     * itself.
     */
    public final void onPermissionsResult(Map<String, Boolean> result) {
        if (permissionUtils != null) {
            permissionUtils.onRequestResult(this);
        }
    }

    public final void openGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Request code 10002 must match the check in onActivityResult. Any failure to start
            // the gallery is shown as a failure toast.
            startActivityForResult(intent, 10002);
        } catch (Exception e) {
            ToastAlone.showFailure(R.string.str_fail);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only handles RESULT_OK for request 10002. On API 29+ the Uri goes to loadAvatarFromUri;
        // below that, a file path is worked out and loaded directly.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10002) {
                if (data != null) {
                    String scheme = data.getDataString();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Uri uri = data.getData();
                        if (uri == null) return;
                        loadAvatarFromUri(uri);
                        return;
                    } else {
                        if (!TextUtils.isEmpty(scheme) && scheme.startsWith("file:///")) {
                            //scheme: file:///storage/emulated/0/xxx.png
                            avatarPath = scheme.replace("file:///", "");
                        } else {
                            String[] filePathColumn = {MediaStore.Images.Media.DATA};
                            // managedQuery ties the cursor to this Activity's lifecycle. A null
                            // cursor or an empty result leaves avatarPath unchanged and shows a
                            // retry toast.
                            Cursor cursor = managedQuery(data.getData(), filePathColumn, null, null, null);
                            if (cursor == null) {
                                showToast("Failed to set avatar, please try again later!");
                                return;
                            }
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            if (!cursor.moveToFirst()) {
                                showToast("Failed to set avatar, please try again later!");
                                return;
                            }
                            avatarPath = cursor.getString(columnIndex);
                        }
                        // If no path was found, the avatar preview and the later upload both keep
                        // the previous state.
                        if (TextUtils.isEmpty(avatarPath)) return;
                        RequestOptions requestOptions = new RequestOptions()
                                .transform(new CircleCrop())
                                .placeholder(R.drawable.mine_default_avatar)
                                .error(R.drawable.mine_default_avatar);
                        ImageLoaderUtils.with(EditProfileActivity.this).loadFile(new File(avatarPath), binding.avatar, requestOptions);
                        LogUtils.e("path:" + avatarPath);
                    }
                } else {

                    showToast("Failed to set avatar, please try again later!");
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does anything only on API 29+. It shows a 640x480 thumbnail at once, then converts the Uri
     * into a file path for upload. Any exception is only logged, leaving avatarPath as it was.
     */
    public final void loadAvatarFromUri(Uri uri) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bitmap decodeBitmap = Global.getApplication().getContentResolver().loadThumbnail(uri, new android.util.Size(640, 480), null);
                RequestOptions requestOptions = new RequestOptions()
                        .transform(new CircleCrop())
                        .placeholder(R.drawable.mine_default_avatar)
                        .error(R.drawable.mine_default_avatar);
                ImageLoaderUtils.with(EditProfileActivity.this).loadBitmap(decodeBitmap, binding.avatar, requestOptions);
                // The path is set after the preview, so if the thumbnail load throws, avatarPath
                // is not updated and saving uses the text-only path.
                avatarPath = FileUtils.uriToFileApiQ(EditProfileActivity.this, uri);
            }
        } catch (Exception e) {
            LogUtils.e("error_" + e.getMessage());
        }
    }
}
