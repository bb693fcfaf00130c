/*
 * Maps fixed names to plain int ids, held as public static final fields with no methods or other
 * state. Each value is a compile-time constant, so Java copies it into every class that reads it.
 * Changing a number here therefore reaches a caller only once that caller is recompiled too.
 */
package com.cynonor.filinovel;

/**
 * Ids are dense and consecutive from 0 to 83, listed in ASCII order, so capitalized names come
 * before lowercase ones. Every value must stay distinct, because two names sharing a number could
 * not be told apart by anything comparing these ints.
 */
public class BR {
  /**
   * _all holds 0, the lowest id, and sits ahead of every named entry. Inserting a new name at its
   * sorted place would push each later id up by one, so any caller still holding an old number
   * would then point at a different name.
   */
  public static final int _all = 0;

  /**
   * CategoryViewModel (1) and categoryViewModel (13) differ only in the case of their first
   * letter. Java names are case-sensitive, so these are two separate ids and neither stands in for
   * the other.
   */
  public static final int CategoryViewModel = 1;

  /**
   * The same case split holds here: ChapterListViewModel is 2, while chapterListViewModel is 14.
   */
  public static final int ChapterListViewModel = 2;

  public static final int GemsViewModel = 3;

  public static final int StoreSecondaryVieModel = 4;

  public static final int TopFansViewModel = 5;

  public static final int authorCenterModel = 6;

  public static final int authorViewModel = 7;

  public static final int bookDetailListViewModel = 8;

  public static final int bookDetailsInfoModel = 9;

  public static final int bulkOrderViewModel = 10;

  public static final int calendarWriterModel = 11;

  public static final int categoryPageViewModel = 12;

  public static final int categoryViewModel = 13;

  public static final int chapterListViewModel = 14;

  public static final int comicDetailViewModel = 15;

  public static final int comicReaderViewModel = 16;

  /**
   * mRankNewPageViewModel (44) is its own id, distinct from rankNewPageViewModel (61) further
   * down. Likewise mGenresModel and mGenresInfoModel hold 43 and 42, apart from any similar names.
   */
  public static final int commentDetailModel = 17;

  public static final int communityDetailViewModel = 18;

  public static final int communityHomeViewModel = 19;

  public static final int communityViewModel = 20;

  public static final int contestPageViewModel = 21;

  public static final int createBookLastModel = 22;

  public static final int createBookNextModel = 23;

  public static final int createChapterViewModel = 24;

  public static final int createPostViewModel = 25;

  public static final int detailChapterListViewModel = 26;

  public static final int detailViewModel = 27;

  public static final int dialogViewModel = 28;

  public static final int emailViewModel = 29;

  public static final int exchangeViewModel = 30;

  public static final int expenseVieModel = 31;

  /**
   * storeViewModel (74) and storesViewModel (75) differ by one letter yet are separate adjacent
   * ids, so mixing them up would quietly select the neighbouring entry with no compile error.
   */
  public static final int fansListModel = 32;

  public static final int followListViewModel = 33;

  public static final int followViewModel = 34;

  public static final int followersModel = 35;

  public static final int guideViewModel = 36;

  public static final int historyVieModel = 37;

  public static final int inboxListViewModel = 38;

  public static final int languageModel = 39;

  public static final int loginViewModel = 40;

  public static final int mGenerateCoverViewModel = 41;

  public static final int mGenresInfoModel = 42;

  public static final int mGenresModel = 43;

  public static final int mRankNewPageViewModel = 44;

  public static final int mainViewModel = 45;

  public static final int mangerViewModel = 46;

  public static final int messageViewmodel = 47;

  public static final int mineViewModel = 48;

  /**
   * The bare name model is a distinct id (49). It is not a shared fallback for the *Model entries
   * around it.
   */
  public static final int model = 49;

  public static final int moreAwardedBooksViewModel = 50;

  public static final int moreContestViewModel = 51;

  public static final int newHomeShelfViewModel = 52;

  public static final int newShelfViewModel = 53;

  public static final int newViewedViewModel = 54;

  public static final int operationInfoViewModel = 55;

  public static final int operationListViewModel = 56;

  public static final int passwordViewModel = 57;

  public static final int pushBookViewModel = 58;

  public static final int pushViewModel = 59;

  public static final int rankHistoryViewModel = 60;

  public static final int rankNewPageViewModel = 61;

  public static final int rankPageViewModel = 62;

  public static final int readerCommentModel = 63;

  public static final int readerEndViewModel = 64;

  public static final int readerViewModel = 65;

  public static final int recentReadViewModel = 66;

  public static final int rechargeViewModel = 67;

  public static final int resourceLibViewModel = 68;

  public static final int settingViewModel = 69;

  public static final int shelfViewModel = 70;

  public static final int splashViewModel = 71;

  public static final int staViewModel = 72;

  public static final int storeNativeViewModel = 73;

  public static final int storeViewModel = 74;

  public static final int storesViewModel = 75;

  public static final int systemMessageViewModel = 76;

  public static final int updateViewModel = 77;

  public static final int userPViewModel = 78;

  /**
   * userPViewModel (78) and userPageViewModel (79) are likewise two separate ids, one after the
   * other.
   */
  public static final int userPageViewModel = 79;

  public static final int waitUnlockListViewModel = 80;

  public static final int walletViewModel = 81;

  public static final int webViewModel = 82;

  /**
   * writeBookInfoModel holds 83, the highest id, so the table has 84 entries counting _all at 0.
   */
  public static final int writeBookInfoModel = 83;
}
