package com.cynonor.filinovel;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(293);

  // Binding variable ids mapped to their variable names.
  public static class BrLookup {
    /**
     * Capacity 74 matches the entries below (ids 0 to 73), so the array never has to grow while
     * the static block runs.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(74);

    static {
      // Id 0, "_all", is the data binding id for "every property changed". The ids after it follow
      // the names in ASCII order, so capitalized names come before lowercase ones.
      sKeys.put(0, "_all");
      // "CategoryViewModel" (1) and "categoryViewModel" (13) are separate variables because names
      // are case-sensitive, and so are "ChapterListViewModel" (2) and "chapterListViewModel" (14).
      // Keep each spelling exactly as it is, including "VieModel" and "manger", since lookups by
      // name must match exactly.
      sKeys.put(1, "CategoryViewModel");
      // Keys go in ascending order, so each put appends to the SparseArray without shifting its
      // sorted keys.
      sKeys.put(2, "ChapterListViewModel");
      sKeys.put(3, "GemsViewModel");
      sKeys.put(4, "StoreSecondaryVieModel");
      sKeys.put(5, "TopFansViewModel");
      sKeys.put(6, "authorCenterModel");
      sKeys.put(7, "authorViewModel");
      sKeys.put(8, "bookDetailListViewModel");
      sKeys.put(9, "bookDetailsInfoModel");
      sKeys.put(10, "bulkOrderViewModel");
      sKeys.put(11, "calendarWriterModel");
      sKeys.put(12, "categoryPageViewModel");
      sKeys.put(13, "categoryViewModel");
      sKeys.put(14, "chapterListViewModel");
      sKeys.put(15, "comicDetailViewModel");
      sKeys.put(16, "comicReaderViewModel");
      sKeys.put(17, "commentDetailModel");
      sKeys.put(18, "contestPageViewModel");
      sKeys.put(19, "createBookLastModel");
      sKeys.put(20, "createBookNextModel");
      sKeys.put(21, "createChapterViewModel");
      sKeys.put(22, "detailChapterListViewModel");
      sKeys.put(23, "detailViewModel");
      sKeys.put(24, "dialogViewModel");
      sKeys.put(25, "emailViewModel");
      sKeys.put(26, "exchangeViewModel");
      sKeys.put(27, "expenseVieModel");
      sKeys.put(28, "fansListModel");
      sKeys.put(29, "followersModel");
      sKeys.put(30, "guideViewModel");
      sKeys.put(31, "historyVieModel");
      sKeys.put(32, "inboxListViewModel");
      sKeys.put(33, "languageModel");
      sKeys.put(34, "loginViewModel");
      sKeys.put(35, "mGenerateCoverViewModel");
      sKeys.put(36, "mGenresInfoModel");
      sKeys.put(37, "mGenresModel");
      sKeys.put(38, "mRankNewPageViewModel");
      sKeys.put(39, "mainViewModel");
      sKeys.put(40, "mangerViewModel");
      sKeys.put(41, "mineViewModel");
      sKeys.put(42, "model");
      sKeys.put(43, "moreAwardedBooksViewModel");
      sKeys.put(44, "moreContestViewModel");
      sKeys.put(45, "newHomeShelfViewModel");
      sKeys.put(46, "newShelfViewModel");
      sKeys.put(47, "newViewedViewModel");
      sKeys.put(48, "operationInfoViewModel");
      sKeys.put(49, "operationListViewModel");
      sKeys.put(50, "passwordViewModel");
      sKeys.put(51, "pushBookViewModel");
      sKeys.put(52, "pushViewModel");
      sKeys.put(53, "rankHistoryViewModel");
      sKeys.put(54, "rankNewPageViewModel");
      sKeys.put(55, "rankPageViewModel");
      sKeys.put(56, "readerCommentModel");
      sKeys.put(57, "readerEndViewModel");
      sKeys.put(58, "readerViewModel");
      sKeys.put(59, "recentReadViewModel");
      sKeys.put(60, "rechargeViewModel");
      sKeys.put(61, "resourceLibViewModel");
      sKeys.put(62, "settingViewModel");
      sKeys.put(63, "shelfViewModel");
      sKeys.put(64, "splashViewModel");
      sKeys.put(65, "staViewModel");
      sKeys.put(66, "storeNativeViewModel");
      sKeys.put(67, "storeViewModel");
      sKeys.put(68, "storesViewModel");
      sKeys.put(69, "systemMessageViewModel");
      sKeys.put(70, "updateViewModel");
      sKeys.put(71, "walletViewModel");
      sKeys.put(72, "webViewModel");
      sKeys.put(73, "writeBookInfoModel");
    }
  }
}
