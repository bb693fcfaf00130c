/*
 * Seeds the bookshelf once with a server-supplied initial book list chosen by the user's gender
 * setting. innerBookData fetches the list on a background scheduler, stores it as JSON in SpData
 * and then calls init. init stops when the init flag is set, when gender is 0, or when all three
 * lists are empty; otherwise it schedules insertBook. insertBook runs addBooks on the stored JSON,
 * which writes chapters and books to the database and logs the outcome, then sets the init flag
 * and posts bus event 10008 whether or not anything was added. SpData is the state these steps
 * share.
 */
package com.cynonor.filinovel.inner;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.log.SensorLog;
import com.module.common.net.BaseObserver;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.AssetUtils;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.InnerModel;
import com.cynonor.filinovel.service.RequestApiLib;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class InitBookManager {


    /**
     * @param type 1：来自已保存的内置书单 2：来自内置 asset 文件
     * @param response 书单 json
     * @return 是否已加入书籍
     */
    private static boolean addBooks(int type, String response) {

        try {
            if (TextUtils.isEmpty(response)) {
                return false;
            }

            // Only a JsonSyntaxException from this parse is caught below and turned into false;
            // any other exception propagates to the caller.
            final InnerModel model = new Gson().fromJson(response, InnerModel.class);
            if (model == null) {
                SensorLog.getInstance().inBookLoading(null, SpData.getGenderToSensor(), false);
                return false;
            }

            // A setting of 1 picks the male list, 2 picks the female list, and any other value,
            // including 0, picks the unknown list.
            int gender = SpData.getUserPhSetting();
            List<Book> books = null;
            if (gender == 1) {
                books = model.male;
            } else if (gender == 2) {
                books = model.female;
            } else {
                books = model.unknown;
            }

            // A null or empty list for the chosen gender reports a failed load with a null id
            // array and adds nothing.
            if (ListUtils.isEmpty(books)) {
                SensorLog.getInstance().inBookLoading(null, SpData.getGenderToSensor(), false);
                return false;
            }


            List<String> bids= new ArrayList<>();
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < books.size(); i++) {
                Book book = books.get(i);

                // Both markers are set to 1 on every book before insertion, so the stored rows
                // carry them.
                book.isAddBook = 1;
                book.initStatus=1;

                // The time is read on each iteration, so books later in the list get an equal or
                // later read time, stored as a string of epoch milliseconds.
                book.lastReadTime = System.currentTimeMillis() + "";

                // The loop index is passed as the position string, so the first book records "0".
                book.readerFrom = GHUtils.getGhInfo("nzs", "nzs", "InitBook",
                        "0", "zone_nzs",
                        "InitBook", "1", book.bookId, book.bookName,
                        "" + i, "BOOK",
                        "", "",
                        "", "",
                        "").toString();


                // Chapters are written per book inside the loop, while the books themselves are
                // batch-inserted after the loop.
                DBUtils.getChapterInstance().insertChapters(book.chapters);

                bids.add(book.bookId);
                jsonArray.put(book.bookId);

            }

            DBUtils.getBookInstance().insertBooks(books);

            HashMap<String, Object> ghMap = new HashMap<>();
            // bids.toString() gives the list's bracketed, comma-separated form, e.g. "[a, b]".
            ghMap.put("bids", bids.toString());
            FnLog.getInstance().logEvent("ptnzs", ghMap);

            // Reaching this line means the whole list was inserted, so the load is logged as
            // successful with all ids.
            SensorLog.getInstance().inBookLoading(jsonArray, SpData.getGenderToSensor(), true);
            return true;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 初始化数据库中没有的新书籍，展示书架
     */
    public static void init() {

        // The body runs on GnSchedulers.child, so init returns at once and the checks happen
        // later.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Once insertBook has set this flag, later calls stop here.
                if (SpData.isBookInit()) {
                    return;
                }

                int gender = SpData.getUserPhSetting();
                if (gender == 0) {
                    return;
                }
                String response = SpData.getBookInitList();
                InnerModel model= null;
                if (!TextUtils.isEmpty(response)) {
                    model= new Gson().fromJson(response, InnerModel.class);
                }

                if (model == null) {
                    return;
                }

                // One non-empty list is enough to proceed, even if it is not the list addBooks
                // will pick for the current gender.
                if(!ListUtils.isEmpty(model.unknown)||!ListUtils.isEmpty(model.male)||!ListUtils.isEmpty(model.female)) {
                    insertBook();
                }
            }
        });



    }

    private static void innerAsset() {
        try {
            addBooks(2, AssetUtils.readAssets(Global.getApplication().getAssets(), "inner/inner.json", "UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
      取 Nzs 总书单
     */
    public static void innerBookData() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {

                FnLog.getInstance().logEvent("nzssj",null);

                RequestApiLib.getInstance().getInnerConfig(new BaseObserver<InnerModel>() {
                    @Override
                    public void onSuccess(InnerModel data) {
                        // The fetched model is stored as JSON rather than passed on; init reads it
                        // back from SpData.
                        String json=new Gson().toJson(data);
                        SpData.setBookInitList(json);
                        LogUtils.d(json);
                        InitBookManager.init();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
            }
        });
    }

    private static void insertBook() {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {

                String json= SpData.getBookInitList();
                if(!TextUtils.isEmpty(json)) {
                    addBooks(1, json);
                }
                // The flag is set even when addBooks returned false, so an empty or unparsable
                // list is not tried again.
                SpData.setIsBookInit(true);
                RxBus.getDefault().post(new BusEvent(10008));

            }
        });
    }
}
