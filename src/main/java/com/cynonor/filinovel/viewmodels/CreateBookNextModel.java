/*
 * Loads three lists for book creation: WriterActivitiesInfo, WriterGenreInfo and WriterTagsInfo.
 * Each is requested for a writerId, sceneId and language, and activities and tags also take an int
 * format. Each loader stores a non-null response in its own LiveData. The loaders share only the
 * base-class flags, so whichever finishes last decides those flags' final values. Activities and
 * genres clear error and set refresh on success, and set refresh to FALSE on failure; tags only
 * clears empty and stores its value.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CreateBookNextModel extends BaseViewModel {
    public MutableLiveData<WriterGenreInfo> genreInfo = new MutableLiveData<>();
    public MutableLiveData<WriterTagsInfo> tagsInfo = new MutableLiveData<>();
    public MutableLiveData<WriterActivitiesInfo> activitiesInfo = new MutableLiveData<>();

    public CreateBookNextModel(@NonNull Application application) {
        super(application);
    }

    public void loadActivities(String writerId, String sceneId, String language, int format) {
        RequestApiLib.getInstance().getWriterActivities(writerId, sceneId, language, format,
                new BaseObserver<WriterActivitiesInfo>() {
                    @Override
                    public void onSuccess(WriterActivitiesInfo response) {
                        setError(Boolean.FALSE);
                        setEmpty(false);
                        if (null != response) {
                            activitiesInfo.setValue(response);
                            // Refresh is raised after activitiesInfo is stored. A null response
                            // clears error and empty but sets neither activitiesInfo nor refresh.
                            setRefresh(Boolean.TRUE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        setRefresh(Boolean.FALSE);
                        setEmpty(false);
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }

    public void loadGenres(String writerId, String sceneId, String language) {
        RequestApiLib.getInstance().getWriterGenre(writerId, sceneId, language, new BaseObserver<WriterGenreInfo>() {
            @Override
            public void onSuccess(WriterGenreInfo response) {
                setError(Boolean.FALSE);
                setEmpty(false);
                if (null != response) {
                    genreInfo.setValue(response);
                    // Same ordering as loadActivities: genreInfo is stored before refresh is
                    // raised.
                    setRefresh(Boolean.TRUE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setRefresh(Boolean.FALSE);
                setEmpty(false);
                // The failure path resets refresh and empty and shows a toast, leaving genreInfo
                // at its last value.
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    public void loadTags(String writerId, String sceneId, String language, int format) {
        RequestApiLib.getInstance().getWriterTags(writerId, sceneId, language, format,
                new BaseObserver<WriterTagsInfo>() {
                    @Override
                    public void onSuccess(WriterTagsInfo response) {
                        // Unlike the other two loaders, tags success touches neither error nor
                        // refresh. For example, a tags result arriving after a genre failure
                        // leaves refresh FALSE.
                        setEmpty(false);
                        if (null != response) {
                            tagsInfo.setValue(response);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure clears empty and shows a toast; tagsInfo and refresh stay as
                        // they were.
                        setEmpty(false);
                        ErrorUtils.errorToast(code, msg, R.string.str_fail);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }
}
