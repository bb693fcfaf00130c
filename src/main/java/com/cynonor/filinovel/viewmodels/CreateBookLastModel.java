/*
 * Creates or updates a book by sending its metadata as a multipart form, along with a cover image.
 * Both methods do all their work in a Runnable passed to GnSchedulers.child. The Runnable adds
 * text parts, writes the cover Bitmap to a file through FileUtils, attaches it as the "cover"
 * part, and submits the parts through RequestService using the RequestApi from HttpGlobal.
 * createBook always attaches a cover, while updateBook attaches one only when a bitmap is given.
 * Results are reported through the base flags setSuccess, setRefresh and setEmpty, plus an error
 * toast on failure.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.FileUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.service.RequestService;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateBookLastModel extends BaseViewModel {
    public MutableLiveData<WriterCreateModel> createResult = new MutableLiveData<>();

    public CreateBookLastModel(@NonNull Application application) {
        super(application);
    }

    // unusedText 不会被提交
    public void createBook(Bitmap uploadBookCover, String bookName, int bookTypeOne, int bookTypeTwo,
                           String introduction, String language, int mature, String novelType,
                           String protagonistGender, String activityIds, String contentRating, String tagIds,
                           String period, String writeStatus, String unusedText, String rid, int bookCoverId) {
        // The parameters are captured by this anonymous Runnable, which Java allows because they
        // are effectively final. They are read only when GnSchedulers.child runs it.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                RequestApi mRequestApi = HttpGlobal.getApi().getRequestApi();
                // FORM makes the built body multipart/form-data. Each addFormDataPart call below
                // adds one named text field, in call order.
                final MultipartBody.Builder partBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                partBuilder.addFormDataPart("Content-Type", "application/octet-stream");
                partBuilder.addFormDataPart("bookName", bookName);
                // Int parameters are sent as decimal strings, so bookTypeOne 3 becomes "3".
                partBuilder.addFormDataPart("bookTypeOne", String.valueOf(bookTypeOne));
                partBuilder.addFormDataPart("bookTypeTwo", String.valueOf(bookTypeTwo));
                partBuilder.addFormDataPart("introduction", introduction);
                partBuilder.addFormDataPart("language", language);
                partBuilder.addFormDataPart("mature", String.valueOf(mature));
                partBuilder.addFormDataPart("novelType", novelType);
                partBuilder.addFormDataPart("protagonistGender", protagonistGender);
                partBuilder.addFormDataPart("activityIds", activityIds);
                partBuilder.addFormDataPart("contentRating", contentRating);
                partBuilder.addFormDataPart("tagIds", tagIds);
                partBuilder.addFormDataPart("period", period);
                partBuilder.addFormDataPart("writeStatus", writeStatus);
                partBuilder.addFormDataPart("rid", rid);
                partBuilder.addFormDataPart("bookCoverId", String.valueOf(bookCoverId));

                // The name is IMG_ followed by the local date and time to the second and the .jpg
                // extension.
                final String fileName = String.format("IMG_%s.jpg",
                        new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date()));
                // uploadBookCover is passed on without a null check, so createBook needs a cover
                // bitmap.
                File coverFile = FileUtils.getFileFromBitmap(uploadBookCover, fileName);
                RequestBody fileBody =
                        RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), coverFile);
                // The part's filename is the decimal hash code of the generated name, not the name
                // itself. String.hashCode can be negative, so the value may start with a minus
                // sign.
                partBuilder.addFormDataPart("cover", "" + coverFile.getName().hashCode(), fileBody);
                // Only the list of parts is passed to the service, not the built body.
                List<MultipartBody.Part> parts = partBuilder.build().parts();
                // createBase(RequestService.class) supplies the service whose createBook takes the
                // parts, and async wraps its observable before the observer subscribes.
                mRequestApi.async(mRequestApi.createBase(RequestService.class).createBook(parts))
                        .subscribe(new BaseObserver<WriterCreateModel>() {
                            @Override
                            public void onSuccess(WriterCreateModel response) {
                                // A null success response sets nothing, leaving the success and
                                // refresh flags as they were.
                                if (null != response) {
                                    setSuccess(true);
                                    setRefresh(Boolean.TRUE);
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // Failure clears empty, shows a toast with str_fail as the
                                // fallback text, and then sets success to FALSE.
                                setEmpty(false);
                                ErrorUtils.errorToast(code, msg, R.string.str_fail);
                                setSuccess(Boolean.FALSE);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                rxObManager.add(d);
                            }
                        });
            }
        });
    }


    // unusedText 不会被提交；uploadBookCover 为空时不上传封面
    public void updateBook(String bookId, Bitmap uploadBookCover, String bookName, int bookTypeOne, int bookTypeTwo,
                           String introduction, String language, int mature, String novelType,
                           String protagonistGender, String activityIds, String contentRating, String tagIds,
                           String period, String writeStatus, String unusedText, String rid, int bookCoverId) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                RequestApi mRequestApi = HttpGlobal.getApi().getRequestApi();
                final MultipartBody.Builder partBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                partBuilder.addFormDataPart("Content-Type", "application/octet-stream");
                partBuilder.addFormDataPart("bookName", bookName);
                partBuilder.addFormDataPart("bookTypeOne", String.valueOf(bookTypeOne));
                partBuilder.addFormDataPart("bookTypeTwo", String.valueOf(bookTypeTwo));
                partBuilder.addFormDataPart("introduction", introduction);
                partBuilder.addFormDataPart("language", language);
                partBuilder.addFormDataPart("mature", String.valueOf(mature));
                partBuilder.addFormDataPart("novelType", novelType);
                partBuilder.addFormDataPart("protagonistGender", protagonistGender);
                partBuilder.addFormDataPart("activityIds", activityIds);
                partBuilder.addFormDataPart("contentRating", contentRating);
                partBuilder.addFormDataPart("tagIds", tagIds);
                partBuilder.addFormDataPart("period", period);
                partBuilder.addFormDataPart("writeStatus", writeStatus);
                // bookId is the only field updateBook adds beyond createBook's set.
                partBuilder.addFormDataPart("bookId", bookId);
                partBuilder.addFormDataPart("rid", rid);
                partBuilder.addFormDataPart("bookCoverId", String.valueOf(bookCoverId));
                // Without a new bitmap, the request carries only the text fields, including
                // bookCoverId.
                if (uploadBookCover != null) {
                    final String fileName = String.format("IMG_%s.jpg",
                            new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date()));
                    File coverFile = FileUtils.getFileFromBitmap(uploadBookCover, fileName);
                    RequestBody fileBody =
                            RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), coverFile);
                    partBuilder.addFormDataPart("cover", "" + coverFile.getName().hashCode(), fileBody);
                }
                List<MultipartBody.Part> parts = partBuilder.build().parts();
                // Submits the same kind of parts to the service's updateBook; the callbacks below
                // match createBook's.
                mRequestApi.async(mRequestApi.createBase(RequestService.class).updateBook(parts))
                        .subscribe(new BaseObserver<WriterCreateModel>() {
                            @Override
                            public void onSuccess(WriterCreateModel response) {
                                if (null != response) {
                                    setSuccess(true);
                                    setRefresh(Boolean.TRUE);
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                setEmpty(false);
                                ErrorUtils.errorToast(code, msg, R.string.str_fail);
                                setSuccess(Boolean.FALSE);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                rxObManager.add(d);
                            }
                        });
            }
        });
    }
}
