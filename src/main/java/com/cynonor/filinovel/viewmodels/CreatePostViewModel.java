/*
 * Backs a post-composing screen: it uploads a post as a multipart form and lets the user pick
 * books from the local shelf, a recommendation list, a paged search or debounced type-ahead
 * suggestions. publishPost builds the form inside a Runnable given to GnSchedulers.child and
 * reports the server's SensitiveWordsModel through postResult. Every book source posts to the same
 * books LiveData. All sources except loadShelfBooks clear and refill the shared bookList and post
 * that one instance. initSearchSuggest must run before emitSearchQuery, because searchSubject
 * stays null until then. searchBooks moves page and refreshing through updatePageState before each
 * request.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.http.model.BaseEntity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.net.BaseObserver;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.FileUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.AssociativeInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.model.SearchRecommends;
import com.cynonor.filinovel.model.SearchResultModel;
import com.cynonor.filinovel.model.SearchSuggestModel;
import com.cynonor.filinovel.model.SensitiveWordsModel;
import com.cynonor.filinovel.model.StoreItemInfo;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.service.RequestService;
import com.cynonor.filinovel.utils.BitmapUtil;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.view.photopicker.models.album.entity.Photo;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreatePostViewModel extends BaseViewModel {
    /**
     * Receives the model from a successful post, and also the data attached to a failed post when
     * the server sends one.
     */
    public MutableLiveData<SensitiveWordsModel> postResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public MutableLiveData<List<Book>> books = new MutableLiveData<>();
    /**
     * Search page number starting at 1. Because an int field starts at 0, even a first call with
     * refresh false requests page 1.
     */
    protected int page;
    /**
     * True when the latest search request was a refresh that reset page to 1, false when it was a
     * load-more.
     */
    public boolean refreshing;
    /**
     * Reused buffer for recommendations, search results and suggestions. Each fill clears it
     * first, so the last source to succeed decides what books shows.
     */
    private List<Book> bookList = new ArrayList<>();
    /**
     * Receives raw query strings. initSearchSuggest replaces it with a new subject each time it
     * runs.
     */
    private PublishSubject<String> searchSubject;
    /**
     * Subscription of the current suggestion chain, kept so clear() can dispose it.
     */
    private Disposable searchDisposable;

    public CreatePostViewModel(Application application) {
        super(application);
    }

    /**
     * A refresh resets page to 1; anything else advances it. For example, refresh then two
     * load-mores request pages 1, 2 and 3.
     */
    protected void updatePageState(boolean isRefresh) {
        refreshing = isRefresh;
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }

    /**
     * postType 1 attaches compressed images plus an imgScale ratio. postType 2 attaches the first
     * photo's multifunctionFields. Content and type are sent both as separate parts and again
     * inside a jsonData JSON part.
     */
    public void publishPost(List<Photo> selectPhotos, String postContext, int postType) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                RequestApi requestApi = HttpGlobal.getApi().getRequestApi();
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("content", postContext);
                builder.addFormDataPart("contentType", "" + postType);
                HashMap<String, String> paramMap = new HashMap<>();
                paramMap.put("content", postContext);
                paramMap.put("contentType", "" + postType);
                // Both values travel as strings in the JSON because postType is joined to ""
                // first. For example, type 1 gives a contentType value of "1".
                builder.addFormDataPart("jsonData", new Gson().toJson(paramMap));
                // Images are added only for image posts that have at least one selected photo.
                if (postType == 1 && !ListUtils.isEmpty(selectPhotos)) { // 图文
                    for (int i = 0; i < selectPhotos.size(); i++) {
                        Uri uri = FileUtils.getBitmapUriFormPath(getApplication(), selectPhotos.get(i).path);
                        // A photo whose path yields no Uri, or whose bitmap cannot be read, is
                        // skipped silently. Only a failed compression aborts the whole post.
                        if (uri != null) {
                            Bitmap bitmap = FileUtils.getBitmapFromUri(getApplication(), uri);
                            if (bitmap != null) {
                                bitmap = BitmapUtil.compressImage(bitmap);
                                if (bitmap != null) {
                                    // Each compressed bitmap is written to a file named after the
                                    // photo. Its part filename is the decimal hashCode of that
                                    // file name.
                                    File file = FileUtils.getFileFromBitmap(bitmap, selectPhotos.get(i).name);
                                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                    builder.addFormDataPart("file", "" + file.getName().hashCode(), imageBody);
                                } else {
                                    // Returning from run here means no request is sent at all. The
                                    // toast and setError(true) are the only signals the caller
                                    // gets.
                                    ToastAlone.showFailure(Global.getApplication().getString(R.string.community_post_picture_count));
                                    setError(true);
                                    return;
                                }
                            }
                        }
                    }
                    // The 0.01 factors cancel, so this is the first photo's width divided by its
                    // height. For example, 1080 by 1920 gives 0.5625. It uses the first selected
                    // photo even when that photo was skipped above.
                    builder.addFormDataPart("imgScale", String.valueOf(selectPhotos.get(0).width * 0.01 / (selectPhotos.get(0).height * 0.01)));
                }

                // The field is added only when the first photo carries a non-empty
                // multifunctionFields value.
                if (postType == 2 && !ListUtils.isEmpty(selectPhotos) && !StringUtil.isEmpty(selectPhotos.get(0).getMultifunctionFields())) {
                    builder.addFormDataPart("multifunctionFields", selectPhotos.get(0).getMultifunctionFields());
                }

                // 创建RequestBody对象
                List<MultipartBody.Part> partList = builder.build().parts();
                // The built body is split back into its parts, so createPost receives a list of
                // parts rather than one request body.
                requestApi.async(requestApi.createBase(RequestService.class).createPost(partList))
                        .subscribe(new BaseObserver<SensitiveWordsModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                // The request's disposable is tracked by rxObManager together with
                                // this view model's other requests.
                                rxObManager.add(d);
                            }

                            @Override
                            public void onSuccess(SensitiveWordsModel audit) {
                                postResult.setValue(audit);
                                // Logs success as type 1 with code 0.
                                logPostEvent(1, 0, new HashMap<>());
                            }

                            @Override
                            public void onFailureWithData(int code, String msg, SensitiveWordsModel data) {
                                super.onFailureWithData(code, msg, data);
                                // A failure that carries a body still goes to postResult; only a
                                // failure without a body shows a toast. Either way it logs type 2
                                // with the server code and sets the error state.
                                if (data != null) {
                                    postResult.setValue(data);
                                } else {
                                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                                }
                                logPostEvent(2, code, new HashMap<>());
                                setError(true);
                            }
                        });
            }
        });
    }

    /**
     * Writes type and code into the caller's map, overwriting any existing keys with those names,
     * and logs it as the "communityPostType" event.
     */
    public void logPostEvent(int type, int code, HashMap<String, Object> map) {
        map.put("type", type);
        map.put("code", code);
        FnLog.getInstance().logEvent("communityPostType", map);
    }

    /**
     * Requests recommendations for the stored user gender on the fixed platform "ANDROID". Results
     * come as one page, so hasMore is always set false.
     */
    public void loadRecommendBooks() {
        String gender = SpData.getUserGender();
        String platform = "ANDROID";
        RequestApiLib.getInstance().getSearchRecommends(gender, platform, new BaseObserver<SearchRecommends>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(SearchRecommends searchRecommends) {
                setEmpty(false);
                setHasMore(false);
                if (searchRecommends != null && searchRecommends.getRecommendInfo() != null
                        && !ListUtils.isEmpty(searchRecommends.getRecommendInfo().getItems())) {
                    final List<StoreItemInfo> items = searchRecommends.getRecommendInfo().getItems();
                    // Old entries are dropped only when new items exist. An empty response leaves
                    // bookList as it was.
                    if (bookList.size() > 0) {
                        bookList.clear();
                    }
                    for (StoreItemInfo info : items) {
                        Book book = new Book();
                        book.setBookName(info.getBookName());
                        book.setCover(info.getCover());
                        book.setPseudonym(info.getPseudonym());
                        book.setBookId(info.getBookId());
                        // Each book starts unselected.
                        book.shelfIsChecked = false;
                        bookList.add(book);
                    }
                }
                // Posted even when no items arrived, so observers may receive the previous
                // contents of bookList again.
                books.postValue(bookList);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure marks the screen as errored and empty and shows a toast with str_fail
                // as the fallback text.
                setError(true);
                setEmpty(true);
                setHasMore(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);

            }
        });
    }

    /**
     * Reads the shelf from the database, clears each book's selection flag and posts the list. An
     * empty shelf or a read error falls back to loadRecommendBooks.
     */
    public void loadShelfBooks() {
        Single.create((SingleOnSubscribe<List<Book>>) emitter -> {
                    List<Book> shelfBooks = DBUtils.getBookInstance().findAllShelfBooks();
                    for (Book book : shelfBooks) {
                        // Only the in-memory Book objects returned by the query are changed.
                        book.shelfIsChecked = false;
                    }
                    emitter.onSuccess(shelfBooks);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Book>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Book> shelfList) {
                        if (ListUtils.isEmpty(shelfList)) {
                            loadRecommendBooks();
                            return;
                        }
                        // The shelf list is posted directly and is not copied into bookList.
                        books.postValue(shelfList);
                        setEmpty(false);
                        setHasMore(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the database read is treated like an empty shelf.
                        loadRecommendBooks();
                    }
                });
    }

    public void searchBooks(String keyword, boolean refresh) {
        // While offline it returns before updatePageState, so page and refreshing keep their
        // earlier values.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setError(false);
            return;
        }
        updatePageState(refresh);
        // Page and the fixed page size of 12 are sent as strings.
        RequestApiLib.getInstance().searchBooks(keyword, page + "", "12", new BaseObserver<SearchResultModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(SearchResultModel searchResultModel) {
                applySearchResult(searchResultModel);
            }

            @Override
            public void onFailure(int code, String msg) {
                setHasMore(false);
                // Failures on later pages only stop load-more; only page 1 shows empty and a
                // toast.
                if (page == 1) {
                    setEmpty(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }
            }
        });

    }

    /**
     * Suggestion pipeline: debounce keeps only the last query after 400 ms of quiet, empty strings
     * are dropped, and repeated queries are skipped. switchMap discards the response of an older
     * request once a newer query arrives. For example, typing "a", "ab" and "abc" within 400 ms
     * sends one request for "abc".
     */
    public void initSearchSuggest() {
        searchSubject = PublishSubject.create();
        searchSubject.debounce(400, TimeUnit.MILLISECONDS)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return !TextUtils.isEmpty(s);
                    }
                })
                .distinctUntilChanged()
                .switchMap(new Function<String, Observable<BaseEntity<SearchSuggestModel>>>() {
                    @Override
                    public Observable<BaseEntity<SearchSuggestModel>> apply(String s) throws Exception {
                        LogUtils.d("query: " + s);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("keyword", s);
                        return HttpGlobal.getApi().getRequestApi().createBase(RequestService.class).getSearchSuggest(params);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchSuggestModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Stored so clear() can dispose this exact chain.
                        searchDisposable = d;
                    }

                    @Override
                    public void onSuccess(SearchSuggestModel searchSuggestModel) {

                        // Nothing is posted when the model has no data, so the previous list stays
                        // on screen.
                        if (searchSuggestModel != null && searchSuggestModel.containsData()) {
                            final List<AssociativeInfo> items = searchSuggestModel.getSuggest();
                            // Suggestions share bookList with search and recommendation results
                            // and replace whatever it held.
                            if (bookList.size() > 0) {
                                bookList.clear();
                            }
                            for (AssociativeInfo info : items) {
                                Book book = new Book();
                                book.setBookName(info.getBookName());
                                book.setCover(info.getCover());
                                book.setPseudonym(info.getPseudonym());
                                book.setBookId(info.getBookId());
                                book.shelfIsChecked = false;
                                bookList.add(book);
                            }
                            books.postValue(bookList);
                            LogUtils.d(searchSuggestModel.toString());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Shows the server message, with an empty string as the fallback.
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Running initSearchSuggest here also replaces searchSubject, so later
                        // emitSearchQuery calls feed the new chain.
                        super.onError(e);
                        // onError will dispose the observer
                        // re-enable it again
                        initSearchSuggest();
                    }
                });
    }

    /**
     * Requires initSearchSuggest to have run first; otherwise searchSubject is null and onNext
     * throws a NullPointerException.
     */
    public void emitSearchQuery(String query) {
        LogUtils.d("String: " + query);
        searchSubject.onNext(query);
    }

    /**
     * Disposes the chain, which drops any pending debounced query or in-flight request, then
     * builds a fresh one. Nothing happens if the chain was never created.
     */
    public void clear() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
            initSearchSuggest();
        }
    }

    /**
     * A non-empty page replaces bookList rather than appending to it. An empty page 1 marks the
     * screen empty, and an empty later page only stops load-more.
     */
    private void applySearchResult(SearchResultModel searchResultModel) {
        setEmpty(false);

        if (searchResultModel != null && searchResultModel.getResultInfo() != null
                && !ListUtils.isEmpty(searchResultModel.getResultInfo().getRecords())) {
            // hasMore stays true after any non-empty page, even a short one. Paging stops only
            // when a page comes back empty.
            setHasMore(true);
            if (bookList.size() > 0) {
                bookList.clear();
            }
            for (RecordsBean bean : searchResultModel.getResultInfo().getRecords()) {
                Book book = new Book();
                book.setBookName(bean.getBookName());
                book.setCover(bean.getCover());
                book.setPseudonym(bean.getPseudonym());
                book.setBookId(bean.getBookId());
                book.shelfIsChecked = false;
                bookList.add(book);
            }
            books.postValue(bookList);
        } else if (page == 1) {
            setEmpty(true);
            setHasMore(false);
        } else {
            setHasMore(false);
        }


    }

}
