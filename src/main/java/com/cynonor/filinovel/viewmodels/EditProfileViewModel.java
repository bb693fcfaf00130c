/*
 * Saves profile edits as a chain of steps. submitProfile stores the text fields, then the avatar
 * file is compressed on an IO thread and uploaded as multipart form data, and then the text fields
 * are sent in a separate update. The nickname, about and email fields carry the text between these
 * asynchronous steps. The text update runs whether compression or upload succeeds or fails, and
 * userInfoLiveData receives either the upload result or null. On a successful text update the
 * returned profile is written to SpData and a bus event is posted.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.UpdateUserInfo;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.service.RequestService;
import com.cynonor.filinovel.utils.CompressHelper;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfileViewModel extends BaseViewModel {

    /**
     * Holds the UpdateUserInfo returned by the avatar upload, or null when compression or upload
     * fails.
     */
    public MutableLiveData<UpdateUserInfo> userInfoLiveData = new MutableLiveData<>();

    /**
     * Pending text values that the callbacks read after the avatar step. about and nickname are
     * cleared after a successful text update.
     */
    public String nickname;
    public String about;
    public String email;

    public EditProfileViewModel(@NonNull Application application) {
        super(application);
    }

    public void compressAndUploadAvatar(File sourceFile) {
        // compressAvatar runs inside the Single, so any exception it throws reaches onError.
        // subscribeOn puts the compression on the IO scheduler, and observeOn brings the result
        // back to the main thread, where setValue may be called.
        Single.create(new SingleOnSubscribe<File>() {
                    @Override
                    public void subscribe(SingleEmitter<File> emitter) throws Exception {
                        compressAvatar(sourceFile, emitter);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadAvatar(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression failed, so the avatar is skipped and observers get null, but
                        // the text fields are still sent.
                        userInfoLiveData.setValue(null);
                        updateUserInfo(about, nickname, email);
                    }
                });
    }

    /**
     * Meant to be called from inside a Single subscription. The compressed file is handed to the
     * emitter, and any exception thrown here goes to the Single's error path.
     */
    public final void compressAvatar(File sourceFile, SingleEmitter<File> emitter) throws Exception {
        File file = CompressHelper.getDefault(getApplication()).compressToFile(sourceFile);
        emitter.onSuccess(file);
    }

    /**
     * The fields are assigned before compression starts because the later asynchronous callbacks
     * read them instead of taking them as parameters.
     */
    public void submitProfile(File sourceFile, String nickname, String about, String email) {
        this.nickname = nickname;
        this.about = about;
        this.email = email;
        compressAndUploadAvatar(sourceFile);
    }

    public void updateUserInfo(String about, String nickname, String email) {

        // When about and nickname are both empty, no request is made and success is reported, so
        // email alone never triggers an update. For example, about="" and nickname=null return
        // here even if email is set.
        if (TextUtils.isEmpty(about) && TextUtils.isEmpty(nickname)) {
            setSuccess(true);
            return;
        }

        RequestApiLib.getInstance().updateUserInfo(about, nickname, email, new BaseObserver<UpdateUserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(UpdateUserInfo userInfo) {
                // A null body still counts as success. Cached profile values are only overwritten
                // when a body is present.
                if (userInfo != null) {
                    SpData.setUserName(userInfo.getNickname());
                    SpData.setUserPfp(userInfo.getAvatar());
                    SpData.setUserDes(userInfo.getAbout());
                    SpData.setUserEmail(userInfo.getEmail());
                }
                RxBus.getDefault().post(new BusEvent(10301));
                setSuccess(true);
                // With these cleared, a later updateUserInfo(about, nickname, email) built from
                // the fields returns early through the empty check.
                EditProfileViewModel.this.about = null;
                EditProfileViewModel.this.nickname = null;
            }

            @Override
            public void onFailure(int code, String msg) {
                setSuccess(false);
            }
        });
    }

    public final void uploadAvatar(File file) {
        RequestApi api = HttpGlobal.getApi().getRequestApi();

        // The whole file becomes the part body under the form field avatarFile and keeps its own
        // file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part partPhone = MultipartBody.Part.createFormData("avatarFile",
                file.getName(), requestBody);

        api.async(api.createBase(RequestService.class).uploadAvatar(partPhone)).subscribe(new BaseObserver<UpdateUserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(UpdateUserInfo userInfo) {
                // The text update starts before observers see the upload result. It also runs on
                // failure, so a failed avatar does not hold back the text changes.
                updateUserInfo(about, nickname, email);
                userInfoLiveData.setValue(userInfo);
            }

            @Override
            public void onFailure(int code, String msg) {
                updateUserInfo(about, nickname, email);
                userInfoLiveData.setValue(null);
                ErrorUtils.errorToast(code, msg, "upload profile picture failure");
            }
        });
    }
}
