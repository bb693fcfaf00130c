/*
 * Supplies a book's chapter list from the local database or from the server. The database path
 * queries on an io thread, delivers the list on the main thread into chapterList and raises
 * chaptersLoading while it runs. The server path hands the fetched list to
 * BookLoader.mergeChaptersAsync together with listLoaded, which getSuccess is overridden to
 * return, so null replies, failures and the merge all report through that one LiveData.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Chapter;
import com.module.common.net.BaseObserver;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.bookload.BookLoader;
import com.cynonor.filinovel.model.ChapterListInfo;
import com.cynonor.filinovel.service.RequestApiLib;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DetailChapterListViewModel extends BaseViewModel {

    public MutableLiveData<List<Chapter>> chapterList = new MutableLiveData<>();
    public MutableLiveData<Boolean> listLoaded = new MutableLiveData<>();
    public MutableLiveData<Boolean> chaptersLoading = new MutableLiveData<>();

    public DetailChapterListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returning listLoaded here makes the getSuccess() calls in loadChapterListFromNet write to
     * listLoaded.
     */
    @Override
    public MutableLiveData<Boolean> getSuccess() {
        return listLoaded;
    }
    public void loadChaptersFromDb(final String bookId, final long chapterId) {
        // An empty bookId returns before chaptersLoading is touched, so the flag keeps its previous
        // value.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        chaptersLoading.setValue(true);
        Single.create((SingleOnSubscribe<List<Chapter>>) emitter -> {
                    List<Chapter> chapters;
                    // A chapterId of zero or less loads every chapter of the book; a positive id
                    // goes to findOtherChapters instead.
                    if (chapterId <= 0) {
                        chapters = DBUtils.getChapterInstance().findAllByBookId(bookId);
                    } else {
                        chapters = DBUtils.getChapterInstance().findOtherChapters(bookId, chapterId);
                    }
                    emitter.onSuccess(chapters);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        rxObManager.add(d);
                    }

                    @Override
                    public void onSuccess(List<Chapter> chapters) {
                        chapterList.setValue(chapters);
                        chaptersLoading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        chaptersLoading.setValue(false);
                    }
                });
    }

    public void loadChapterListFromNet(String bookId, int bookNumb, long catalogId) {
        LogUtils.d("DETAIL: 加载章节目录");
        RequestApiLib.getInstance().getChapterList(bookId, bookNumb, catalogId, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSuccess(ChapterListInfo chapterListInfo) {
                // A null reply reports false without the toast that onFailure shows.
                if (chapterListInfo == null) {
                    getSuccess().setValue(false);
                    return;
                }
                // Success is not set here; listLoaded is passed to the merge instead.
                BookLoader.getInstance().mergeChaptersAsync(chapterListInfo.list, getSuccess(), bookId, false);

            }
            @Override
            public void onFailure(int errorCode, String msg) {
                ToastAlone.showShort(R.string.hw_network_connection_no);
                getSuccess().setValue(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }
}
