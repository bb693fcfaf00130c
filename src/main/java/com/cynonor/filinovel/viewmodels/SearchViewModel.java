/*
 * Backs a search screen with four LiveData streams: result pages, stored history, typeahead
 * suggestions and recommendations. Typed text enters through submitQuery into querySubject, which
 * setupSuggestPipeline must create first. The pipeline waits for typing to pause, drops empty and
 * repeated text, and keeps only the newest suggest request. Paged search keeps pageNo and the last
 * keyword in fields, so loadNextPage advances the page and reuses the stored keyword, while the
 * offline and failure paths roll the counter back. History is read from the local database on an
 * io thread.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.model.BaseEntity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Search;
import com.module.common.net.BaseObserver;
import com.module.common.utils.LogUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.AssociativeInfo;
import com.cynonor.filinovel.model.SearchRecommends;
import com.cynonor.filinovel.model.SearchResultModel;
import com.cynonor.filinovel.model.SearchSuggestModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.service.RequestService;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchViewModel extends BaseViewModel {

    public MutableLiveData<SearchResultModel> searchResult = new MutableLiveData<>();

    public MutableLiveData<List<Search>> searchHistory = new MutableLiveData<>();

    public MutableLiveData<List<AssociativeInfo>> suggestions = new MutableLiveData<>();

    public MutableLiveData<SearchRecommends> recommends = new MutableLiveData<>();



    /**
     * 1-based page of the book search; only updatePageNo and the rollback branches in searchBooks
     * change it.
     */
    public int pageNo = 1;

    /**
     * Last keyword passed to searchBooks, reused by loadNextPage.
     */
    public String keyword;

    public PublishSubject<String> querySubject;

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void submitQuery(String str) {
        LogUtils.d("String: "+str);
        // Throws a NullPointerException if setupSuggestPipeline has not run yet, because
        // querySubject is only created there.
        querySubject.onNext(str);
    }

    public void loadRecommends() {
        // Recommendations are requested for the stored user gender, with the platform fixed to
        // ANDROID.
        String gender = SpData.getUserGender();
        RequestApiLib.getInstance().getSearchRecommends(gender,"ANDROID",new BaseObserver<SearchRecommends>(){
            @Override
            public void onSuccess(SearchRecommends recommends) {
                SearchViewModel.this.recommends.setValue(recommends);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure publishes null rather than leaving the previous recommendations in
                // place.
                SearchViewModel.this.recommends.setValue(null);
                ErrorUtils.errorToast(code,msg,"");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    public void loadSearchHistory() {
        Single.create(new SingleOnSubscribe<List<Search>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<Search>> emitter) throws Exception {
                        // Runs on an io thread because of subscribeOn, and the list is delivered
                        // on the main thread, where setValue is allowed.
                        List<Search> list = DBUtils.getSearchInstance().getSearchHistory();
                        emitter.onSuccess(list);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Search>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Search> list) {
                        searchHistory.setValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void setupSuggestPipeline() {
        querySubject = PublishSubject.create();
        // Only text that stays unchanged for 200 ms passes; typing a and then ab within 100 ms
        // emits just ab.
        querySubject.debounce(200, TimeUnit.MILLISECONDS)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return !TextUtils.isEmpty(s);
                    }
                })
                .distinctUntilChanged()
                .switchMap(new Function<String, Observable<BaseEntity<SearchSuggestModel>>>() {
                    @Override
                    public Observable<BaseEntity<SearchSuggestModel>> apply(String query) throws Exception {
                        LogUtils.d("query: " + query );
                        HashMap<String, Object> paramMap = new HashMap<>();
                        paramMap.put("keyword", query);
                        return HttpGlobal.getApi()
                                .getRetrofit()
                                .create(RequestService.class)
                                .getSearchSuggest(paramMap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchSuggestModel>(){

                    @Override
                    public void onSuccess(SearchSuggestModel model) {
                        // A response without data leaves the current suggestions on screen.
                        if(model != null && model.containsData()){
                            suggestions.setValue(model.getSuggest());
                            LogUtils.d(model.toString());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ErrorUtils.errorToast(code,msg,"");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error terminates the Rx chain, which would then ignore all later
                        // queries, so a new subject and chain are built and later submitQuery
                        // calls reach the new subject.
                        setupSuggestPipeline();
                    }
                });
    }

    public void loadNextPage(){
        // Advances the page before searching, so the rollback paths in searchBooks undo this
        // increment when the request cannot be made or fails.
        updatePageNo(false);
        searchBooks(keyword);
    }

    public void searchBooks(String keyword) {
        if(!NetworkUtils.getInstance().isNetworkAvailable()){
            // Offline, the page counter is rolled back so the next attempt asks for the same page
            // again; page 1 is never reduced below 1.
            if (pageNo > 1) {
                pageNo--;
            }
            setLoading(false);
            return;
        }
        if (pageNo == 1) {
           setError(true);
        }
        this.keyword = keyword;
        // Captured so the failure handler can tell whether pageNo has moved on since this request
        // was sent.
        final int requestedPage = pageNo;

        // The page number is sent as a string, with a fixed page size of 10.
        RequestApiLib.getInstance().searchBooks(keyword, pageNo + "", "10", new BaseObserver<SearchResultModel>() {

            @Override
            public void onSuccess(SearchResultModel searchResultModel) {
                setError(false);
                searchResult.setValue(searchResultModel);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Rolls back only if no other call changed pageNo in the meantime: a failed
                // request for page 3 returns the counter to 2, but if a reset set pageNo to 1
                // first, the rollback is skipped.
                if (pageNo == requestedPage && pageNo > 1) {
                    pageNo--;
                }
                setError(false);
                setLoading(false);
                ErrorUtils.errorToast(code,msg,"");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }



    /**
     * true restarts at page 1; false moves one page ahead, e.g. 2 becomes 3.
     */
    public void updatePageNo(boolean reset){
        if(reset){
            pageNo = 1;
        }else{
           pageNo++;
        }
    }
}
