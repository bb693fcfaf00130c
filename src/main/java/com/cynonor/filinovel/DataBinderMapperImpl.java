/*
 * Resolves data-binding requests: given a layout resource id and an inflated root view, it returns
 * the binding object for that layout. The static layoutIds table turns each R.layout id into an
 * internal number from 1 to 314. getDataBinder reads that number, takes the tag stored on the root
 * view, and passes both to one of seven range methods picked by (number - 1) / 50. Each range
 * method builds a binding only when the tag equals that layout's "layout/<name>_0" string, and
 * throws otherwise. A View-array overload, getLayoutId, convertBrIdToString and
 * collectDependencies read the same static tables or the nested ones, each filled once when its
 * class is initialised.
 */
package com.cynonor.filinovel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.databinding.ActivityAddParagraphBindingImpl;
import com.cynonor.filinovel.databinding.ActivityAuthorBindingImpl;
import com.cynonor.filinovel.databinding.ActivityAuthorCenterBindingImpl;
import com.cynonor.filinovel.databinding.ActivityBookDetailBindingImpl;
import com.cynonor.filinovel.databinding.ActivityBookDetailListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityBulkOrderBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCategorySecondListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityChapterListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityComicDetailBindingImpl;
import com.cynonor.filinovel.databinding.ActivityComicReaderBindingImpl;
import com.cynonor.filinovel.databinding.ActivityComicReaderCatelogBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCommentsListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCommunityDetailBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCreateBookInfoBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCreateBookLastBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCreateBookNextBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCreateChapterBindingImpl;
import com.cynonor.filinovel.databinding.ActivityCreatePostBindingImpl;
import com.cynonor.filinovel.databinding.ActivityDetailChapterListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityDetailCommentBindingImpl;
import com.cynonor.filinovel.databinding.ActivityEditProfileBindingImpl;
import com.cynonor.filinovel.databinding.ActivityEmailLoginBindingImpl;
import com.cynonor.filinovel.databinding.ActivityExchangeBindingImpl;
import com.cynonor.filinovel.databinding.ActivityExpenseRecordBindingImpl;
import com.cynonor.filinovel.databinding.ActivityFansListLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ActivityFollowersListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityGemsDetailBindingImpl;
import com.cynonor.filinovel.databinding.ActivityGenerateCoverBindingImpl;
import com.cynonor.filinovel.databinding.ActivityGenresLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ActivityGuideBindingImpl;
import com.cynonor.filinovel.databinding.ActivityHistoryBindingImpl;
import com.cynonor.filinovel.databinding.ActivityHomeCommunityBindingImpl;
import com.cynonor.filinovel.databinding.ActivityInboxListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityLanguageBindingImpl;
import com.cynonor.filinovel.databinding.ActivityLoginBindingImpl;
import com.cynonor.filinovel.databinding.ActivityMainBindingImpl;
import com.cynonor.filinovel.databinding.ActivityModBindingImpl;
import com.cynonor.filinovel.databinding.ActivityMoreAwardedBooksBindingImpl;
import com.cynonor.filinovel.databinding.ActivityMoreContestBindingImpl;
import com.cynonor.filinovel.databinding.ActivityNewPageRankBindingImpl;
import com.cynonor.filinovel.databinding.ActivityNewStoreResourceBindingImpl;
import com.cynonor.filinovel.databinding.ActivityNotifyMessageBindingImpl;
import com.cynonor.filinovel.databinding.ActivityOperationListBindingImpl;
import com.cynonor.filinovel.databinding.ActivityPasswordRecBindingImpl;
import com.cynonor.filinovel.databinding.ActivityPictureDetailBindingImpl;
import com.cynonor.filinovel.databinding.ActivityPushBookBindingImpl;
import com.cynonor.filinovel.databinding.ActivityPushManagerBindingImpl;
import com.cynonor.filinovel.databinding.ActivityRankHistoryBindingImpl;
import com.cynonor.filinovel.databinding.ActivityReaderBindingImpl;
import com.cynonor.filinovel.databinding.ActivityReaderCatelogBindingImpl;
import com.cynonor.filinovel.databinding.ActivityReaderCommentBindingImpl;
import com.cynonor.filinovel.databinding.ActivityReaderEndRecommendBindingImpl;
import com.cynonor.filinovel.databinding.ActivityReaderMenuMoreBindingImpl;
import com.cynonor.filinovel.databinding.ActivityRecentReadBindingImpl;
import com.cynonor.filinovel.databinding.ActivityRechargeBindingImpl;
import com.cynonor.filinovel.databinding.ActivityRechargeDialogBindingImpl;
import com.cynonor.filinovel.databinding.ActivityResourcLibSecondaryListBindingImpl;
import com.cynonor.filinovel.databinding.ActivitySearchBindingImpl;
import com.cynonor.filinovel.databinding.ActivitySettingBindingImpl;
import com.cynonor.filinovel.databinding.ActivitySettingSecondaryBindingImpl;
import com.cynonor.filinovel.databinding.ActivitySplashBindingImpl;
import com.cynonor.filinovel.databinding.ActivityStatisticsBindingImpl;
import com.cynonor.filinovel.databinding.ActivityStoreSecondaryListBindingImpl;
import com.cynonor.filinovel.databinding.ActivitySystemMessageBindingImpl;
import com.cynonor.filinovel.databinding.ActivityTagGatherBindingImpl;
import com.cynonor.filinovel.databinding.ActivityTagSearchBindingImpl;
import com.cynonor.filinovel.databinding.ActivityTaskDialogBindingImpl;
import com.cynonor.filinovel.databinding.ActivityTopFansBindingImpl;
import com.cynonor.filinovel.databinding.ActivityUnlockChapterBindingImpl;
import com.cynonor.filinovel.databinding.ActivityUnlockChapterWhiteBindingImpl;
import com.cynonor.filinovel.databinding.ActivityUnlockMangerBindingImpl;
import com.cynonor.filinovel.databinding.ActivityUpdateBindingImpl;
import com.cynonor.filinovel.databinding.ActivityUserPageBindingImpl;
import com.cynonor.filinovel.databinding.ActivityWaitUnlockBindingImpl;
import com.cynonor.filinovel.databinding.ActivityWalletBindingImpl;
import com.cynonor.filinovel.databinding.ActivityWebBindingImpl;
import com.cynonor.filinovel.databinding.ComicGuideViewBindingImpl;
import com.cynonor.filinovel.databinding.ComicReaderViewBindingImpl;
import com.cynonor.filinovel.databinding.ComponentDetailCommentShareBindingImpl;
import com.cynonor.filinovel.databinding.ComponentViewpagerBindingImpl;
import com.cynonor.filinovel.databinding.DialogAuthorActivityBindingImpl;
import com.cynonor.filinovel.databinding.DialogBindEmailBindingImpl;
import com.cynonor.filinovel.databinding.DialogClearCacheBindingImpl;
import com.cynonor.filinovel.databinding.DialogCommonHelpBindingImpl;
import com.cynonor.filinovel.databinding.DialogDbsBindingImpl;
import com.cynonor.filinovel.databinding.DialogEndRecommendBindingImpl;
import com.cynonor.filinovel.databinding.DialogListBottomBindingImpl;
import com.cynonor.filinovel.databinding.DialogNoteSwitchBindingImpl;
import com.cynonor.filinovel.databinding.DialogPraiseBindingImpl;
import com.cynonor.filinovel.databinding.DialogRateUsBindingImpl;
import com.cynonor.filinovel.databinding.DialogReportBindingImpl;
import com.cynonor.filinovel.databinding.DialogRewardBindingImpl;
import com.cynonor.filinovel.databinding.DialogSecondcardBindingImpl;
import com.cynonor.filinovel.databinding.DialogShareCommunityBindingImpl;
import com.cynonor.filinovel.databinding.DialogUpdateBindingImpl;
import com.cynonor.filinovel.databinding.DialogWriteCommentBindingImpl;
import com.cynonor.filinovel.databinding.FragmentAuthorBookBindingImpl;
import com.cynonor.filinovel.databinding.FragmentBookDetailsInfoBindingImpl;
import com.cynonor.filinovel.databinding.FragmentBookMarkBindingImpl;
import com.cynonor.filinovel.databinding.FragmentBookMarkItemContentBindingImpl;
import com.cynonor.filinovel.databinding.FragmentCalendarWriterBindingImpl;
import com.cynonor.filinovel.databinding.FragmentCatalogBindingImpl;
import com.cynonor.filinovel.databinding.FragmentCatalogItemBindingImpl;
import com.cynonor.filinovel.databinding.FragmentCategoryBindingImpl;
import com.cynonor.filinovel.databinding.FragmentChapterListBindingImpl;
import com.cynonor.filinovel.databinding.FragmentCommunityBindingImpl;
import com.cynonor.filinovel.databinding.FragmentFollowLayoutBindingImpl;
import com.cynonor.filinovel.databinding.FragmentGenresLayoutBindingImpl;
import com.cynonor.filinovel.databinding.FragmentHomeCategoryBindingImpl;
import com.cynonor.filinovel.databinding.FragmentHomeMineBindingImpl;
import com.cynonor.filinovel.databinding.FragmentHomeShelfBindingImpl;
import com.cynonor.filinovel.databinding.FragmentHomeStoreBindingImpl;
import com.cynonor.filinovel.databinding.FragmentNewHomeCategoryBindingImpl;
import com.cynonor.filinovel.databinding.FragmentNewHomeShelfBindingImpl;
import com.cynonor.filinovel.databinding.FragmentNewPageRankBindingImpl;
import com.cynonor.filinovel.databinding.FragmentNewShelfBindingImpl;
import com.cynonor.filinovel.databinding.FragmentNewViewedBindingImpl;
import com.cynonor.filinovel.databinding.FragmentOperationInfoBindingImpl;
import com.cynonor.filinovel.databinding.FragmentPageCategoryBindingImpl;
import com.cynonor.filinovel.databinding.FragmentPageContestBindingImpl;
import com.cynonor.filinovel.databinding.FragmentPageRankBindingImpl;
import com.cynonor.filinovel.databinding.FragmentStoreNativeBindingImpl;
import com.cynonor.filinovel.databinding.FragmentStoreWebBindingImpl;
import com.cynonor.filinovel.databinding.FragmentWriterStoresBindingImpl;
import com.cynonor.filinovel.databinding.HomeInboxViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemAddBookBindingImpl;
import com.cynonor.filinovel.databinding.ItemAutoUnlockBindingImpl;
import com.cynonor.filinovel.databinding.ItemComicDetailTopViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemCommentsBindingImpl;
import com.cynonor.filinovel.databinding.ItemDetailCommentShareBindingImpl;
import com.cynonor.filinovel.databinding.ItemDetailFirstChapterBindingImpl;
import com.cynonor.filinovel.databinding.ItemDetailTopViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemGemsViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemGenresFilterViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemInboxListTopViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemInboxListViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemNewRankBookViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemNewRankLeftViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemNewShelfOperationLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ItemOriginalCoverViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemOriginalLoadingViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemPushBookTopViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemRankBookViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemRankLeftViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemRankTopicBindingImpl;
import com.cynonor.filinovel.databinding.ItemRecordCoinsBindingImpl;
import com.cynonor.filinovel.databinding.ItemRecordExpenseBindingImpl;
import com.cynonor.filinovel.databinding.ItemRecordPurchaseBindingImpl;
import com.cynonor.filinovel.databinding.ItemSearchAssociativeBindingImpl;
import com.cynonor.filinovel.databinding.ItemSearchHistoryBindingImpl;
import com.cynonor.filinovel.databinding.ItemSearchResultHeadBindingImpl;
import com.cynonor.filinovel.databinding.ItemSmallSecondaryBookBindingImpl;
import com.cynonor.filinovel.databinding.ItemStoreSecondaryBookBindingImpl;
import com.cynonor.filinovel.databinding.ItemStoreSecondaryFeatureBindingImpl;
import com.cynonor.filinovel.databinding.ItemSysMsgViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemTagIconBindingImpl;
import com.cynonor.filinovel.databinding.ItemTopFansViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemWaitUnlockBookBindingImpl;
import com.cynonor.filinovel.databinding.ItemWaitUnlockRecomendBindingImpl;
import com.cynonor.filinovel.databinding.LayoutAuthorInfoBindingImpl;
import com.cynonor.filinovel.databinding.LayoutComicDetailPanelBindingImpl;
import com.cynonor.filinovel.databinding.LayoutCommunityBindingImpl;
import com.cynonor.filinovel.databinding.LayoutDetailPanelBindingImpl;
import com.cynonor.filinovel.databinding.LayoutEndLinkBindingImpl;
import com.cynonor.filinovel.databinding.LayoutFansGiftSupportViewBindingImpl;
import com.cynonor.filinovel.databinding.LayoutFilterCategoryBindingImpl;
import com.cynonor.filinovel.databinding.LayoutGemsTopBindingImpl;
import com.cynonor.filinovel.databinding.LayoutHomeAppbarBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderMonthlyPassBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderNameAndAuthorViewBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderNoteBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderNoteChapterBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderNoteTopBindingImpl;
import com.cynonor.filinovel.databinding.LayoutRecommendedBindingImpl;
import com.cynonor.filinovel.databinding.LayoutTopFansViewBindingImpl;
import com.cynonor.filinovel.databinding.LayoutUserPageBindingImpl;
import com.cynonor.filinovel.databinding.NewItemStoreSecondaryBookBindingImpl;
import com.cynonor.filinovel.databinding.NewViewComponentBookSmallCoverBindingImpl;
import com.cynonor.filinovel.databinding.NewViewItemNavigationPositionBindingImpl;
import com.cynonor.filinovel.databinding.NewViewItemResourceBindingImpl;
import com.cynonor.filinovel.databinding.NewViewNavigationPositionBindingImpl;
import com.cynonor.filinovel.databinding.Rechargegridlayoutitem2ViewBindingImpl;
import com.cynonor.filinovel.databinding.SearchTrendingBindingImpl;
import com.cynonor.filinovel.databinding.ShowPopViewLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewAddBookBindingImpl;
import com.cynonor.filinovel.databinding.ViewAnimateGemBindingImpl;
import com.cynonor.filinovel.databinding.ViewAnimateLikeBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailAuthorLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailChapterLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailFragmentInfoLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailFragmentRatingLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailRatingLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailsToolBarBindingImpl;
import com.cynonor.filinovel.databinding.ViewBookDetailsTopBindingImpl;
import com.cynonor.filinovel.databinding.ViewBulkOrderFooterBindingImpl;
import com.cynonor.filinovel.databinding.ViewCategoryFilterBindingImpl;
import com.cynonor.filinovel.databinding.ViewCategoryTagBindingImpl;
import com.cynonor.filinovel.databinding.ViewComicContentViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewCommonItemTitleBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBannerBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBookDesBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBookLinearBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBookOneListCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBookSmallCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentNotifyBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentRechargeBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentRechargeMembershipExpiredBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentRechargeMembershipItemBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentRechargeNewStyleBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentRecommendedBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentSlideBanner1BindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentSlideBannerBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentTagBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentTagModuleBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentTwoOneDesCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentUnlockShortSubMemberItemBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentWaitRecommendBindingImpl;
import com.cynonor.filinovel.databinding.ViewContestHeadViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewContestMenuBindingImpl;
import com.cynonor.filinovel.databinding.ViewCountDownTimeBindingImpl;
import com.cynonor.filinovel.databinding.ViewCountDownTimeFreeBookBindingImpl;
import com.cynonor.filinovel.databinding.ViewCreateBookLastAgeLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewCreateBookLastSexLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewCreateBookLastSynopsisLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewCreateBookLastTitleLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewCustomTabBindingImpl;
import com.cynonor.filinovel.databinding.ViewDiscountLimitFreeBindingImpl;
import com.cynonor.filinovel.databinding.ViewFansItemLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewFansTitileLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewGenerateCoverPreviewBindingImpl;
import com.cynonor.filinovel.databinding.ViewGridItemBookBindingImpl;
import com.cynonor.filinovel.databinding.ViewGridItemBookLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewGuideBindingImpl;
import com.cynonor.filinovel.databinding.ViewIconItemBindingImpl;
import com.cynonor.filinovel.databinding.ViewIconNewItemBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemAwardedbooksBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookBigCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookChildRankBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookDesBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookNewRankBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookRankBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookSmallCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBulkOrderBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemCategoryTagBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemCommentDetailBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemCommentDetailTopBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemCommonSelectBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemContestBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemContestBookBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemContestBookListBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemContestInfoBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemDiscountLimitFreeBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemGenresBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemMoreContestBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemReaderCommentBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemRecommendBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemTagBindingImpl;
import com.cynonor.filinovel.databinding.ViewLanguageSelectLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewListItemBookBindingImpl;
import com.cynonor.filinovel.databinding.ViewListItemBookNewBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineFansLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineSecondaryCardBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineSubscriptionCenterLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineTopLayout2BindingImpl;
import com.cynonor.filinovel.databinding.ViewMineTopLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineWalletLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineWalletMemberLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewNewAddBookBindingImpl;
import com.cynonor.filinovel.databinding.ViewNewShelfEmptyBindingImpl;
import com.cynonor.filinovel.databinding.ViewNewShelfTabBindingImpl;
import com.cynonor.filinovel.databinding.ViewNewToolbarManagerBindingImpl;
import com.cynonor.filinovel.databinding.ViewNewToolbarShelfBindingImpl;
import com.cynonor.filinovel.databinding.ViewOpenScreenBindingImpl;
import com.cynonor.filinovel.databinding.ViewPaytypeBindingImpl;
import com.cynonor.filinovel.databinding.ViewPopularBindingImpl;
import com.cynonor.filinovel.databinding.ViewRankHistoryFilterBindingImpl;
import com.cynonor.filinovel.databinding.ViewRankTabLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewReaderSignBindingImpl;
import com.cynonor.filinovel.databinding.ViewRechargeBannerBindingImpl;
import com.cynonor.filinovel.databinding.ViewRechargeCountdownViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewSearchAndDeleteBindingImpl;
import com.cynonor.filinovel.databinding.ViewSecondCategoryBindingImpl;
import com.cynonor.filinovel.databinding.ViewSecondTagCategoryBindingImpl;
import com.cynonor.filinovel.databinding.ViewSexSelectLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewShelfManagerBottomBindingImpl;
import com.cynonor.filinovel.databinding.ViewShelfViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewStoreBookItemInfoLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewStoreBookItemLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewStoreBookItemLayoutOneBindingImpl;
import com.cynonor.filinovel.databinding.ViewStoreFooterViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewTagGroupBindingImpl;
import com.cynonor.filinovel.databinding.ViewTextBtnBindingImpl;
import com.cynonor.filinovel.databinding.ViewTimerPickerBindingImpl;
import com.cynonor.filinovel.databinding.ViewTitleCommonBindingImpl;
import com.cynonor.filinovel.databinding.ViewToolbarShelfBindingImpl;
import com.cynonor.filinovel.databinding.ViewTypeItemLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewUnlockChapterBindingImpl;
import com.cynonor.filinovel.databinding.ViewUnlockChapterWhiteBindingImpl;
import com.cynonor.filinovel.databinding.ViewUnlockRechargeBindingImpl;
import com.cynonor.filinovel.databinding.ViewUnlockShortChapterBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterAgeLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterEmptyLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterGenreLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterParticipateItemLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterParticipateLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterSynopsisLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterTagsLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterTypeLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWritingBarBindingImpl;
import com.cynonor.filinovel.databinding.ViewWritingDraftViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewWritingNormalBindingImpl;
import com.cynonor.filinovel.databinding.ViewWritingPieBindingImpl;
import com.cynonor.filinovel.databinding.ViewWritingReleaseBindingImpl;
import com.cynonor.filinovel.databinding.ViewWritingSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Lookup table that maps each layout resource id to its registered integer key.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 314 matches the 314 entries put below (values 1 through 314), so the
   * backing arrays are sized once and never grow while the static block runs. A new entry added
   * without raising this number still works, but it makes the arrays be reallocated and copied.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(314);

  static {
    // Keys are R.layout resource ids and values are the internal numbers that every dispatch
    // switch in this class uses. SparseIntArray.get returns 0 for a key that was never put, so
    // numbering starts at 1 and getDataBinder can read 0 as "not registered here". Trace for this
    // entry: R.layout.activity_add_paragraph gives 1, (1 - 1) / 50 = 0 selects getLayoutBinder,
    // and its case LAYOUT_ACTIVITYADDPARAGRAPH, also 1, checks the tag.
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_add_paragraph, 1);
    // Each value is one more than the line before, so the numbers form a dense run from 1 upward.
    // The block arithmetic in getDataBinder depends on that density. A skipped number would leave
    // a case that no layout reaches. A number given to two layouts would send both to one case,
    // whose tag check accepts only one of them and throws IllegalArgumentException for the other,
    // even though both views are tagged correctly.
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_author, 2);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_author_center, 3);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_book_detail, 4);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_book_detail_list, 5);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_bulk_order, 6);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_category_second_list, 7);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_chapter_list, 8);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_comic_detail, 9);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_comic_reader, 10);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_comic_reader_catelog, 11);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_comments_list, 12);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_create_book_info, 13);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_create_book_last, 14);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_create_book_next, 15);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_create_chapter, 16);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_detail_chapter_list, 17);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_detail_comment, 18);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_edit_profile, 19);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_email_login, 20);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_exchange, 21);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_expense_record, 22);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_fans_list_layout, 23);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_gems_detail, 24);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_generate_cover, 25);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_genres_layout, 26);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_guide, 27);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_history, 28);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_inbox_list, 29);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_language, 30);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_login, 31);
    // activity_main is stored as 32. getDataBinder computes (32 - 1) / 50 = 0 and calls
    // getLayoutBinder, where case LAYOUT_ACTIVITYMAIN accepts only the tag
    // "layout/activity_main_0". Its binding is built from a single view, so the View-array
    // overload of getDataBinder has no case for 32: given an array whose first view carries this
    // tag, it leaves its switch unmatched and returns null.
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_main, 32);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_mod, 33);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_more_awarded_books, 34);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_more_contest, 35);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_new_page_rank, 36);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_new_store_resource, 37);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_operation_list, 38);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_password_rec, 39);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_push_book, 40);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_push_manager, 41);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_rank_history, 42);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_reader, 43);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_reader_catelog, 44);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_reader_comment, 45);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_reader_end_recommend, 46);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_reader_menu_more, 47);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_recent_read, 48);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_recharge, 49);
    // 50 closes the first block. (50 - 1) / 50 = 0 still selects getLayoutBinder, while the next
    // entry, 51, gives 50 / 50 = 1 and selects getDataBinder3. Subtracting 1 before dividing is
    // what keeps the multiples of 50 (50, 100, 150 and so on) in the lower block, so each block
    // holds exactly fifty consecutive numbers.
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_recharge_dialog, 50);
    // From this entry on, the matching switch cases are bare integer literals, not named LAYOUT_
    // constants, so this value and case 51 in getDataBinder3 have to be kept equal by hand. If
    // only this value changed to another number in the same block, getDataBinder3 would compare
    // the view against a different layout's tag and throw. If it moved to a number with no case,
    // the result would be null.
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_resourc_lib_secondary_list, 51);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_search, 52);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_setting, 53);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_setting_secondary, 54);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_splash, 55);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_statistics, 56);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_store_secondary_list, 57);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_system_message, 58);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_tag_gather, 59);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_tag_search, 60);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_task_dialog, 61);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_top_fans, 62);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_unlock_chapter, 63);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_unlock_chapter_white, 64);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_unlock_manger, 65);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_update, 66);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_wallet, 67);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_web, 68);
    // 69 is the first number whose single-view binding is built from a one-element View array
    // instead of the bare view. The same layout is named LAYOUT_COMICGUIDEVIEW among the
    // array-path constants further down. The View-array overload of getDataBinder uses that
    // constant to accept a caller-supplied array for this layout, so comic_guide_view can be bound
    // through either overload.
    layoutIds.put(com.cynonor.filinovel.R.layout.comic_guide_view, 69);
    layoutIds.put(com.cynonor.filinovel.R.layout.comic_reader_view, 70);
    layoutIds.put(com.cynonor.filinovel.R.layout.component_detail_comment_share, 71);
    // component_viewpager, 72, goes back to a plain single-view constructor and has no constant
    // among the array-path cases. The single-view overload binds it through getDataBinder3,
    // because (72 - 1) / 50 = 1. The View-array overload finds no case for 72 and returns null for
    // it, even when the tag is correct.
    layoutIds.put(com.cynonor.filinovel.R.layout.component_viewpager, 72);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_author_activity, 73);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_bind_email, 74);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_clear_cache, 75);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_common_help, 76);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_dbs, 77);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_end_recommend, 78);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_list_bottom, 79);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_note_switch, 80);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_praise, 81);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_rate_us, 82);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_report, 83);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_reward, 84);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_secondcard, 85);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_update, 86);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_write_comment, 87);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_book_details_info, 88);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_book_mark, 89);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_book_mark_item_content, 90);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_calendar_writer, 91);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_catalog, 92);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_catalog_item, 93);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_category, 94);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_chapter_list, 95);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_follow_layout, 96);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_genres_layout, 97);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_home_category, 98);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_home_mine, 99);
    // 100 is the top of the second block: (100 - 1) / 50 = 1 selects getDataBinder3. The next
    // entry, 101, gives 100 / 50 = 2 and is handled by createBindingByLayoutId. A layout inserted
    // here with a new number above 314 would not change these boundaries, because a block is
    // worked out from the number alone, not from a layout's position in this list.
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_home_shelf, 100);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_home_store, 101);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_new_home_category, 102);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_new_home_shelf, 103);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_new_page_rank, 104);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_new_shelf, 105);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_new_viewed, 106);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_operation_info, 107);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_page_category, 108);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_page_contest, 109);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_page_rank, 110);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_store_native, 111);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_store_web, 112);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_writer_stores, 113);
    // home_inbox_view, 114, starts a run of array-constructed bindings, 114 to 119, inside block
    // (114 - 1) / 50 = 2. For them createBindingByLayoutId wraps the single view in a new array.
    // Each of the six also has a LAYOUT_ constant with the same number, so the View-array overload
    // can bind it from a caller-supplied array.
    layoutIds.put(com.cynonor.filinovel.R.layout.home_inbox_view, 114);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_add_book, 115);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_auto_unlock, 116);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_comic_detail_top_view, 117);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_comments, 118);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_detail_comment_share, 119);
    // item_detail_first_chapter, 120, breaks that run: its binding takes the view directly, and no
    // LAYOUT_ constant carries 120. That is why the array-path constants jump from 119
    // (LAYOUT_ITEMDETAILCOMMENTSHARE) to 121 (LAYOUT_ITEMDETAILTOPVIEW). Through the View-array
    // overload this layout returns null.
    layoutIds.put(com.cynonor.filinovel.R.layout.item_detail_first_chapter, 120);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_detail_top_view, 121);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_gems_view, 122);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_genres_filter_view, 123);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_inbox_list_top_view, 124);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_inbox_list_view, 125);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_new_rank_book_view, 126);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_new_rank_left_view, 127);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_new_shelf_operation_layout, 128);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_original_cover_view, 129);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_original_loading_view, 130);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_push_book_top_view, 131);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_rank_book_view, 132);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_rank_left_view, 133);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_rank_topic, 134);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_record_coins, 135);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_record_expense, 136);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_record_purchase, 137);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_search_associative, 138);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_search_history, 139);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_search_result_head, 140);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_small_secondary_book, 141);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_store_secondary_book, 142);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_store_secondary_feature, 143);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_sys_msg_view, 144);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_tag_icon, 145);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_top_fans_view, 146);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_author_info, 147);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_comic_detail_panel, 148);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_detail_panel, 149);
    // 150 is the last number of block 2, since (150 - 1) / 50 = 2. createBindingByLayoutId handles
    // it, and that method ends its switch with a default branch returning null. Through
    // getDataBinder the default is never taken, because every number from 101 to 150 has a case.
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_end_link, 150);
    // 151 begins block (151 - 1) / 50 = 3, served by getDataBinder2 for the numbers 151 to 200. On
    // the array path the split does not exist: LAYOUT_LAYOUTENDLINK (150) and
    // LAYOUT_LAYOUTFANSGIFTSUPPORTVIEW (151) sit side by side in a single switch.
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_fans_gift_support_view, 151);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_filter_category, 152);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_gems_top, 153);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_home_appbar, 154);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_reader_monthly_pass, 155);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_reader_name_and_author_view, 156);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_reader_note, 157);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_reader_note_chapter, 158);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_reader_note_top, 159);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_top_fans_view, 160);
    layoutIds.put(com.cynonor.filinovel.R.layout.new_item_store_secondary_book, 161);
    layoutIds.put(com.cynonor.filinovel.R.layout.new_view_component_book_small_cover, 162);
    layoutIds.put(com.cynonor.filinovel.R.layout.new_view_item_navigation_position, 163);
    layoutIds.put(com.cynonor.filinovel.R.layout.new_view_item_resource, 164);
    layoutIds.put(com.cynonor.filinovel.R.layout.new_view_navigation_position, 165);
    layoutIds.put(com.cynonor.filinovel.R.layout.rechargegridlayoutitem2_view, 166);
    layoutIds.put(com.cynonor.filinovel.R.layout.search_trending, 167);
    layoutIds.put(com.cynonor.filinovel.R.layout.show_pop_view_layout, 168);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_add_book, 169);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_animate_gem, 170);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_animate_like, 171);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_detail_author_layout, 172);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_detail_chapter_layout, 173);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_detail_fragment_info_layout, 174);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_detail_fragment_rating_layout, 175);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_detail_rating_layout, 176);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_details_tool_bar, 177);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_book_details_top, 178);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_bulk_order_footer, 179);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_category_filter, 180);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_category_tag, 181);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_comic_content_view, 182);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_common_item_title, 183);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_banner, 184);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_book_des, 185);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_book_linear, 186);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_book_one_list_cover, 187);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_book_small_cover, 188);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_recharge, 189);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_recharge_membership_expired, 190);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_recharge_membership_item, 191);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_recharge_new_style, 192);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_slide_banner, 193);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_slide_banner1, 194);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_tag, 195);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_tag_module, 196);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_two_one_des_cover, 197);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_unlock_short_sub_member_item, 198);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_contest_head_view, 199);
    // 200 is the last number of block 3: (200 - 1) / 50 = 3 keeps it in getDataBinder2, the method
    // whose cases run from 151 up to this layout, view_contest_menu.
    layoutIds.put(com.cynonor.filinovel.R.layout.view_contest_menu, 200);
    // 201 begins block (201 - 1) / 50 = 4, served by createBindingForLayout for 201 to 250. That
    // method's switch has no default branch; a number it does not list falls out of the switch to
    // a trailing return null.
    layoutIds.put(com.cynonor.filinovel.R.layout.view_count_down_time, 201);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_count_down_time_free_book, 202);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_create_book_last_age_layout, 203);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_create_book_last_sex_layout, 204);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_create_book_last_synopsis_layout, 205);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_create_book_last_title_layout, 206);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_custom_tab, 207);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_discount_limit_free, 208);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_fans_item_layout, 209);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_fans_titile_layout, 210);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_generate_cover_preview, 211);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_grid_item_book, 212);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_grid_item_book_layout, 213);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_guide, 214);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_icon_item, 215);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_icon_new_item, 216);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_awardedbooks, 217);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_book_big_cover, 218);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_book_child_rank, 219);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_book_des, 220);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_book_new_rank, 221);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_book_rank, 222);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_book_small_cover, 223);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_bulk_order, 224);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_category_tag, 225);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_comment_detail, 226);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_comment_detail_top, 227);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_common_select, 228);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_contest, 229);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_contest_book, 230);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_contest_book_list, 231);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_contest_info, 232);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_discount_limit_free, 233);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_genres, 234);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_more_contest, 235);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_reader_comment, 236);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_recommend, 237);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_item_tag, 238);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_language_select_layout, 239);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_list_item_book, 240);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_list_item_book_new, 241);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_fans_layout, 242);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_secondary_card, 243);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_subscription_center_layout, 244);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_top_layout, 245);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_top_layout2, 246);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_wallet_layout, 247);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_mine_wallet_member_layout, 248);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_new_add_book, 249);
    // 250 ends block 4, since (250 - 1) / 50 = 4. The next entry, 251, gives 250 / 50 = 5 and
    // moves to createBinding, the sixth range method.
    layoutIds.put(com.cynonor.filinovel.R.layout.view_new_shelf_empty, 250);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_new_shelf_tab, 251);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_new_toolbar_manager, 252);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_new_toolbar_shelf, 253);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_open_screen, 254);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_paytype, 255);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_popular, 256);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_rank_history_filter, 257);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_rank_tab_layout, 258);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_reader_sign, 259);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_recharge_countdown_view, 260);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_search_and_delete, 261);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_second_category, 262);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_second_tag_category, 263);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_sex_select_layout, 264);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_shelf_manager_bottom, 265);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_shelf_view, 266);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_store_book_item_info_layout, 267);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_store_book_item_layout, 268);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_store_book_item_layout_one, 269);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_store_footer_view, 270);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_tag_group, 271);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_text_btn, 272);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_timer_picker, 273);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_title_common, 274);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_toolbar_shelf, 275);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_type_item_layout, 276);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_unlock_chapter, 277);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_unlock_chapter_white, 278);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_unlock_short_chapter, 279);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_age_layout, 280);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_empty_layout, 281);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_genre_layout, 282);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_participate_item_layout, 283);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_participate_layout, 284);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_synopsis_layout, 285);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_tags_layout, 286);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writer_type_layout, 287);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writing_bar, 288);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writing_draft_view, 289);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writing_normal, 290);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writing_pie, 291);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writing_release, 292);
    // 293 is the last entry of the first alphabetical run and still falls in block (293 - 1) / 50
    // = 5. createBinding therefore holds two groups: the tail of that run, 251 to 293, and the
    // first later entries, 294 to 300. Moving entries between the groups would change which method
    // a layout's case has to live in.
    layoutIds.put(com.cynonor.filinovel.R.layout.view_writing_setting, 293);
    // Layouts added after the alphabetical run take 294 onwards. The last value, 314, equals both
    // the entry count and the capacity at the declaration.
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_community_detail, 294);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_create_post, 295);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_followers_list, 296);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_home_community, 297);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_notify_message, 298);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_picture_detail, 299);
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_user_page, 300);
    // activity_wait_unlock, 301, opens block (301 - 1) / 50 = 6, the highest block that
    // getDataBinder's switch routes, handled by createBindingForLayouts301To314. Numbers 315 to
    // 350 would also compute to 6, but that method has no cases for them, so a layout given such a
    // number would be bound as null until a case is added.
    layoutIds.put(com.cynonor.filinovel.R.layout.activity_wait_unlock, 301);
    layoutIds.put(com.cynonor.filinovel.R.layout.dialog_share_community, 302);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_author_book, 303);
    layoutIds.put(com.cynonor.filinovel.R.layout.fragment_community, 304);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_wait_unlock_book, 305);
    layoutIds.put(com.cynonor.filinovel.R.layout.item_wait_unlock_recomend, 306);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_community, 307);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_recommended, 308);
    layoutIds.put(com.cynonor.filinovel.R.layout.layout_user_page, 309);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_notify, 310);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_recommended, 311);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_component_wait_recommend, 312);
    layoutIds.put(com.cynonor.filinovel.R.layout.view_recharge_banner, 313);
    // This highest value sits in block (314 - 1) / 50 = 6. The LayoutIdMap key
    // "layout/view_unlock_recharge_0", case 314 in createBindingForLayouts301To314 and
    // LAYOUT_VIEWUNLOCKRECHARGE all refer to the same layout. Removing or renumbering it means
    // editing each of those places, or one of the two getDataBinder overloads will return null or
    // throw for it.
    layoutIds.put(com.cynonor.filinovel.R.layout.view_unlock_recharge, 314);
  }

  /**
   * Case labels for getLayoutBinder, the first block. Each value must equal the number stored in
   * layoutIds for the same layout. If LAYOUT_ACTIVITYADDPARAGRAPH were set to 60 while layoutIds
   * still stores 1, getLayoutBinder would find no case for 1 and return null for a correctly
   * tagged view. Case 60 in this method would then be unreachable, because getDataBinder sends 60
   * to getDataBinder3.
   */
  private static final int LAYOUT_ACTIVITYADDPARAGRAPH = 1;

  private static final int LAYOUT_ACTIVITYAUTHOR = 2;

  private static final int LAYOUT_ACTIVITYAUTHORCENTER = 3;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBOOKDETAILLIST = 5;

  private static final int LAYOUT_ACTIVITYBULKORDER = 6;

  private static final int LAYOUT_ACTIVITYCATEGORYSECONDLIST = 7;

  private static final int LAYOUT_ACTIVITYCHAPTERLIST = 8;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCOMICREADER = 10;

  private static final int LAYOUT_ACTIVITYCOMICREADERCATELOG = 11;

  private static final int LAYOUT_ACTIVITYCOMMENTSLIST = 12;

  private static final int LAYOUT_ACTIVITYCREATEBOOKINFO = 13;

  private static final int LAYOUT_ACTIVITYCREATEBOOKLAST = 14;

  private static final int LAYOUT_ACTIVITYCREATEBOOKNEXT = 15;

  private static final int LAYOUT_ACTIVITYCREATECHAPTER = 16;

  private static final int LAYOUT_ACTIVITYDETAILCHAPTERLIST = 17;

  private static final int LAYOUT_ACTIVITYDETAILCOMMENT = 18;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 19;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 20;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 21;

  private static final int LAYOUT_ACTIVITYEXPENSERECORD = 22;

  private static final int LAYOUT_ACTIVITYFANSLISTLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYGEMSDETAIL = 24;

  private static final int LAYOUT_ACTIVITYGENERATECOVER = 25;

  private static final int LAYOUT_ACTIVITYGENRESLAYOUT = 26;

  private static final int LAYOUT_ACTIVITYGUIDE = 27;

  private static final int LAYOUT_ACTIVITYHISTORY = 28;

  private static final int LAYOUT_ACTIVITYINBOXLIST = 29;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 30;

  private static final int LAYOUT_ACTIVITYLOGIN = 31;

  /**
   * Being private static final ints with literal values, these are constant expressions, which
   * Java requires for switch case labels. A value read at run time, such as one taken from
   * layoutIds, could not serve as a label, so the numbers are written out twice: once in the table
   * and once here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 32;

  private static final int LAYOUT_ACTIVITYMOD = 33;

  private static final int LAYOUT_ACTIVITYMOREAWARDEDBOOKS = 34;

  private static final int LAYOUT_ACTIVITYMORECONTEST = 35;

  private static final int LAYOUT_ACTIVITYNEWPAGERANK = 36;

  private static final int LAYOUT_ACTIVITYNEWSTORERESOURCE = 37;

  private static final int LAYOUT_ACTIVITYOPERATIONLIST = 38;

  private static final int LAYOUT_ACTIVITYPASSWORDREC = 39;

  private static final int LAYOUT_ACTIVITYPUSHBOOK = 40;

  private static final int LAYOUT_ACTIVITYPUSHMANAGER = 41;

  private static final int LAYOUT_ACTIVITYRANKHISTORY = 42;

  private static final int LAYOUT_ACTIVITYREADER = 43;

  private static final int LAYOUT_ACTIVITYREADERCATELOG = 44;

  private static final int LAYOUT_ACTIVITYREADERCOMMENT = 45;

  private static final int LAYOUT_ACTIVITYREADERENDRECOMMEND = 46;

  private static final int LAYOUT_ACTIVITYREADERMENUMORE = 47;

  private static final int LAYOUT_ACTIVITYRECENTREAD = 48;

  private static final int LAYOUT_ACTIVITYRECHARGE = 49;

  /**
   * Highest named constant for getLayoutBinder. The switch rejects two equal case labels at
   * compile time, but it does not check that a value lies between 1 and 50. A constant given a
   * value outside that range would compile and simply never be reached through getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYRECHARGEDIALOG = 50;

  // Maps an internal layout id and its tag to the generated binding for each activity layout.
  public final ViewDataBinding getLayoutBinder(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Reached only with numbers 1 to 50, because getDataBinder calls this method when the number
    // is positive and (number - 1) / 50 is 0. Every number in that range has a case below, so
    // through getDataBinder a registered first-block layout always ends in a new binding or an
    // IllegalArgumentException, never in the trailing null.
    switch(layoutId) {
        // Every case follows the same three steps: compare the tag with the one string this layout
        // accepts, construct the binding on a match, and throw otherwise. The literal is the
        // receiver of equals, so a null tag would compare false instead of raising
        // NullPointerException, although getDataBinder rejects null tags before it calls this
        // method.
        case  LAYOUT_ACTIVITYADDPARAGRAPH: {
          if ("layout/activity_add_paragraph_0".equals(tag)) {
            // This binding is built from the single root view. activity_add_paragraph has no
            // LAYOUT_ constant among the array-path cases, so the View-array overload of
            // getDataBinder returns null for it. Only this overload can produce its binding.
            return new ActivityAddParagraphBindingImpl(component, view);
          }
          // Thrown when the number identifies activity_add_paragraph but the view's tag is any
          // other value, for example a view inflated from a different layout file. The tag is
          // appended by string concatenation, so a non-String tag appears through its toString and
          // the received value is always shown in the message.
          throw new IllegalArgumentException("The tag for activity_add_paragraph is invalid. Received: " + tag);
        }
        // Number 2. LayoutIdMap maps "layout/activity_author_0" back to R.layout.activity_author,
        // and layoutIds maps that id to 2. So getLayoutId on this tag, followed by getDataBinder
        // with the result, lands on this case and succeeds for the same view.
        case  LAYOUT_ACTIVITYAUTHOR: {
          if ("layout/activity_author_0".equals(tag)) {
            return new ActivityAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORCENTER: {
          if ("layout/activity_author_center_0".equals(tag)) {
            return new ActivityAuthorCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKDETAIL: {
          if ("layout/activity_book_detail_0".equals(tag)) {
            return new ActivityBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKDETAILLIST: {
          if ("layout/activity_book_detail_list_0".equals(tag)) {
            return new ActivityBookDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBULKORDER: {
          if ("layout/activity_bulk_order_0".equals(tag)) {
            return new ActivityBulkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bulk_order is invalid. Received: " + tag);
        }
        // activity_category_second_list, number 7. The tag literal, the binding class and the name
        // in the exception text all spell the same layout. Only the literal and the class affect
        // behaviour; the message text is informational and could differ without changing which
        // views are accepted.
        case  LAYOUT_ACTIVITYCATEGORYSECONDLIST: {
          if ("layout/activity_category_second_list_0".equals(tag)) {
            return new ActivityCategorySecondListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_second_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAPTERLIST: {
          if ("layout/activity_chapter_list_0".equals(tag)) {
            return new ActivityChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICDETAIL: {
          if ("layout/activity_comic_detail_0".equals(tag)) {
            return new ActivityComicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICREADER: {
          if ("layout/activity_comic_reader_0".equals(tag)) {
            return new ActivityComicReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICREADERCATELOG: {
          if ("layout/activity_comic_reader_catelog_0".equals(tag)) {
            return new ActivityComicReaderCatelogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_reader_catelog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTSLIST: {
          if ("layout/activity_comments_list_0".equals(tag)) {
            return new ActivityCommentsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBOOKINFO: {
          if ("layout/activity_create_book_info_0".equals(tag)) {
            return new ActivityCreateBookInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_book_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBOOKLAST: {
          if ("layout/activity_create_book_last_0".equals(tag)) {
            return new ActivityCreateBookLastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_book_last is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBOOKNEXT: {
          if ("layout/activity_create_book_next_0".equals(tag)) {
            return new ActivityCreateBookNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_book_next is invalid. Received: " + tag);
        }
        // activity_create_chapter is 16 both in layoutIds and in LAYOUT_ACTIVITYCREATECHAPTER.
        // Because this case label reads the constant, those two are the places that must agree,
        // along with the LayoutIdMap key whose string matches the literal below.
        case  LAYOUT_ACTIVITYCREATECHAPTER: {
          if ("layout/activity_create_chapter_0".equals(tag)) {
            return new ActivityCreateChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILCHAPTERLIST: {
          if ("layout/activity_detail_chapter_list_0".equals(tag)) {
            return new ActivityDetailChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILCOMMENT: {
          if ("layout/activity_detail_comment_0".equals(tag)) {
            return new ActivityDetailCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          if ("layout/activity_email_login_0".equals(tag)) {
            return new ActivityEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSERECORD: {
          if ("layout/activity_expense_record_0".equals(tag)) {
            return new ActivityExpenseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANSLISTLAYOUT: {
          if ("layout/activity_fans_list_layout_0".equals(tag)) {
            return new ActivityFansListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_list_layout is invalid. Received: " + tag);
        }
        // Number 24. The number comes from the layoutId argument, not from the tag. A view tagged
        // "layout/activity_gems_detail_0" but passed with R.layout.activity_guide would be routed
        // to 27, case LAYOUT_ACTIVITYGUIDE, and fail that tag check there with
        // IllegalArgumentException, so id and view must come from the same layout.
        case  LAYOUT_ACTIVITYGEMSDETAIL: {
          if ("layout/activity_gems_detail_0".equals(tag)) {
            return new ActivityGemsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gems_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATECOVER: {
          if ("layout/activity_generate_cover_0".equals(tag)) {
            return new ActivityGenerateCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generate_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENRESLAYOUT: {
          if ("layout/activity_genres_layout_0".equals(tag)) {
            return new ActivityGenresLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_genres_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINBOXLIST: {
          if ("layout/activity_inbox_list_0".equals(tag)) {
            return new ActivityInboxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inbox_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main: R.layout.activity_main gives 32, (32 - 1) / 50 = 0 selects this method,
        // and this case is reached. A match constructs a new binding object on every call; nothing
        // here caches bindings per view or per layout, so any reuse has to be handled by the
        // caller.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Number 33. Each binding constructor receives the DataBindingComponent exactly as
        // getDataBinder received it. This method neither checks nor replaces it, so whatever the
        // caller supplies, including a null reference, is what the binding gets.
        case  LAYOUT_ACTIVITYMOD: {
          if ("layout/activity_mod_0".equals(tag)) {
            return new ActivityModBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mod is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREAWARDEDBOOKS: {
          if ("layout/activity_more_awarded_books_0".equals(tag)) {
            return new ActivityMoreAwardedBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_awarded_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORECONTEST: {
          if ("layout/activity_more_contest_0".equals(tag)) {
            return new ActivityMoreContestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_contest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPAGERANK: {
          if ("layout/activity_new_page_rank_0".equals(tag)) {
            return new ActivityNewPageRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_page_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSTORERESOURCE: {
          if ("layout/activity_new_store_resource_0".equals(tag)) {
            return new ActivityNewStoreResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_store_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATIONLIST: {
          if ("layout/activity_operation_list_0".equals(tag)) {
            return new ActivityOperationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDREC: {
          if ("layout/activity_password_rec_0".equals(tag)) {
            return new ActivityPasswordRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHBOOK: {
          if ("layout/activity_push_book_0".equals(tag)) {
            return new ActivityPushBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHMANAGER: {
          if ("layout/activity_push_manager_0".equals(tag)) {
            return new ActivityPushManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKHISTORY: {
          if ("layout/activity_rank_history_0".equals(tag)) {
            return new ActivityRankHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank_history is invalid. Received: " + tag);
        }
        // activity_reader, 43. The round trip getLayoutId("layout/activity_reader_0") to
        // R.layout.activity_reader, then 43 through layoutIds, then this case, works only while
        // LayoutIdMap, layoutIds and this literal all name the same layout with identical
        // spelling.
        case  LAYOUT_ACTIVITYREADER: {
          if ("layout/activity_reader_0".equals(tag)) {
            return new ActivityReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADERCATELOG: {
          if ("layout/activity_reader_catelog_0".equals(tag)) {
            return new ActivityReaderCatelogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader_catelog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADERCOMMENT: {
          if ("layout/activity_reader_comment_0".equals(tag)) {
            return new ActivityReaderCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADERENDRECOMMEND: {
          if ("layout/activity_reader_end_recommend_0".equals(tag)) {
            return new ActivityReaderEndRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader_end_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADERMENUMORE: {
          if ("layout/activity_reader_menu_more_0".equals(tag)) {
            return new ActivityReaderMenuMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader_menu_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTREAD: {
          if ("layout/activity_recent_read_0".equals(tag)) {
            return new ActivityRecentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_read is invalid. Received: " + tag);
        }
        // Number 49. activity_recharge and activity_recharge_dialog (50) are separate layouts with
        // separate tags. The equals test is exact, with no prefix or pattern matching, so neither
        // case accepts the other's tag even though the names share a stem.
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        // Number 50, the last case of this block. Numbers 51 and above are routed to
        // getDataBinder3 by getDataBinder and would find no case here.
        case  LAYOUT_ACTIVITYRECHARGEDIALOG: {
          if ("layout/activity_recharge_dialog_0".equals(tag)) {
            return new ActivityRechargeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_dialog is invalid. Received: " + tag);
        }
    }
    // Unreachable through getDataBinder, since every number from 1 to 50 returns or throws above.
    // A direct caller of this public method that passes another number receives null rather than
    // an exception.
    return null;
  }

  /**
   * Maps a numeric layout id, together with the tag stored on an inflated root view, to the
   * generated binding class for that layout. Each id's case names the same layout in its tag
   * literal, its binding class and its error message, so all three must be changed together.
   */
  // For layout ids 51 to 100: checks the supplied tag and creates the matching view binding.
  public final ViewDataBinding getDataBinder3(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Case labels here are plain literals from 51 to 100 and must equal the values put into
    // layoutIds for the same layouts; no named constant links the two. Through getDataBinder this
    // method receives only numbers for which (number - 1) / 50 is 1.
    switch (layoutId) {
        // Trace: R.layout.activity_resourc_lib_secondary_list gives 51, 50 / 50 = 1 selects
        // getDataBinder3, and this case is reached. The tag literal must match the LayoutIdMap key
        // character for character, because equals compares whole strings exactly.
        case 51: {
          if ("layout/activity_resourc_lib_secondary_list_0".equals(tag)) {
            return new ActivityResourcLibSecondaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resourc_lib_secondary_list is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/activity_setting_secondary_0".equals(tag)) {
            return new ActivitySettingSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_secondary is invalid. Received: " + tag);
        }
        // activity_splash, 55, since (55 - 1) / 50 = 1. A view of this layout inflated without any
        // tag never reaches here: getDataBinder throws its own RuntimeException first, so this
        // IllegalArgumentException covers only a present but different tag.
        case 55: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/activity_store_secondary_list_0".equals(tag)) {
            return new ActivityStoreSecondaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_secondary_list is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/activity_tag_gather_0".equals(tag)) {
            return new ActivityTagGatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_gather is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/activity_tag_search_0".equals(tag)) {
            return new ActivityTagSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_search is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/activity_task_dialog_0".equals(tag)) {
            return new ActivityTaskDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_dialog is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/activity_top_fans_0".equals(tag)) {
            return new ActivityTopFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_fans is invalid. Received: " + tag);
        }
        // Numbers 63 and 64 are distinct layouts, activity_unlock_chapter and
        // activity_unlock_chapter_white, each with its own binding class and tag. A view from one
        // layout passed with the other's layout id throws IllegalArgumentException here or in case
        // 64.
        case 63: {
          if ("layout/activity_unlock_chapter_0".equals(tag)) {
            return new ActivityUnlockChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_chapter is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/activity_unlock_chapter_white_0".equals(tag)) {
            return new ActivityUnlockChapterWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_chapter_white is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/activity_unlock_manger_0".equals(tag)) {
            return new ActivityUnlockMangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_manger is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // Number 68, the last single-view layout before the first array-constructed one at 69.
        // Everything in this method up to here passes the view straight into the binding
        // constructor.
        case 68: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // From 69 onward some bindings are built from an array of root views. Here the single view
        // is wrapped in a new one-element array for that constructor. The View-array overload
        // reaches the same class through LAYOUT_COMICGUIDEVIEW, with whatever array the caller
        // passes, so the two paths differ only in how many roots the binding receives.
        case 69: {
          if ("layout/comic_guide_view_0".equals(tag)) {
            return new ComicGuideViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comic_guide_view is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/comic_reader_view_0".equals(tag)) {
            // comic_reader_view, 70, also wraps the view. LAYOUT_COMICREADERVIEW carries the same
            // number on the array path, and its case there accepts exactly the same tag string.
            return new ComicReaderViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comic_reader_view is invalid. Received: " + tag);
        }
        // component_detail_comment_share, 71, is likewise array-constructed. Its tag literal here
        // and in the View-array overload are identical, so both paths accept the same views and
        // throw the same message for a mismatch.
        case 71: {
          if ("layout/component_detail_comment_share_0".equals(tag)) {
            return new ComponentDetailCommentShareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for component_detail_comment_share is invalid. Received: " + tag);
        }
        // component_viewpager, 72, takes the view directly and has no array-path constant. The
        // View-array overload leaves its switch without a match for 72 and returns null, while
        // this case binds it.
        case 72: {
          if ("layout/component_viewpager_0".equals(tag)) {
            return new ComponentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_viewpager is invalid. Received: " + tag);
        }
        // Number 73 begins the dialog_ layouts, 73 to 87. They are handled exactly like the
        // activity layouts: the name prefix plays no part in dispatch, which depends on the number
        // alone.
        case 73: {
          if ("layout/dialog_author_activity_0".equals(tag)) {
            return new DialogAuthorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_activity is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/dialog_bind_email_0".equals(tag)) {
            return new DialogBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_email is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/dialog_clear_cache_0".equals(tag)) {
            return new DialogClearCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clear_cache is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/dialog_common_help_0".equals(tag)) {
            return new DialogCommonHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_help is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/dialog_dbs_0".equals(tag)) {
            return new DialogDbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dbs is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/dialog_end_recommend_0".equals(tag)) {
            return new DialogEndRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_end_recommend is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/dialog_list_bottom_0".equals(tag)) {
            return new DialogListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_bottom is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/dialog_note_switch_0".equals(tag)) {
            return new DialogNoteSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_note_switch is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/dialog_praise_0".equals(tag)) {
            return new DialogPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_praise is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/dialog_rate_us_0".equals(tag)) {
            return new DialogRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/dialog_secondcard_0".equals(tag)) {
            return new DialogSecondcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_secondcard is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/dialog_write_comment_0".equals(tag)) {
            return new DialogWriteCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_write_comment is invalid. Received: " + tag);
        }
        // fragment_book_details_info, 88, the first fragment_ layout in this block. Routing is
        // still (88 - 1) / 50 = 1, and the case shape is unchanged.
        case 88: {
          if ("layout/fragment_book_details_info_0".equals(tag)) {
            return new FragmentBookDetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_details_info is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/fragment_book_mark_0".equals(tag)) {
            return new FragmentBookMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_mark is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/fragment_book_mark_item_content_0".equals(tag)) {
            return new FragmentBookMarkItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_mark_item_content is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/fragment_calendar_writer_0".equals(tag)) {
            return new FragmentCalendarWriterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_writer is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        // fragment_catalog_item, 93, is the only fragment_ layout in this block whose binding
        // takes an array. LAYOUT_FRAGMENTCATALOGITEM = 93 gives it a case in the View-array
        // overload; the other fragment_ layouts here have none.
        case 93: {
          if ("layout/fragment_catalog_item_0".equals(tag)) {
            return new FragmentCatalogItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_item is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/fragment_chapter_list_0".equals(tag)) {
            return new FragmentChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/fragment_follow_layout_0".equals(tag)) {
            return new FragmentFollowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_layout is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/fragment_genres_layout_0".equals(tag)) {
            return new FragmentGenresLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genres_layout is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/fragment_home_category_0".equals(tag)) {
            return new FragmentHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/fragment_home_mine_0".equals(tag)) {
            return new FragmentHomeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_mine is invalid. Received: " + tag);
        }
        // Number 100, the highest for this method, since (100 - 1) / 50 = 1. The next number, 101,
        // is routed to createBindingByLayoutId.
        case 100: {
          if ("layout/fragment_home_shelf_0".equals(tag)) {
            return new FragmentHomeShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_shelf is invalid. Received: " + tag);
        }
    }
    // Not reached from getDataBinder, because 51 to 100 all have cases above. Only a direct call
    // with another number ends here, returning null.
    return null;
  }

  /**
   * Resolves a layout id and the tag on its root view to the matching binding class. Only ids 101 to
   * 150 are handled here; every other id returns null from createBindingByLayoutId.
   */
  // Creates the binding for localized layout ids 101..150 after checking the view's tag.
  public final ViewDataBinding createBindingByLayoutId(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
      // Handles 101 to 150, the numbers for which (number - 1) / 50 = 2. The parameter carries the
      // same internal number from layoutIds that the other range methods receive under different
      // parameter names.
      switch(localizedLayoutId) {
        // Trace: R.layout.fragment_home_store gives 101, (101 - 1) / 50 = 2 selects this method,
        // and this case is reached. The tag must be exactly "layout/fragment_home_store_0".
        case 101: {
          if ("layout/fragment_home_store_0".equals(tag)) {
            return new FragmentHomeStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_store is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/fragment_new_home_category_0".equals(tag)) {
            return new FragmentNewHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home_category is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/fragment_new_home_shelf_0".equals(tag)) {
            return new FragmentNewHomeShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home_shelf is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/fragment_new_page_rank_0".equals(tag)) {
            return new FragmentNewPageRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_page_rank is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/fragment_new_shelf_0".equals(tag)) {
            return new FragmentNewShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_shelf is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/fragment_new_viewed_0".equals(tag)) {
            return new FragmentNewViewedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_viewed is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/fragment_operation_info_0".equals(tag)) {
            return new FragmentOperationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_operation_info is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/fragment_page_category_0".equals(tag)) {
            return new FragmentPageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_category is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/fragment_page_contest_0".equals(tag)) {
            return new FragmentPageContestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_contest is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/fragment_page_rank_0".equals(tag)) {
            return new FragmentPageRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_rank is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/fragment_store_native_0".equals(tag)) {
            return new FragmentStoreNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_native is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/fragment_store_web_0".equals(tag)) {
            return new FragmentStoreWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_web is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/fragment_writer_stores_0".equals(tag)) {
            return new FragmentWriterStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_writer_stores is invalid. Received: " + tag);
        }
        // home_inbox_view, 114, starts the array-constructed run 114 to 119. Each case in the run
        // wraps the single view, and each layout has a LAYOUT_ constant with the same number for
        // the View-array overload.
        case 114: {
          if ("layout/home_inbox_view_0".equals(tag)) {
            return new HomeInboxViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_inbox_view is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/item_add_book_0".equals(tag)) {
            return new ItemAddBookBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_add_book is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/item_auto_unlock_0".equals(tag)) {
            return new ItemAutoUnlockBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_auto_unlock is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/item_comic_detail_top_view_0".equals(tag)) {
            return new ItemComicDetailTopViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_comic_detail_top_view is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/item_comments_0".equals(tag)) {
            return new ItemCommentsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/item_detail_comment_share_0".equals(tag)) {
            return new ItemDetailCommentShareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_detail_comment_share is invalid. Received: " + tag);
        }
        // item_detail_first_chapter, 120, takes the view directly. No array-path constant has the
        // value 120, so the View-array overload returns null for this layout.
        case 120: {
          if ("layout/item_detail_first_chapter_0".equals(tag)) {
            return new ItemDetailFirstChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_first_chapter is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/item_detail_top_view_0".equals(tag)) {
            return new ItemDetailTopViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_detail_top_view is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/item_gems_view_0".equals(tag)) {
            return new ItemGemsViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_gems_view is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/item_genres_filter_view_0".equals(tag)) {
            return new ItemGenresFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genres_filter_view is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/item_inbox_list_top_view_0".equals(tag)) {
            return new ItemInboxListTopViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_inbox_list_top_view is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/item_inbox_list_view_0".equals(tag)) {
            return new ItemInboxListViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_inbox_list_view is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/item_new_rank_book_view_0".equals(tag)) {
            return new ItemNewRankBookViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_new_rank_book_view is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/item_new_rank_left_view_0".equals(tag)) {
            return new ItemNewRankLeftViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_new_rank_left_view is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/item_new_shelf_operation_layout_0".equals(tag)) {
            return new ItemNewShelfOperationLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_new_shelf_operation_layout is invalid. Received: " + tag);
        }
        // item_original_cover_view (129) and item_original_loading_view (130) both use the
        // single-view constructor, which is why the array-path constants skip from 128 to 131.
        case 129: {
          if ("layout/item_original_cover_view_0".equals(tag)) {
            return new ItemOriginalCoverViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_original_cover_view is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/item_original_loading_view_0".equals(tag)) {
            return new ItemOriginalLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_original_loading_view is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/item_push_book_top_view_0".equals(tag)) {
            return new ItemPushBookTopViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_push_book_top_view is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/item_rank_book_view_0".equals(tag)) {
            return new ItemRankBookViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_rank_book_view is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/item_rank_left_view_0".equals(tag)) {
            return new ItemRankLeftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_left_view is invalid. Received: " + tag);
        }
        // item_rank_topic, 134, is single-view. Unlike item_rank_book_view (132), which wraps its
        // view, it has no array-path case.
        case 134: {
          if ("layout/item_rank_topic_0".equals(tag)) {
            return new ItemRankTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_topic is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/item_record_coins_0".equals(tag)) {
            return new ItemRecordCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_coins is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/item_record_expense_0".equals(tag)) {
            return new ItemRecordExpenseBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_record_expense is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/item_record_purchase_0".equals(tag)) {
            return new ItemRecordPurchaseBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_record_purchase is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/item_search_associative_0".equals(tag)) {
            return new ItemSearchAssociativeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_search_associative is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/item_search_result_head_0".equals(tag)) {
            return new ItemSearchResultHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_head is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/item_small_secondary_book_0".equals(tag)) {
            return new ItemSmallSecondaryBookBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_small_secondary_book is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/item_store_secondary_book_0".equals(tag)) {
            return new ItemStoreSecondaryBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_secondary_book is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/item_store_secondary_feature_0".equals(tag)) {
            return new ItemStoreSecondaryFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_secondary_feature is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/item_sys_msg_view_0".equals(tag)) {
            return new ItemSysMsgViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_sys_msg_view is invalid. Received: " + tag);
        }
        // item_tag_icon, 145, is single-view and absent from the array-path constants, which go
        // from 144 to 146 around it.
        case 145: {
          if ("layout/item_tag_icon_0".equals(tag)) {
            return new ItemTagIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_icon is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/item_top_fans_view_0".equals(tag)) {
            return new ItemTopFansViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_top_fans_view is invalid. Received: " + tag);
        }
        // layout_author_info, 147, begins a run of array-constructed layout_ entries, 147 to 150,
        // that reaches the end of this block; all four also have array-path constants.
        case 147: {
          if ("layout/layout_author_info_0".equals(tag)) {
            return new LayoutAuthorInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_author_info is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/layout_comic_detail_panel_0".equals(tag)) {
            return new LayoutComicDetailPanelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_comic_detail_panel is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/layout_detail_panel_0".equals(tag)) {
            return new LayoutDetailPanelBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_detail_panel is invalid. Received: " + tag);
        }
        // Number 150: (150 - 1) / 50 = 2 keeps it in this method. It is also LAYOUT_LAYOUTENDLINK
        // on the array path.
        case 150: {
          if ("layout/layout_end_link_0".equals(tag)) {
            return new LayoutEndLinkBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_end_link is invalid. Received: " + tag);
        }
        // This default returns inside the switch rather than after it; the effect is the same as
        // the trailing return null in the other range methods. Through getDataBinder it is never
        // taken.
        default:
          return null;
      }
  }

  /**
   * Returns the variable name for a numeric variable id by reading BrLookup.sKeys. SparseArray.get
   * yields null for an id that was never put, so any id outside 0 to 83 returns null instead of
   * throwing. Example: convertBrIdToString(13) gives "categoryViewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding three new mapper instances: the base-adapters one from
   * the androidx data-binding library first, then two from other packages, in that order. Nothing
   * is cached, so two calls return distinct lists containing distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list never grows while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps localized layout ids to generated binding classes. Within the range handled here, a binding
   * is constructed only after the root view's tag exactly matches the layout that the id names, so
   * one layout's view is not bound with another layout's class.
   */
  // Creates the binding for localized layout ids 151 to 200 after checking the view's tag.
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Handles 151 to 200, the numbers for which (number - 1) / 50 = 3. The cases are literals, so
    // each must equal the value layoutIds stores for the layout it names.
    switch(localizedLayoutId) {
      // Trace: R.layout.layout_fans_gift_support_view gives 151, 150 / 50 = 3 selects this method,
      // and this case is reached. The view is wrapped in a one-element array;
      // LAYOUT_LAYOUTFANSGIFTSUPPORTVIEW = 151 gives the same layout an array-path case.
      case 151: {
        if ("layout/layout_fans_gift_support_view_0".equals(tag)) {
          return new LayoutFansGiftSupportViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_fans_gift_support_view is invalid. Received: " + tag);
      }
      // layout_filter_category, 152, takes the view directly and has no array-path constant, so
      // only this overload binds it.
      case 152: {
        if ("layout/layout_filter_category_0".equals(tag)) {
          return new LayoutFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_category is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/layout_gems_top_0".equals(tag)) {
          return new LayoutGemsTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_gems_top is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/layout_home_appbar_0".equals(tag)) {
          return new LayoutHomeAppbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_appbar is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/layout_reader_monthly_pass_0".equals(tag)) {
          return new LayoutReaderMonthlyPassBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_monthly_pass is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/layout_reader_name_and_author_view_0".equals(tag)) {
          return new LayoutReaderNameAndAuthorViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_name_and_author_view is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/layout_reader_note_0".equals(tag)) {
          return new LayoutReaderNoteBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_note is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/layout_reader_note_chapter_0".equals(tag)) {
          return new LayoutReaderNoteChapterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reader_note_chapter is invalid. Received: " + tag);
      }
      // layout_reader_note_top, 159, is the single-view member of the 155 to 160 group; the others
      // in that group wrap the view and have array-path constants.
      case 159: {
        if ("layout/layout_reader_note_top_0".equals(tag)) {
          return new LayoutReaderNoteTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_note_top is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/layout_top_fans_view_0".equals(tag)) {
          return new LayoutTopFansViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_top_fans_view is invalid. Received: " + tag);
      }
      // new_item_store_secondary_book, 161, starts a run of five array-constructed new_ layouts,
      // 161 to 165, each with a LAYOUT_ constant of the same number.
      case 161: {
        if ("layout/new_item_store_secondary_book_0".equals(tag)) {
          return new NewItemStoreSecondaryBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_item_store_secondary_book is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/new_view_component_book_small_cover_0".equals(tag)) {
          return new NewViewComponentBookSmallCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_component_book_small_cover is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/new_view_item_navigation_position_0".equals(tag)) {
          return new NewViewItemNavigationPositionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_navigation_position is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/new_view_item_resource_0".equals(tag)) {
          return new NewViewItemResourceBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_item_resource is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/new_view_navigation_position_0".equals(tag)) {
          return new NewViewNavigationPositionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for new_view_navigation_position is invalid. Received: " + tag);
      }
      // rechargegridlayoutitem2_view, 166, is array-constructed. Its name is used unchanged in the
      // tag, the class, the message and the constant LAYOUT_RECHARGEGRIDLAYOUTITEM2VIEW.
      case 166: {
        if ("layout/rechargegridlayoutitem2_view_0".equals(tag)) {
          return new Rechargegridlayoutitem2ViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rechargegridlayoutitem2_view is invalid. Received: " + tag);
      }
      // search_trending, 167, is single-view and has no array-path case.
      case 167: {
        if ("layout/search_trending_0".equals(tag)) {
          return new SearchTrendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_trending is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/show_pop_view_layout_0".equals(tag)) {
          return new ShowPopViewLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for show_pop_view_layout is invalid. Received: " + tag);
      }
      // view_add_book, 169, is single-view, unlike item_add_book (115), which wraps its view.
      // These are different layouts with different tags, so neither case accepts the other's view.
      case 169: {
        if ("layout/view_add_book_0".equals(tag)) {
          return new ViewAddBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_book is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/view_animate_gem_0".equals(tag)) {
          return new ViewAnimateGemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_animate_gem is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/view_animate_like_0".equals(tag)) {
          return new ViewAnimateLikeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_animate_like is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/view_book_detail_author_layout_0".equals(tag)) {
          return new ViewBookDetailAuthorLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_author_layout is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/view_book_detail_chapter_layout_0".equals(tag)) {
          return new ViewBookDetailChapterLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_chapter_layout is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/view_book_detail_fragment_info_layout_0".equals(tag)) {
          return new ViewBookDetailFragmentInfoLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_fragment_info_layout is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/view_book_detail_fragment_rating_layout_0".equals(tag)) {
          return new ViewBookDetailFragmentRatingLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_fragment_rating_layout is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/view_book_detail_rating_layout_0".equals(tag)) {
          return new ViewBookDetailRatingLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_detail_rating_layout is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/view_book_details_tool_bar_0".equals(tag)) {
          return new ViewBookDetailsToolBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_details_tool_bar is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/view_book_details_top_0".equals(tag)) {
          return new ViewBookDetailsTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_book_details_top is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/view_bulk_order_footer_0".equals(tag)) {
          return new ViewBulkOrderFooterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_bulk_order_footer is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/view_category_filter_0".equals(tag)) {
          return new ViewCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_category_filter is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/view_category_tag_0".equals(tag)) {
          return new ViewCategoryTagBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_category_tag is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/view_comic_content_view_0".equals(tag)) {
          return new ViewComicContentViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_comic_content_view is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/view_common_item_title_0".equals(tag)) {
          return new ViewCommonItemTitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_common_item_title is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/view_component_banner_0".equals(tag)) {
          return new ViewComponentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_banner is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/view_component_book_des_0".equals(tag)) {
          return new ViewComponentBookDesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_des is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/view_component_book_linear_0".equals(tag)) {
          return new ViewComponentBookLinearBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_linear is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/view_component_book_one_list_cover_0".equals(tag)) {
          return new ViewComponentBookOneListCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_one_list_cover is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/view_component_book_small_cover_0".equals(tag)) {
          return new ViewComponentBookSmallCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_book_small_cover is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/view_component_recharge_0".equals(tag)) {
          return new ViewComponentRechargeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/view_component_recharge_membership_expired_0".equals(tag)) {
          return new ViewComponentRechargeMembershipExpiredBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge_membership_expired is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/view_component_recharge_membership_item_0".equals(tag)) {
          return new ViewComponentRechargeMembershipItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge_membership_item is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/view_component_recharge_new_style_0".equals(tag)) {
          return new ViewComponentRechargeNewStyleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recharge_new_style is invalid. Received: " + tag);
      }
      // view_component_slide_banner (193) and view_component_slide_banner1 (194) both take the
      // view directly. Their tags differ only by the 1 before "_0", and the exact equals test
      // keeps them apart.
      case 193: {
        if ("layout/view_component_slide_banner_0".equals(tag)) {
          return new ViewComponentSlideBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_slide_banner is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/view_component_slide_banner1_0".equals(tag)) {
          return new ViewComponentSlideBanner1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_component_slide_banner1 is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/view_component_tag_0".equals(tag)) {
          return new ViewComponentTagBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_tag is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/view_component_tag_module_0".equals(tag)) {
          return new ViewComponentTagModuleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_tag_module is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/view_component_two_one_des_cover_0".equals(tag)) {
          return new ViewComponentTwoOneDesCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_two_one_des_cover is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/view_component_unlock_short_sub_member_item_0".equals(tag)) {
          return new ViewComponentUnlockShortSubMemberItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_unlock_short_sub_member_item is invalid. Received: " + tag);
      }
      // view_contest_head_view, 199, is single-view; the next layout, view_contest_menu at 200,
      // wraps its view.
      case 199: {
        if ("layout/view_contest_head_view_0".equals(tag)) {
          return new ViewContestHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contest_head_view is invalid. Received: " + tag);
      }
      // Number 200, the last for this method: (200 - 1) / 50 = 3. Number 201 belongs to
      // createBindingForLayout.
      case 200: {
        if ("layout/view_contest_menu_0".equals(tag)) {
          return new ViewContestMenuBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_contest_menu is invalid. Received: " + tag);
      }
      // Not reached from getDataBinder, since 151 to 200 all have cases.
      default:
        return null;
    }
  }

  /**
   * Maps an internal layout id plus the root view's tag to a concrete binding for the layouts
   * numbered 201 to 250. Each id is tied to exactly one layout name, and the tag on the inflated
   * view has to agree with that name before a binding is built.
   */
  // Internal layout ids 201 to 250: checks the view's tag and creates the matching binding.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Handles 201 to 250, the numbers for which (number - 1) / 50 = 4. The cases are literals that
    // must match layoutIds.
    switch(internalId) {
      // Trace: R.layout.view_count_down_time gives 201, 200 / 50 = 4 selects this method, and this
      // case wraps the view in an array.
      case 201: {
        if ("layout/view_count_down_time_0".equals(tag)) {
          return new ViewCountDownTimeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_count_down_time is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/view_count_down_time_free_book_0".equals(tag)) {
          return new ViewCountDownTimeFreeBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_count_down_time_free_book is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/view_create_book_last_age_layout_0".equals(tag)) {
          return new ViewCreateBookLastAgeLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_create_book_last_age_layout is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/view_create_book_last_sex_layout_0".equals(tag)) {
          return new ViewCreateBookLastSexLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_create_book_last_sex_layout is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/view_create_book_last_synopsis_layout_0".equals(tag)) {
          return new ViewCreateBookLastSynopsisLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_create_book_last_synopsis_layout is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/view_create_book_last_title_layout_0".equals(tag)) {
          return new ViewCreateBookLastTitleLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_create_book_last_title_layout is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/view_custom_tab_0".equals(tag)) {
          return new ViewCustomTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/view_discount_limit_free_0".equals(tag)) {
          return new ViewDiscountLimitFreeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_discount_limit_free is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/view_fans_item_layout_0".equals(tag)) {
          return new ViewFansItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_fans_item_layout is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/view_fans_titile_layout_0".equals(tag)) {
          return new ViewFansTitileLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_fans_titile_layout is invalid. Received: " + tag);
      }
      // view_generate_cover_preview, 211, is single-view with no array-path constant.
      case 211: {
        if ("layout/view_generate_cover_preview_0".equals(tag)) {
          return new ViewGenerateCoverPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_generate_cover_preview is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/view_grid_item_book_0".equals(tag)) {
          return new ViewGridItemBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_grid_item_book is invalid. Received: " + tag);
      }
      // view_grid_item_book_layout (213) takes the view directly, whereas view_grid_item_book
      // (212) wraps it. Their tags differ only in "_layout", which the exact comparison
      // distinguishes.
      case 213: {
        if ("layout/view_grid_item_book_layout_0".equals(tag)) {
          return new ViewGridItemBookLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grid_item_book_layout is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/view_guide_0".equals(tag)) {
          return new ViewGuideBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/view_icon_item_0".equals(tag)) {
          return new ViewIconItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_icon_item is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/view_icon_new_item_0".equals(tag)) {
          return new ViewIconNewItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_icon_new_item is invalid. Received: " + tag);
      }
      // view_item_awardedbooks, 217, is single-view, so the array-path constants skip from 216 to
      // 218.
      case 217: {
        if ("layout/view_item_awardedbooks_0".equals(tag)) {
          return new ViewItemAwardedbooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_awardedbooks is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/view_item_book_big_cover_0".equals(tag)) {
          return new ViewItemBookBigCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_big_cover is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/view_item_book_child_rank_0".equals(tag)) {
          return new ViewItemBookChildRankBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_child_rank is invalid. Received: " + tag);
      }
      // view_item_book_des, 220, is single-view; the array-path constants skip 220, between
      // LAYOUT_VIEWITEMBOOKCHILDRANK (219) and LAYOUT_VIEWITEMBOOKNEWRANK (221).
      case 220: {
        if ("layout/view_item_book_des_0".equals(tag)) {
          return new ViewItemBookDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_book_des is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/view_item_book_new_rank_0".equals(tag)) {
          return new ViewItemBookNewRankBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_new_rank is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/view_item_book_rank_0".equals(tag)) {
          return new ViewItemBookRankBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_rank is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/view_item_book_small_cover_0".equals(tag)) {
          return new ViewItemBookSmallCoverBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_book_small_cover is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/view_item_bulk_order_0".equals(tag)) {
          return new ViewItemBulkOrderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_bulk_order is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/view_item_category_tag_0".equals(tag)) {
          return new ViewItemCategoryTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_category_tag is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/view_item_comment_detail_0".equals(tag)) {
          return new ViewItemCommentDetailBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_comment_detail is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/view_item_comment_detail_top_0".equals(tag)) {
          return new ViewItemCommentDetailTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_comment_detail_top is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/view_item_common_select_0".equals(tag)) {
          return new ViewItemCommonSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_common_select is invalid. Received: " + tag);
      }
      // The contest item layouts, 229 to 232, all use the single-view constructor and have no
      // array-path cases.
      case 229: {
        if ("layout/view_item_contest_0".equals(tag)) {
          return new ViewItemContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_contest is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/view_item_contest_book_0".equals(tag)) {
          return new ViewItemContestBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_contest_book is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/view_item_contest_book_list_0".equals(tag)) {
          return new ViewItemContestBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_contest_book_list is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/view_item_contest_info_0".equals(tag)) {
          return new ViewItemContestInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_contest_info is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/view_item_discount_limit_free_0".equals(tag)) {
          return new ViewItemDiscountLimitFreeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_discount_limit_free is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/view_item_genres_0".equals(tag)) {
          return new ViewItemGenresBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_genres is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/view_item_more_contest_0".equals(tag)) {
          return new ViewItemMoreContestBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_more_contest is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/view_item_reader_comment_0".equals(tag)) {
          return new ViewItemReaderCommentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_reader_comment is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/view_item_recommend_0".equals(tag)) {
          return new ViewItemRecommendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_recommend is invalid. Received: " + tag);
      }
      // view_item_tag, 238, is single-view.
      case 238: {
        if ("layout/view_item_tag_0".equals(tag)) {
          return new ViewItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_tag is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/view_language_select_layout_0".equals(tag)) {
          return new ViewLanguageSelectLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_language_select_layout is invalid. Received: " + tag);
      }
      // view_list_item_book (240) and view_list_item_book_new (241) both take the view directly.
      case 240: {
        if ("layout/view_list_item_book_0".equals(tag)) {
          return new ViewListItemBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_item_book is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/view_list_item_book_new_0".equals(tag)) {
          return new ViewListItemBookNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_item_book_new is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/view_mine_fans_layout_0".equals(tag)) {
          return new ViewMineFansLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_fans_layout is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/view_mine_secondary_card_0".equals(tag)) {
          return new ViewMineSecondaryCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_secondary_card is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/view_mine_subscription_center_layout_0".equals(tag)) {
          return new ViewMineSubscriptionCenterLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_subscription_center_layout is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/view_mine_top_layout_0".equals(tag)) {
          return new ViewMineTopLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_top_layout is invalid. Received: " + tag);
      }
      // view_mine_top_layout2, 246, wraps its view. Its tag is distinct from
      // view_mine_top_layout's tag for 245.
      case 246: {
        if ("layout/view_mine_top_layout2_0".equals(tag)) {
          return new ViewMineTopLayout2BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_top_layout2 is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/view_mine_wallet_layout_0".equals(tag)) {
          return new ViewMineWalletLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_wallet_layout is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/view_mine_wallet_member_layout_0".equals(tag)) {
          return new ViewMineWalletMemberLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_mine_wallet_member_layout is invalid. Received: " + tag);
      }
      // view_new_add_book, 249, is single-view.
      case 249: {
        if ("layout/view_new_add_book_0".equals(tag)) {
          return new ViewNewAddBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_add_book is invalid. Received: " + tag);
      }
      // Number 250, the last for this method, since (250 - 1) / 50 = 4. It is wrapped in an array
      // here and is also LAYOUT_VIEWNEWSHELFEMPTY on the array path.
      case 250: {
        if ("layout/view_new_shelf_empty_0".equals(tag)) {
          return new ViewNewShelfEmptyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_new_shelf_empty is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, because 201 to 250 all have cases above.
    return null;
  }

  /**
   * Builds the binding for internal ids 251 to 300, the sixth group dispatched by getDataBinder.
   * Each case accepts exactly one tag, "layout/<name>_0", and any other tag for that id throws
   * IllegalArgumentException quoting the tag it received. An id outside this range falls through
   * and returns null.
   */
  public final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Through getDataBinder this method receives numbers 251 to 300, where (number - 1) / 50 = 5.
    switch(internalId) {
      // Trace: R.layout.view_new_shelf_tab gives 251, 250 / 50 = 5 selects this method, and this
      // case is reached. LAYOUT_VIEWNEWSHELFTAB = 251 serves the array path.
      case 251: {
        if ("layout/view_new_shelf_tab_0".equals(tag)) {
          return new ViewNewShelfTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_new_shelf_tab is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/view_new_toolbar_manager_0".equals(tag)) {
          return new ViewNewToolbarManagerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_new_toolbar_manager is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/view_new_toolbar_shelf_0".equals(tag)) {
          return new ViewNewToolbarShelfBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_new_toolbar_shelf is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/view_open_screen_0".equals(tag)) {
          return new ViewOpenScreenBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_open_screen is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/view_paytype_0".equals(tag)) {
          return new ViewPaytypeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_paytype is invalid. Received: " + tag);
      }
      // view_popular, 256, is single-view and not among the array-path constants.
      case 256: {
        if ("layout/view_popular_0".equals(tag)) {
          return new ViewPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popular is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/view_rank_history_filter_0".equals(tag)) {
          return new ViewRankHistoryFilterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_rank_history_filter is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/view_rank_tab_layout_0".equals(tag)) {
          return new ViewRankTabLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_rank_tab_layout is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/view_reader_sign_0".equals(tag)) {
          return new ViewReaderSignBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_reader_sign is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/view_recharge_countdown_view_0".equals(tag)) {
          return new ViewRechargeCountdownViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_recharge_countdown_view is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/view_search_and_delete_0".equals(tag)) {
          return new ViewSearchAndDeleteBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_search_and_delete is invalid. Received: " + tag);
      }
      // view_second_category (262) and view_second_tag_category (263) take the view directly.
      case 262: {
        if ("layout/view_second_category_0".equals(tag)) {
          return new ViewSecondCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_second_category is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/view_second_tag_category_0".equals(tag)) {
          return new ViewSecondTagCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_second_tag_category is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/view_sex_select_layout_0".equals(tag)) {
          return new ViewSexSelectLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_sex_select_layout is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/view_shelf_manager_bottom_0".equals(tag)) {
          return new ViewShelfManagerBottomBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_shelf_manager_bottom is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/view_shelf_view_0".equals(tag)) {
          return new ViewShelfViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_shelf_view is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/view_store_book_item_info_layout_0".equals(tag)) {
          return new ViewStoreBookItemInfoLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_book_item_info_layout is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/view_store_book_item_layout_0".equals(tag)) {
          return new ViewStoreBookItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_book_item_layout is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/view_store_book_item_layout_one_0".equals(tag)) {
          return new ViewStoreBookItemLayoutOneBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_book_item_layout_one is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/view_store_footer_view_0".equals(tag)) {
          return new ViewStoreFooterViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_store_footer_view is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/view_tag_group_0".equals(tag)) {
          return new ViewTagGroupBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_tag_group is invalid. Received: " + tag);
      }
      // view_text_btn (272) and view_timer_picker (273) are single-view, so the array-path
      // constants skip from 271 to 274.
      case 272: {
        if ("layout/view_text_btn_0".equals(tag)) {
          return new ViewTextBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_btn is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/view_timer_picker_0".equals(tag)) {
          return new ViewTimerPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_timer_picker is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/view_title_common_0".equals(tag)) {
          return new ViewTitleCommonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_title_common is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/view_toolbar_shelf_0".equals(tag)) {
          return new ViewToolbarShelfBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar_shelf is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/view_type_item_layout_0".equals(tag)) {
          return new ViewTypeItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_type_item_layout is invalid. Received: " + tag);
      }
      // The three unlock chapter views, 277 to 279, all take the view directly.
      case 277: {
        if ("layout/view_unlock_chapter_0".equals(tag)) {
          return new ViewUnlockChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unlock_chapter is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/view_unlock_chapter_white_0".equals(tag)) {
          return new ViewUnlockChapterWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unlock_chapter_white is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/view_unlock_short_chapter_0".equals(tag)) {
          return new ViewUnlockShortChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unlock_short_chapter is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/view_writer_age_layout_0".equals(tag)) {
          return new ViewWriterAgeLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_age_layout is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/view_writer_empty_layout_0".equals(tag)) {
          return new ViewWriterEmptyLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_empty_layout is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/view_writer_genre_layout_0".equals(tag)) {
          return new ViewWriterGenreLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_genre_layout is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/view_writer_participate_item_layout_0".equals(tag)) {
          return new ViewWriterParticipateItemLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_participate_item_layout is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/view_writer_participate_layout_0".equals(tag)) {
          return new ViewWriterParticipateLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_participate_layout is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/view_writer_synopsis_layout_0".equals(tag)) {
          return new ViewWriterSynopsisLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_synopsis_layout is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/view_writer_tags_layout_0".equals(tag)) {
          return new ViewWriterTagsLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_tags_layout is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/view_writer_type_layout_0".equals(tag)) {
          return new ViewWriterTypeLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_writer_type_layout is invalid. Received: " + tag);
      }
      // The writing views 288 to 293 take the view directly, as does every case from here to 300.
      case 288: {
        if ("layout/view_writing_bar_0".equals(tag)) {
          return new ViewWritingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_bar is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/view_writing_draft_view_0".equals(tag)) {
          return new ViewWritingDraftViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_draft_view is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/view_writing_normal_0".equals(tag)) {
          return new ViewWritingNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_normal is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/view_writing_pie_0".equals(tag)) {
          return new ViewWritingPieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_pie is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/view_writing_release_0".equals(tag)) {
          return new ViewWritingReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_release is invalid. Received: " + tag);
      }
      // 293, the last entry of the first alphabetical run; 294 onward are the later entries.
      case 293: {
        if ("layout/view_writing_setting_0".equals(tag)) {
          return new ViewWritingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_setting is invalid. Received: " + tag);
      }
      // activity_community_detail, 294, the first of the later entries: (294 - 1) / 50 = 5, so it
      // shares this method with the tail of the alphabetical run.
      case 294: {
        if ("layout/activity_community_detail_0".equals(tag)) {
          return new ActivityCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_detail is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/activity_create_post_0".equals(tag)) {
          return new ActivityCreatePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/activity_followers_list_0".equals(tag)) {
          return new ActivityFollowersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_followers_list is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/activity_home_community_0".equals(tag)) {
          return new ActivityHomeCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_community is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/activity_notify_message_0".equals(tag)) {
          return new ActivityNotifyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_message is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/activity_picture_detail_0".equals(tag)) {
          return new ActivityPictureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_detail is invalid. Received: " + tag);
      }
      // 300, the last case for this method; 301 moves to createBindingForLayouts301To314.
      case 300: {
        if ("layout/activity_user_page_0".equals(tag)) {
          return new ActivityUserPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_page is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above.
    return null;
  }

  // Internal layout ids 301 to 314: checks the view's tag and creates the matching binding.
  public final ViewDataBinding createBindingForLayouts301To314(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Receives 301 to 314 from getDataBinder: (number - 1) / 50 = 6 for 301 to 350, and only 301
    // to 314 are registered in layoutIds.
    switch(internalId) {
      // Trace: R.layout.activity_wait_unlock gives 301, 300 / 50 = 6 selects this method, and this
      // case is reached.
      case 301: {
        if ("layout/activity_wait_unlock_0".equals(tag)) {
          return new ActivityWaitUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_unlock is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/dialog_share_community_0".equals(tag)) {
          return new DialogShareCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_community is invalid. Received: " + tag);
      }
      // fragment_author_book (303) and fragment_community (304) are single-view.
      case 303: {
        if ("layout/fragment_author_book_0".equals(tag)) {
          return new FragmentAuthorBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_author_book is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      // item_wait_unlock_book, 305, wraps its view. From 305 to 312 every case here does, and each
      // of those layouts has a LAYOUT_ constant for the array path.
      case 305: {
        if ("layout/item_wait_unlock_book_0".equals(tag)) {
          return new ItemWaitUnlockBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_wait_unlock_book is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_wait_unlock_recomend_0".equals(tag)) {
          return new ItemWaitUnlockRecomendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_wait_unlock_recomend is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/layout_community_0".equals(tag)) {
          return new LayoutCommunityBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_community is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/layout_recommended_0".equals(tag)) {
          return new LayoutRecommendedBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_recommended is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/layout_user_page_0".equals(tag)) {
          return new LayoutUserPageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_user_page is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/view_component_notify_0".equals(tag)) {
          return new ViewComponentNotifyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_notify is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/view_component_recommended_0".equals(tag)) {
          return new ViewComponentRecommendedBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_recommended is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/view_component_wait_recommend_0".equals(tag)) {
          return new ViewComponentWaitRecommendBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_component_wait_recommend is invalid. Received: " + tag);
      }
      // view_recharge_banner, 313, is the only single-view case among 305 to 314 and has no
      // array-path constant.
      case 313: {
        if ("layout/view_recharge_banner_0".equals(tag)) {
          return new ViewRechargeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recharge_banner is invalid. Received: " + tag);
      }
      // 314, the highest registered number; it is also LAYOUT_VIEWUNLOCKRECHARGE on the array
      // path.
      case 314: {
        if ("layout/view_unlock_recharge_0".equals(tag)) {
          return new ViewUnlockRechargeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_unlock_recharge is invalid. Received: " + tag);
      }
    }
    // Only a direct call with a number outside 301 to 314 reaches this.
    return null;
  }

  /**
   * Main entry point for a single root view. layoutId is an R.layout resource id; the method
   * converts it to the internal number, requires a tag on the view, picks one of seven range
   * methods by block, and returns whatever that method returns or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 when layoutId is not a key in the table, as happens for any layout not registered
    // here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a positive number means registered. An unregistered layout skips the tag read entirely
    // and returns null.
    if(localizedLayoutId > 0) {
      // The tag set on the root view decides which layout the view is accepted as; only the range
      // methods compare it.
      final Object tag = view.getTag();
      // A missing tag fails with RuntimeException before any range method runs. That is a
      // different exception type from the IllegalArgumentException thrown for a wrong non-null
      // tag, which lets a caller tell the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers 1 to 50; for example activity_main is 32, and (32 - 1) / 50 = 0.
        case 0: {
          return getLayoutBinder(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100; for example activity_search is 52, and 51 / 50 = 1.
        case 1: {
          return getDataBinder3(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 150; for example home_inbox_view is 114, and 113 / 50 = 2.
        case 2: {
          return createBindingByLayoutId(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers 151 to 200; for example rechargegridlayoutitem2_view is 166, and 165 / 50
        // = 3.
        case 3: {
          return getDataBinder2(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers 201 to 250; for example view_grid_item_book is 212, and 211 / 50 = 4.
        case 4: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        // Block 5 covers 251 to 300; for example activity_community_detail is 294, and 293 / 50 =
        // 5.
        case 5: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Block 6 covers 301 onward; for example view_unlock_recharge is 314, and 313 / 50 = 6.
        case 6: {
          return createBindingForLayouts301To314(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout id is not in layoutIds, or when the computed block is above 6
    // (internal id over 350).
    return null;
  }

  /**
   * Maps a tag string to its R.layout id through LayoutIdMap, returning 0 for a null or unknown
   * tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is the R.layout id, not the internal number: "layout/view_guide_0" gives
    // R.layout.view_guide, which getDataBinder then converts to 214 through layoutIds.
    Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
    // A missing key makes the map return null; unboxing that directly would throw
    // NullPointerException, so it is turned into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Constants from here down serve only the View-array overload of getDataBinder and name the
   * layouts whose bindings take an array of roots. Each value repeats the layout's number in
   * layoutIds and its case in a range method, for example 69 here and case 69 in getDataBinder3,
   * so all three must change together.
   */
  private static final int LAYOUT_COMICGUIDEVIEW = 69;

  private static final int LAYOUT_COMICREADERVIEW = 70;

  private static final int LAYOUT_COMPONENTDETAILCOMMENTSHARE = 71;

  /**
   * The values jump from 71 to 93 because layouts 72 to 92 all use single-view constructors and
   * need no array case.
   */
  private static final int LAYOUT_FRAGMENTCATALOGITEM = 93;

  private static final int LAYOUT_HOMEINBOXVIEW = 114;

  private static final int LAYOUT_ITEMADDBOOK = 115;

  private static final int LAYOUT_ITEMAUTOUNLOCK = 116;

  private static final int LAYOUT_ITEMCOMICDETAILTOPVIEW = 117;

  private static final int LAYOUT_ITEMCOMMENTS = 118;

  private static final int LAYOUT_ITEMDETAILCOMMENTSHARE = 119;

  /**
   * No constant has 120, because item_detail_first_chapter is single-view.
   */
  private static final int LAYOUT_ITEMDETAILTOPVIEW = 121;

  private static final int LAYOUT_ITEMGEMSVIEW = 122;

  private static final int LAYOUT_ITEMINBOXLISTTOPVIEW = 124;

  private static final int LAYOUT_ITEMINBOXLISTVIEW = 125;

  private static final int LAYOUT_ITEMNEWRANKBOOKVIEW = 126;

  private static final int LAYOUT_ITEMNEWRANKLEFTVIEW = 127;

  private static final int LAYOUT_ITEMNEWSHELFOPERATIONLAYOUT = 128;

  private static final int LAYOUT_ITEMPUSHBOOKTOPVIEW = 131;

  private static final int LAYOUT_ITEMRANKBOOKVIEW = 132;

  private static final int LAYOUT_ITEMRECORDEXPENSE = 136;

  private static final int LAYOUT_ITEMRECORDPURCHASE = 137;

  private static final int LAYOUT_ITEMSEARCHASSOCIATIVE = 138;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 139;

  private static final int LAYOUT_ITEMSMALLSECONDARYBOOK = 141;

  private static final int LAYOUT_ITEMSYSMSGVIEW = 144;

  private static final int LAYOUT_ITEMTOPFANSVIEW = 146;

  private static final int LAYOUT_LAYOUTAUTHORINFO = 147;

  private static final int LAYOUT_LAYOUTCOMICDETAILPANEL = 148;

  private static final int LAYOUT_LAYOUTDETAILPANEL = 149;

  private static final int LAYOUT_LAYOUTENDLINK = 150;

  /**
   * 151 lies in a different block from 150, but the array path does not use blocks, so these
   * constants simply continue in one switch.
   */
  private static final int LAYOUT_LAYOUTFANSGIFTSUPPORTVIEW = 151;

  private static final int LAYOUT_LAYOUTGEMSTOP = 153;

  private static final int LAYOUT_LAYOUTHOMEAPPBAR = 154;

  private static final int LAYOUT_LAYOUTREADERMONTHLYPASS = 155;

  private static final int LAYOUT_LAYOUTREADERNAMEANDAUTHORVIEW = 156;

  private static final int LAYOUT_LAYOUTREADERNOTE = 157;

  private static final int LAYOUT_LAYOUTREADERNOTECHAPTER = 158;

  private static final int LAYOUT_LAYOUTTOPFANSVIEW = 160;

  private static final int LAYOUT_NEWITEMSTORESECONDARYBOOK = 161;

  private static final int LAYOUT_NEWVIEWCOMPONENTBOOKSMALLCOVER = 162;

  private static final int LAYOUT_NEWVIEWITEMNAVIGATIONPOSITION = 163;

  private static final int LAYOUT_NEWVIEWITEMRESOURCE = 164;

  private static final int LAYOUT_NEWVIEWNAVIGATIONPOSITION = 165;

  private static final int LAYOUT_RECHARGEGRIDLAYOUTITEM2VIEW = 166;

  private static final int LAYOUT_SHOWPOPVIEWLAYOUT = 168;

  private static final int LAYOUT_VIEWANIMATEGEM = 170;

  private static final int LAYOUT_VIEWANIMATELIKE = 171;

  private static final int LAYOUT_VIEWBOOKDETAILAUTHORLAYOUT = 172;

  private static final int LAYOUT_VIEWBOOKDETAILCHAPTERLAYOUT = 173;

  private static final int LAYOUT_VIEWBOOKDETAILFRAGMENTINFOLAYOUT = 174;

  private static final int LAYOUT_VIEWBOOKDETAILFRAGMENTRATINGLAYOUT = 175;

  private static final int LAYOUT_VIEWBOOKDETAILRATINGLAYOUT = 176;

  private static final int LAYOUT_VIEWBOOKDETAILSTOOLBAR = 177;

  private static final int LAYOUT_VIEWBOOKDETAILSTOP = 178;

  private static final int LAYOUT_VIEWBULKORDERFOOTER = 179;

  private static final int LAYOUT_VIEWCATEGORYTAG = 181;

  private static final int LAYOUT_VIEWCOMICCONTENTVIEW = 182;

  private static final int LAYOUT_VIEWCOMMONITEMTITLE = 183;

  private static final int LAYOUT_VIEWCOMPONENTBOOKDES = 185;

  private static final int LAYOUT_VIEWCOMPONENTBOOKLINEAR = 186;

  private static final int LAYOUT_VIEWCOMPONENTBOOKONELISTCOVER = 187;

  private static final int LAYOUT_VIEWCOMPONENTBOOKSMALLCOVER = 188;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGE = 189;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPEXPIRED = 190;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPITEM = 191;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGENEWSTYLE = 192;

  private static final int LAYOUT_VIEWCOMPONENTTAG = 195;

  private static final int LAYOUT_VIEWCOMPONENTTAGMODULE = 196;

  private static final int LAYOUT_VIEWCOMPONENTTWOONEDESCOVER = 197;

  private static final int LAYOUT_VIEWCOMPONENTUNLOCKSHORTSUBMEMBERITEM = 198;

  private static final int LAYOUT_VIEWCONTESTMENU = 200;

  private static final int LAYOUT_VIEWCOUNTDOWNTIME = 201;

  private static final int LAYOUT_VIEWCOUNTDOWNTIMEFREEBOOK = 202;

  private static final int LAYOUT_VIEWCREATEBOOKLASTAGELAYOUT = 203;

  private static final int LAYOUT_VIEWCREATEBOOKLASTSEXLAYOUT = 204;

  private static final int LAYOUT_VIEWCREATEBOOKLASTSYNOPSISLAYOUT = 205;

  private static final int LAYOUT_VIEWCREATEBOOKLASTTITLELAYOUT = 206;

  private static final int LAYOUT_VIEWCUSTOMTAB = 207;

  private static final int LAYOUT_VIEWDISCOUNTLIMITFREE = 208;

  private static final int LAYOUT_VIEWFANSITEMLAYOUT = 209;

  private static final int LAYOUT_VIEWFANSTITILELAYOUT = 210;

  private static final int LAYOUT_VIEWGRIDITEMBOOK = 212;

  private static final int LAYOUT_VIEWGUIDE = 214;

  private static final int LAYOUT_VIEWICONITEM = 215;

  private static final int LAYOUT_VIEWICONNEWITEM = 216;

  private static final int LAYOUT_VIEWITEMBOOKBIGCOVER = 218;

  private static final int LAYOUT_VIEWITEMBOOKCHILDRANK = 219;

  private static final int LAYOUT_VIEWITEMBOOKNEWRANK = 221;

  private static final int LAYOUT_VIEWITEMBOOKRANK = 222;

  private static final int LAYOUT_VIEWITEMBOOKSMALLCOVER = 223;

  private static final int LAYOUT_VIEWITEMBULKORDER = 224;

  private static final int LAYOUT_VIEWITEMCOMMENTDETAIL = 226;

  private static final int LAYOUT_VIEWITEMCOMMENTDETAILTOP = 227;

  private static final int LAYOUT_VIEWITEMDISCOUNTLIMITFREE = 233;

  private static final int LAYOUT_VIEWITEMGENRES = 234;

  private static final int LAYOUT_VIEWITEMMORECONTEST = 235;

  private static final int LAYOUT_VIEWITEMREADERCOMMENT = 236;

  private static final int LAYOUT_VIEWITEMRECOMMEND = 237;

  private static final int LAYOUT_VIEWLANGUAGESELECTLAYOUT = 239;

  private static final int LAYOUT_VIEWMINEFANSLAYOUT = 242;

  private static final int LAYOUT_VIEWMINESECONDARYCARD = 243;

  private static final int LAYOUT_VIEWMINESUBSCRIPTIONCENTERLAYOUT = 244;

  private static final int LAYOUT_VIEWMINETOPLAYOUT = 245;

  private static final int LAYOUT_VIEWMINETOPLAYOUT2 = 246;

  private static final int LAYOUT_VIEWMINEWALLETLAYOUT = 247;

  private static final int LAYOUT_VIEWMINEWALLETMEMBERLAYOUT = 248;

  private static final int LAYOUT_VIEWNEWSHELFEMPTY = 250;

  private static final int LAYOUT_VIEWNEWSHELFTAB = 251;

  private static final int LAYOUT_VIEWNEWTOOLBARMANAGER = 252;

  private static final int LAYOUT_VIEWNEWTOOLBARSHELF = 253;

  private static final int LAYOUT_VIEWOPENSCREEN = 254;

  private static final int LAYOUT_VIEWPAYTYPE = 255;

  private static final int LAYOUT_VIEWRANKHISTORYFILTER = 257;

  private static final int LAYOUT_VIEWRANKTABLAYOUT = 258;

  private static final int LAYOUT_VIEWREADERSIGN = 259;

  private static final int LAYOUT_VIEWRECHARGECOUNTDOWNVIEW = 260;

  private static final int LAYOUT_VIEWSEARCHANDDELETE = 261;

  private static final int LAYOUT_VIEWSEXSELECTLAYOUT = 264;

  private static final int LAYOUT_VIEWSHELFMANAGERBOTTOM = 265;

  private static final int LAYOUT_VIEWSHELFVIEW = 266;

  private static final int LAYOUT_VIEWSTOREBOOKITEMINFOLAYOUT = 267;

  private static final int LAYOUT_VIEWSTOREBOOKITEMLAYOUT = 268;

  private static final int LAYOUT_VIEWSTOREBOOKITEMLAYOUTONE = 269;

  private static final int LAYOUT_VIEWSTOREFOOTERVIEW = 270;

  private static final int LAYOUT_VIEWTAGGROUP = 271;

  private static final int LAYOUT_VIEWTITLECOMMON = 274;

  private static final int LAYOUT_VIEWTOOLBARSHELF = 275;

  private static final int LAYOUT_VIEWTYPEITEMLAYOUT = 276;

  private static final int LAYOUT_VIEWWRITERAGELAYOUT = 280;

  private static final int LAYOUT_VIEWWRITEREMPTYLAYOUT = 281;

  private static final int LAYOUT_VIEWWRITERGENRELAYOUT = 282;

  private static final int LAYOUT_VIEWWRITERPARTICIPATEITEMLAYOUT = 283;

  private static final int LAYOUT_VIEWWRITERPARTICIPATELAYOUT = 284;

  private static final int LAYOUT_VIEWWRITERSYNOPSISLAYOUT = 285;

  private static final int LAYOUT_VIEWWRITERTAGSLAYOUT = 286;

  private static final int LAYOUT_VIEWWRITERTYPELAYOUT = 287;

  /**
   * The values jump from 287 to 305 because 288 to 304 are single-view layouts.
   */
  private static final int LAYOUT_ITEMWAITUNLOCKBOOK = 305;

  private static final int LAYOUT_ITEMWAITUNLOCKRECOMEND = 306;

  private static final int LAYOUT_LAYOUTCOMMUNITY = 307;

  private static final int LAYOUT_LAYOUTRECOMMENDED = 308;

  private static final int LAYOUT_LAYOUTUSERPAGE = 309;

  private static final int LAYOUT_VIEWCOMPONENTNOTIFY = 310;

  private static final int LAYOUT_VIEWCOMPONENTRECOMMENDED = 311;

  private static final int LAYOUT_VIEWCOMPONENTWAITRECOMMEND = 312;

  /**
   * No constant has 313, since view_recharge_banner is single-view; 314 is the last.
   */
  private static final int LAYOUT_VIEWUNLOCKRECHARGE = 314;

  /**
   * Entry point for a binding made from several root views. The layout id is converted through
   * layoutIds as in the single-view overload, but this switch lists the array-capable layouts
   * directly instead of routing by block.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view whose tag could be read, so null is returned instead
    // of failing on views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion as in the single-view overload; 0 means the layout is not registered here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are passed on without any check.
      final Object tag = views[0].getTag();
      // A first view without a tag is rejected with RuntimeException, as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A registered layout with no case here, such as activity_main (32), leaves the switch
      // unmatched, and the method returns null rather than throwing.
      switch(localizedLayoutId) {
        // Trace: R.layout.comic_guide_view gives 69, which matches LAYOUT_COMICGUIDEVIEW, so this
        // case is reached.
        case  LAYOUT_COMICGUIDEVIEW: {
          if ("layout/comic_guide_view_0".equals(tag)) {
            // The caller's array is passed as it is, unlike the single-view path, which wraps one
            // view in a new array for the same constructor.
            return new ComicGuideViewBindingImpl(mapperComponent, views);
          }
          // Same message as the single-view case for this layout, so the exception text does not
          // show which overload raised it.
          throw new IllegalArgumentException("The tag for comic_guide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICREADERVIEW: {
          if ("layout/comic_reader_view_0".equals(tag)) {
            return new ComicReaderViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for comic_reader_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTDETAILCOMMENTSHARE: {
          if ("layout/component_detail_comment_share_0".equals(tag)) {
            return new ComponentDetailCommentShareBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_detail_comment_share is invalid. Received: " + tag);
        }
        // fragment_catalog_item, 93, the only fragment_ layout with an array-path case.
        case  LAYOUT_FRAGMENTCATALOGITEM: {
          if ("layout/fragment_catalog_item_0".equals(tag)) {
            return new FragmentCatalogItemBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINBOXVIEW: {
          if ("layout/home_inbox_view_0".equals(tag)) {
            return new HomeInboxViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for home_inbox_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDBOOK: {
          if ("layout/item_add_book_0".equals(tag)) {
            return new ItemAddBookBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_add_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOUNLOCK: {
          if ("layout/item_auto_unlock_0".equals(tag)) {
            return new ItemAutoUnlockBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_auto_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMICDETAILTOPVIEW: {
          if ("layout/item_comic_detail_top_view_0".equals(tag)) {
            return new ItemComicDetailTopViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_comic_detail_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTS: {
          if ("layout/item_comments_0".equals(tag)) {
            return new ItemCommentsBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILCOMMENTSHARE: {
          if ("layout/item_detail_comment_share_0".equals(tag)) {
            return new ItemDetailCommentShareBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_detail_comment_share is invalid. Received: " + tag);
        }
        // item_detail_top_view, 121: this case follows 119 directly because 120 has no array case.
        case  LAYOUT_ITEMDETAILTOPVIEW: {
          if ("layout/item_detail_top_view_0".equals(tag)) {
            return new ItemDetailTopViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_detail_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGEMSVIEW: {
          if ("layout/item_gems_view_0".equals(tag)) {
            return new ItemGemsViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_gems_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINBOXLISTTOPVIEW: {
          if ("layout/item_inbox_list_top_view_0".equals(tag)) {
            return new ItemInboxListTopViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_inbox_list_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINBOXLISTVIEW: {
          if ("layout/item_inbox_list_view_0".equals(tag)) {
            return new ItemInboxListViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_inbox_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWRANKBOOKVIEW: {
          if ("layout/item_new_rank_book_view_0".equals(tag)) {
            return new ItemNewRankBookViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_new_rank_book_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWRANKLEFTVIEW: {
          if ("layout/item_new_rank_left_view_0".equals(tag)) {
            return new ItemNewRankLeftViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_new_rank_left_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSHELFOPERATIONLAYOUT: {
          if ("layout/item_new_shelf_operation_layout_0".equals(tag)) {
            return new ItemNewShelfOperationLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_new_shelf_operation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSHBOOKTOPVIEW: {
          if ("layout/item_push_book_top_view_0".equals(tag)) {
            return new ItemPushBookTopViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_push_book_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKBOOKVIEW: {
          if ("layout/item_rank_book_view_0".equals(tag)) {
            return new ItemRankBookViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_rank_book_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDEXPENSE: {
          if ("layout/item_record_expense_0".equals(tag)) {
            return new ItemRecordExpenseBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_record_expense is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDPURCHASE: {
          if ("layout/item_record_purchase_0".equals(tag)) {
            return new ItemRecordPurchaseBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_record_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHASSOCIATIVE: {
          if ("layout/item_search_associative_0".equals(tag)) {
            return new ItemSearchAssociativeBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_search_associative is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLSECONDARYBOOK: {
          if ("layout/item_small_secondary_book_0".equals(tag)) {
            return new ItemSmallSecondaryBookBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_small_secondary_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSMSGVIEW: {
          if ("layout/item_sys_msg_view_0".equals(tag)) {
            return new ItemSysMsgViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_sys_msg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPFANSVIEW: {
          if ("layout/item_top_fans_view_0".equals(tag)) {
            return new ItemTopFansViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_top_fans_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHORINFO: {
          if ("layout/layout_author_info_0".equals(tag)) {
            return new LayoutAuthorInfoBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_author_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMICDETAILPANEL: {
          if ("layout/layout_comic_detail_panel_0".equals(tag)) {
            return new LayoutComicDetailPanelBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_comic_detail_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILPANEL: {
          if ("layout/layout_detail_panel_0".equals(tag)) {
            return new LayoutDetailPanelBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_detail_panel is invalid. Received: " + tag);
        }
        // 150 and 151 sit next to each other in this switch, although the single-view overload
        // sends them to different range methods.
        case  LAYOUT_LAYOUTENDLINK: {
          if ("layout/layout_end_link_0".equals(tag)) {
            return new LayoutEndLinkBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_end_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFANSGIFTSUPPORTVIEW: {
          if ("layout/layout_fans_gift_support_view_0".equals(tag)) {
            return new LayoutFansGiftSupportViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_fans_gift_support_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGEMSTOP: {
          if ("layout/layout_gems_top_0".equals(tag)) {
            return new LayoutGemsTopBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_gems_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEAPPBAR: {
          if ("layout/layout_home_appbar_0".equals(tag)) {
            return new LayoutHomeAppbarBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERMONTHLYPASS: {
          if ("layout/layout_reader_monthly_pass_0".equals(tag)) {
            return new LayoutReaderMonthlyPassBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_monthly_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERNAMEANDAUTHORVIEW: {
          if ("layout/layout_reader_name_and_author_view_0".equals(tag)) {
            return new LayoutReaderNameAndAuthorViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_name_and_author_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERNOTE: {
          if ("layout/layout_reader_note_0".equals(tag)) {
            return new LayoutReaderNoteBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_note is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADERNOTECHAPTER: {
          if ("layout/layout_reader_note_chapter_0".equals(tag)) {
            return new LayoutReaderNoteChapterBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_reader_note_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPFANSVIEW: {
          if ("layout/layout_top_fans_view_0".equals(tag)) {
            return new LayoutTopFansViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_top_fans_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMSTORESECONDARYBOOK: {
          if ("layout/new_item_store_secondary_book_0".equals(tag)) {
            return new NewItemStoreSecondaryBookBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for new_item_store_secondary_book is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWVIEWCOMPONENTBOOKSMALLCOVER: {
          if ("layout/new_view_component_book_small_cover_0".equals(tag)) {
            return new NewViewComponentBookSmallCoverBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for new_view_component_book_small_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWVIEWITEMNAVIGATIONPOSITION: {
          if ("layout/new_view_item_navigation_position_0".equals(tag)) {
            return new NewViewItemNavigationPositionBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for new_view_item_navigation_position is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWVIEWITEMRESOURCE: {
          if ("layout/new_view_item_resource_0".equals(tag)) {
            return new NewViewItemResourceBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for new_view_item_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWVIEWNAVIGATIONPOSITION: {
          if ("layout/new_view_navigation_position_0".equals(tag)) {
            return new NewViewNavigationPositionBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for new_view_navigation_position is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEGRIDLAYOUTITEM2VIEW: {
          if ("layout/rechargegridlayoutitem2_view_0".equals(tag)) {
            return new Rechargegridlayoutitem2ViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for rechargegridlayoutitem2_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPOPVIEWLAYOUT: {
          if ("layout/show_pop_view_layout_0".equals(tag)) {
            return new ShowPopViewLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for show_pop_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANIMATEGEM: {
          if ("layout/view_animate_gem_0".equals(tag)) {
            return new ViewAnimateGemBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_animate_gem is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANIMATELIKE: {
          if ("layout/view_animate_like_0".equals(tag)) {
            return new ViewAnimateLikeBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_animate_like is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKDETAILAUTHORLAYOUT: {
          if ("layout/view_book_detail_author_layout_0".equals(tag)) {
            return new ViewBookDetailAuthorLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_book_detail_author_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKDETAILCHAPTERLAYOUT: {
          if ("layout/view_book_detail_chapter_layout_0".equals(tag)) {
            return new ViewBookDetailChapterLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_book_detail_chapter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKDETAILFRAGMENTINFOLAYOUT: {
          if ("layout/view_book_detail_fragment_info_layout_0".equals(tag)) {
            return new ViewBookDetailFragmentInfoLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_book_detail_fragment_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKDETAILFRAGMENTRATINGLAYOUT: {
          if ("layout/view_book_detail_fragment_rating_layout_0".equals(tag)) {
            return new ViewBookDetailFragmentRatingLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_book_detail_fragment_rating_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKDETAILRATINGLAYOUT: {
          if ("layout/view_book_detail_rating_layout_0".equals(tag)) {
            return new ViewBookDetailRatingLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_book_detail_rating_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKDETAILSTOOLBAR: {
          if ("layout/view_book_details_tool_bar_0".equals(tag)) {
            return new ViewBookDetailsToolBarBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_book_details_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKDETAILSTOP: {
          if ("layout/view_book_details_top_0".equals(tag)) {
            return new ViewBookDetailsTopBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_book_details_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBULKORDERFOOTER: {
          if ("layout/view_bulk_order_footer_0".equals(tag)) {
            return new ViewBulkOrderFooterBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_bulk_order_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORYTAG: {
          if ("layout/view_category_tag_0".equals(tag)) {
            return new ViewCategoryTagBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_category_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMICCONTENTVIEW: {
          if ("layout/view_comic_content_view_0".equals(tag)) {
            return new ViewComicContentViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_comic_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONITEMTITLE: {
          if ("layout/view_common_item_title_0".equals(tag)) {
            return new ViewCommonItemTitleBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_common_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTBOOKDES: {
          if ("layout/view_component_book_des_0".equals(tag)) {
            return new ViewComponentBookDesBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_book_des is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTBOOKLINEAR: {
          if ("layout/view_component_book_linear_0".equals(tag)) {
            return new ViewComponentBookLinearBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_book_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTBOOKONELISTCOVER: {
          if ("layout/view_component_book_one_list_cover_0".equals(tag)) {
            return new ViewComponentBookOneListCoverBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_book_one_list_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTBOOKSMALLCOVER: {
          if ("layout/view_component_book_small_cover_0".equals(tag)) {
            return new ViewComponentBookSmallCoverBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_book_small_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTRECHARGE: {
          if ("layout/view_component_recharge_0".equals(tag)) {
            return new ViewComponentRechargeBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPEXPIRED: {
          if ("layout/view_component_recharge_membership_expired_0".equals(tag)) {
            return new ViewComponentRechargeMembershipExpiredBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recharge_membership_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPITEM: {
          if ("layout/view_component_recharge_membership_item_0".equals(tag)) {
            return new ViewComponentRechargeMembershipItemBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recharge_membership_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTRECHARGENEWSTYLE: {
          if ("layout/view_component_recharge_new_style_0".equals(tag)) {
            return new ViewComponentRechargeNewStyleBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recharge_new_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTTAG: {
          if ("layout/view_component_tag_0".equals(tag)) {
            return new ViewComponentTagBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTTAGMODULE: {
          if ("layout/view_component_tag_module_0".equals(tag)) {
            return new ViewComponentTagModuleBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_tag_module is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTTWOONEDESCOVER: {
          if ("layout/view_component_two_one_des_cover_0".equals(tag)) {
            return new ViewComponentTwoOneDesCoverBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_two_one_des_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTUNLOCKSHORTSUBMEMBERITEM: {
          if ("layout/view_component_unlock_short_sub_member_item_0".equals(tag)) {
            return new ViewComponentUnlockShortSubMemberItemBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_unlock_short_sub_member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTESTMENU: {
          if ("layout/view_contest_menu_0".equals(tag)) {
            return new ViewContestMenuBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_contest_menu is invalid. Received: " + tag);
        }
        // 200 and 201 likewise sit next to each other in this switch, across a block edge of the
        // single-view path.
        case  LAYOUT_VIEWCOUNTDOWNTIME: {
          if ("layout/view_count_down_time_0".equals(tag)) {
            return new ViewCountDownTimeBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_count_down_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOUNTDOWNTIMEFREEBOOK: {
          if ("layout/view_count_down_time_free_book_0".equals(tag)) {
            return new ViewCountDownTimeFreeBookBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_count_down_time_free_book is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATEBOOKLASTAGELAYOUT: {
          if ("layout/view_create_book_last_age_layout_0".equals(tag)) {
            return new ViewCreateBookLastAgeLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_create_book_last_age_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATEBOOKLASTSEXLAYOUT: {
          if ("layout/view_create_book_last_sex_layout_0".equals(tag)) {
            return new ViewCreateBookLastSexLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_create_book_last_sex_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATEBOOKLASTSYNOPSISLAYOUT: {
          if ("layout/view_create_book_last_synopsis_layout_0".equals(tag)) {
            return new ViewCreateBookLastSynopsisLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_create_book_last_synopsis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREATEBOOKLASTTITLELAYOUT: {
          if ("layout/view_create_book_last_title_layout_0".equals(tag)) {
            return new ViewCreateBookLastTitleLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_create_book_last_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCUSTOMTAB: {
          if ("layout/view_custom_tab_0".equals(tag)) {
            return new ViewCustomTabBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDISCOUNTLIMITFREE: {
          if ("layout/view_discount_limit_free_0".equals(tag)) {
            return new ViewDiscountLimitFreeBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_discount_limit_free is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFANSITEMLAYOUT: {
          if ("layout/view_fans_item_layout_0".equals(tag)) {
            return new ViewFansItemLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_fans_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFANSTITILELAYOUT: {
          if ("layout/view_fans_titile_layout_0".equals(tag)) {
            return new ViewFansTitileLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_fans_titile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGRIDITEMBOOK: {
          if ("layout/view_grid_item_book_0".equals(tag)) {
            return new ViewGridItemBookBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_grid_item_book is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUIDE: {
          if ("layout/view_guide_0".equals(tag)) {
            return new ViewGuideBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONITEM: {
          if ("layout/view_icon_item_0".equals(tag)) {
            return new ViewIconItemBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONNEWITEM: {
          if ("layout/view_icon_new_item_0".equals(tag)) {
            return new ViewIconNewItemBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_icon_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBOOKBIGCOVER: {
          if ("layout/view_item_book_big_cover_0".equals(tag)) {
            return new ViewItemBookBigCoverBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_big_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBOOKCHILDRANK: {
          if ("layout/view_item_book_child_rank_0".equals(tag)) {
            return new ViewItemBookChildRankBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_child_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBOOKNEWRANK: {
          if ("layout/view_item_book_new_rank_0".equals(tag)) {
            return new ViewItemBookNewRankBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_new_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBOOKRANK: {
          if ("layout/view_item_book_rank_0".equals(tag)) {
            return new ViewItemBookRankBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBOOKSMALLCOVER: {
          if ("layout/view_item_book_small_cover_0".equals(tag)) {
            return new ViewItemBookSmallCoverBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_book_small_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBULKORDER: {
          if ("layout/view_item_bulk_order_0".equals(tag)) {
            return new ViewItemBulkOrderBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_bulk_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCOMMENTDETAIL: {
          if ("layout/view_item_comment_detail_0".equals(tag)) {
            return new ViewItemCommentDetailBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCOMMENTDETAILTOP: {
          if ("layout/view_item_comment_detail_top_0".equals(tag)) {
            return new ViewItemCommentDetailTopBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_comment_detail_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDISCOUNTLIMITFREE: {
          if ("layout/view_item_discount_limit_free_0".equals(tag)) {
            return new ViewItemDiscountLimitFreeBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_discount_limit_free is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMGENRES: {
          if ("layout/view_item_genres_0".equals(tag)) {
            return new ViewItemGenresBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_genres is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMMORECONTEST: {
          if ("layout/view_item_more_contest_0".equals(tag)) {
            return new ViewItemMoreContestBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_more_contest is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMREADERCOMMENT: {
          if ("layout/view_item_reader_comment_0".equals(tag)) {
            return new ViewItemReaderCommentBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_reader_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMRECOMMEND: {
          if ("layout/view_item_recommend_0".equals(tag)) {
            return new ViewItemRecommendBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLANGUAGESELECTLAYOUT: {
          if ("layout/view_language_select_layout_0".equals(tag)) {
            return new ViewLanguageSelectLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_language_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEFANSLAYOUT: {
          if ("layout/view_mine_fans_layout_0".equals(tag)) {
            return new ViewMineFansLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_fans_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINESECONDARYCARD: {
          if ("layout/view_mine_secondary_card_0".equals(tag)) {
            return new ViewMineSecondaryCardBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_secondary_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINESUBSCRIPTIONCENTERLAYOUT: {
          if ("layout/view_mine_subscription_center_layout_0".equals(tag)) {
            return new ViewMineSubscriptionCenterLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_subscription_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINETOPLAYOUT: {
          if ("layout/view_mine_top_layout_0".equals(tag)) {
            return new ViewMineTopLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINETOPLAYOUT2: {
          if ("layout/view_mine_top_layout2_0".equals(tag)) {
            return new ViewMineTopLayout2BindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_top_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEWALLETLAYOUT: {
          if ("layout/view_mine_wallet_layout_0".equals(tag)) {
            return new ViewMineWalletLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_wallet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEWALLETMEMBERLAYOUT: {
          if ("layout/view_mine_wallet_member_layout_0".equals(tag)) {
            return new ViewMineWalletMemberLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_mine_wallet_member_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWSHELFEMPTY: {
          if ("layout/view_new_shelf_empty_0".equals(tag)) {
            return new ViewNewShelfEmptyBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_new_shelf_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWSHELFTAB: {
          if ("layout/view_new_shelf_tab_0".equals(tag)) {
            return new ViewNewShelfTabBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_new_shelf_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWTOOLBARMANAGER: {
          if ("layout/view_new_toolbar_manager_0".equals(tag)) {
            return new ViewNewToolbarManagerBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_new_toolbar_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWTOOLBARSHELF: {
          if ("layout/view_new_toolbar_shelf_0".equals(tag)) {
            return new ViewNewToolbarShelfBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_new_toolbar_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOPENSCREEN: {
          if ("layout/view_open_screen_0".equals(tag)) {
            return new ViewOpenScreenBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_open_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYTYPE: {
          if ("layout/view_paytype_0".equals(tag)) {
            return new ViewPaytypeBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_paytype is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRANKHISTORYFILTER: {
          if ("layout/view_rank_history_filter_0".equals(tag)) {
            return new ViewRankHistoryFilterBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_rank_history_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRANKTABLAYOUT: {
          if ("layout/view_rank_tab_layout_0".equals(tag)) {
            return new ViewRankTabLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_rank_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADERSIGN: {
          if ("layout/view_reader_sign_0".equals(tag)) {
            return new ViewReaderSignBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_reader_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECHARGECOUNTDOWNVIEW: {
          if ("layout/view_recharge_countdown_view_0".equals(tag)) {
            return new ViewRechargeCountdownViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_recharge_countdown_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHANDDELETE: {
          if ("layout/view_search_and_delete_0".equals(tag)) {
            return new ViewSearchAndDeleteBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_search_and_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEXSELECTLAYOUT: {
          if ("layout/view_sex_select_layout_0".equals(tag)) {
            return new ViewSexSelectLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_sex_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHELFMANAGERBOTTOM: {
          if ("layout/view_shelf_manager_bottom_0".equals(tag)) {
            return new ViewShelfManagerBottomBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_shelf_manager_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHELFVIEW: {
          if ("layout/view_shelf_view_0".equals(tag)) {
            return new ViewShelfViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_shelf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOREBOOKITEMINFOLAYOUT: {
          if ("layout/view_store_book_item_info_layout_0".equals(tag)) {
            return new ViewStoreBookItemInfoLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_store_book_item_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOREBOOKITEMLAYOUT: {
          if ("layout/view_store_book_item_layout_0".equals(tag)) {
            return new ViewStoreBookItemLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_store_book_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOREBOOKITEMLAYOUTONE: {
          if ("layout/view_store_book_item_layout_one_0".equals(tag)) {
            return new ViewStoreBookItemLayoutOneBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_store_book_item_layout_one is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOREFOOTERVIEW: {
          if ("layout/view_store_footer_view_0".equals(tag)) {
            return new ViewStoreFooterViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_store_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTAGGROUP: {
          if ("layout/view_tag_group_0".equals(tag)) {
            return new ViewTagGroupBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_tag_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLECOMMON: {
          if ("layout/view_title_common_0".equals(tag)) {
            return new ViewTitleCommonBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_title_common is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBARSHELF: {
          if ("layout/view_toolbar_shelf_0".equals(tag)) {
            return new ViewToolbarShelfBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTYPEITEMLAYOUT: {
          if ("layout/view_type_item_layout_0".equals(tag)) {
            return new ViewTypeItemLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_type_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRITERAGELAYOUT: {
          if ("layout/view_writer_age_layout_0".equals(tag)) {
            return new ViewWriterAgeLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_age_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRITEREMPTYLAYOUT: {
          if ("layout/view_writer_empty_layout_0".equals(tag)) {
            return new ViewWriterEmptyLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRITERGENRELAYOUT: {
          if ("layout/view_writer_genre_layout_0".equals(tag)) {
            return new ViewWriterGenreLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_genre_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRITERPARTICIPATEITEMLAYOUT: {
          if ("layout/view_writer_participate_item_layout_0".equals(tag)) {
            return new ViewWriterParticipateItemLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_participate_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRITERPARTICIPATELAYOUT: {
          if ("layout/view_writer_participate_layout_0".equals(tag)) {
            return new ViewWriterParticipateLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_participate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRITERSYNOPSISLAYOUT: {
          if ("layout/view_writer_synopsis_layout_0".equals(tag)) {
            return new ViewWriterSynopsisLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_synopsis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRITERTAGSLAYOUT: {
          if ("layout/view_writer_tags_layout_0".equals(tag)) {
            return new ViewWriterTagsLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_tags_layout is invalid. Received: " + tag);
        }
        // The last constant before the gap that runs up to 305.
        case  LAYOUT_VIEWWRITERTYPELAYOUT: {
          if ("layout/view_writer_type_layout_0".equals(tag)) {
            return new ViewWriterTypeLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_type_layout is invalid. Received: " + tag);
        }
        // item_wait_unlock_book, 305, the first of the later array-capable layouts.
        case  LAYOUT_ITEMWAITUNLOCKBOOK: {
          if ("layout/item_wait_unlock_book_0".equals(tag)) {
            return new ItemWaitUnlockBookBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_wait_unlock_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAITUNLOCKRECOMEND: {
          if ("layout/item_wait_unlock_recomend_0".equals(tag)) {
            return new ItemWaitUnlockRecomendBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_wait_unlock_recomend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMUNITY: {
          if ("layout/layout_community_0".equals(tag)) {
            return new LayoutCommunityBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_community is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECOMMENDED: {
          if ("layout/layout_recommended_0".equals(tag)) {
            return new LayoutRecommendedBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERPAGE: {
          if ("layout/layout_user_page_0".equals(tag)) {
            return new LayoutUserPageBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_user_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTNOTIFY: {
          if ("layout/view_component_notify_0".equals(tag)) {
            return new ViewComponentNotifyBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTRECOMMENDED: {
          if ("layout/view_component_recommended_0".equals(tag)) {
            return new ViewComponentRecommendedBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPONENTWAITRECOMMEND: {
          if ("layout/view_component_wait_recommend_0".equals(tag)) {
            return new ViewComponentWaitRecommendBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_component_wait_recommend is invalid. Received: " + tag);
        }
        // 314, the last case here; 313 has none.
        case  LAYOUT_VIEWUNLOCKRECHARGE: {
          if ("layout/view_unlock_recharge_0".equals(tag)) {
            return new ViewUnlockRechargeBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_unlock_recharge is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unregistered layout id, or for a registered layout whose binding has no array
    // case.
    return null;
  }

  /**
   * Holds the layout lookup tables for this mapper: layoutIds here and the name-to-id map in
   * LayoutIdMap. Both are static, so every instance of this mapper shares them.
   */
  // Maps a layout tag to its layout resource id.
  public static class LayoutIdMap {
    /**
     * Keys are the exact tag strings that the range methods compare against; values are R.layout
     * ids. getLayoutId is the only reader of this map in this class.
     */
    public static final HashMap<String, Integer> layoutIdByName;

    static {
      // The map is assigned and filled inside the static block, so it is complete before any code
      // can read the field. Java initialises LayoutIdMap on first access, separately from the
      // static block of the outer class.
      layoutIdByName = new HashMap<>(293);
      // Each key is "layout/" + the layout name + "_0", the same string that the case for that
      // layout expects.
      layoutIdByName.put("layout/activity_add_paragraph_0", R.layout.activity_add_paragraph);
      layoutIdByName.put("layout/activity_author_0", R.layout.activity_author);
      layoutIdByName.put("layout/activity_author_center_0", R.layout.activity_author_center);
      layoutIdByName.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      layoutIdByName.put("layout/activity_book_detail_list_0", R.layout.activity_book_detail_list);
      layoutIdByName.put("layout/activity_bulk_order_0", R.layout.activity_bulk_order);
      layoutIdByName.put("layout/activity_category_second_list_0", R.layout.activity_category_second_list);
      layoutIdByName.put("layout/activity_chapter_list_0", R.layout.activity_chapter_list);
      layoutIdByName.put("layout/activity_comic_detail_0", R.layout.activity_comic_detail);
      layoutIdByName.put("layout/activity_comic_reader_0", R.layout.activity_comic_reader);
      layoutIdByName.put("layout/activity_comic_reader_catelog_0", R.layout.activity_comic_reader_catelog);
      layoutIdByName.put("layout/activity_comments_list_0", R.layout.activity_comments_list);
      layoutIdByName.put("layout/activity_create_book_info_0", R.layout.activity_create_book_info);
      layoutIdByName.put("layout/activity_create_book_last_0", R.layout.activity_create_book_last);
      layoutIdByName.put("layout/activity_create_book_next_0", R.layout.activity_create_book_next);
      layoutIdByName.put("layout/activity_create_chapter_0", R.layout.activity_create_chapter);
      layoutIdByName.put("layout/activity_detail_chapter_list_0", R.layout.activity_detail_chapter_list);
      layoutIdByName.put("layout/activity_detail_comment_0", R.layout.activity_detail_comment);
      layoutIdByName.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      layoutIdByName.put("layout/activity_email_login_0", R.layout.activity_email_login);
      layoutIdByName.put("layout/activity_exchange_0", R.layout.activity_exchange);
      layoutIdByName.put("layout/activity_expense_record_0", R.layout.activity_expense_record);
      layoutIdByName.put("layout/activity_fans_list_layout_0", R.layout.activity_fans_list_layout);
      layoutIdByName.put("layout/activity_gems_detail_0", R.layout.activity_gems_detail);
      layoutIdByName.put("layout/activity_generate_cover_0", R.layout.activity_generate_cover);
      layoutIdByName.put("layout/activity_genres_layout_0", R.layout.activity_genres_layout);
      layoutIdByName.put("layout/activity_guide_0", R.layout.activity_guide);
      layoutIdByName.put("layout/activity_history_0", R.layout.activity_history);
      layoutIdByName.put("layout/activity_inbox_list_0", R.layout.activity_inbox_list);
      layoutIdByName.put("layout/activity_language_0", R.layout.activity_language);
      layoutIdByName.put("layout/activity_login_0", R.layout.activity_login);
      layoutIdByName.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByName.put("layout/activity_mod_0", R.layout.activity_mod);
      layoutIdByName.put("layout/activity_more_awarded_books_0", R.layout.activity_more_awarded_books);
      layoutIdByName.put("layout/activity_more_contest_0", R.layout.activity_more_contest);
      layoutIdByName.put("layout/activity_new_page_rank_0", R.layout.activity_new_page_rank);
      layoutIdByName.put("layout/activity_new_store_resource_0", R.layout.activity_new_store_resource);
      layoutIdByName.put("layout/activity_operation_list_0", R.layout.activity_operation_list);
      layoutIdByName.put("layout/activity_password_rec_0", R.layout.activity_password_rec);
      layoutIdByName.put("layout/activity_push_book_0", R.layout.activity_push_book);
      layoutIdByName.put("layout/activity_push_manager_0", R.layout.activity_push_manager);
      layoutIdByName.put("layout/activity_rank_history_0", R.layout.activity_rank_history);
      layoutIdByName.put("layout/activity_reader_0", R.layout.activity_reader);
      layoutIdByName.put("layout/activity_reader_catelog_0", R.layout.activity_reader_catelog);
      layoutIdByName.put("layout/activity_reader_comment_0", R.layout.activity_reader_comment);
      layoutIdByName.put("layout/activity_reader_end_recommend_0", R.layout.activity_reader_end_recommend);
      layoutIdByName.put("layout/activity_reader_menu_more_0", R.layout.activity_reader_menu_more);
      layoutIdByName.put("layout/activity_recent_read_0", R.layout.activity_recent_read);
      layoutIdByName.put("layout/activity_recharge_0", R.layout.activity_recharge);
      layoutIdByName.put("layout/activity_recharge_dialog_0", R.layout.activity_recharge_dialog);
      // Entries follow the same order as the layoutIds puts; this 51st key matches the number 51
      // given to activity_resourc_lib_secondary_list there, although map lookups do not depend on
      // order.
      layoutIdByName.put("layout/activity_resourc_lib_secondary_list_0", R.layout.activity_resourc_lib_secondary_list);
      layoutIdByName.put("layout/activity_search_0", R.layout.activity_search);
      layoutIdByName.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIdByName.put("layout/activity_setting_secondary_0", R.layout.activity_setting_secondary);
      layoutIdByName.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdByName.put("layout/activity_statistics_0", R.layout.activity_statistics);
      layoutIdByName.put("layout/activity_store_secondary_list_0", R.layout.activity_store_secondary_list);
      layoutIdByName.put("layout/activity_system_message_0", R.layout.activity_system_message);
      layoutIdByName.put("layout/activity_tag_gather_0", R.layout.activity_tag_gather);
      layoutIdByName.put("layout/activity_tag_search_0", R.layout.activity_tag_search);
      layoutIdByName.put("layout/activity_task_dialog_0", R.layout.activity_task_dialog);
      layoutIdByName.put("layout/activity_top_fans_0", R.layout.activity_top_fans);
      layoutIdByName.put("layout/activity_unlock_chapter_0", R.layout.activity_unlock_chapter);
      layoutIdByName.put("layout/activity_unlock_chapter_white_0", R.layout.activity_unlock_chapter_white);
      layoutIdByName.put("layout/activity_unlock_manger_0", R.layout.activity_unlock_manger);
      layoutIdByName.put("layout/activity_update_0", R.layout.activity_update);
      layoutIdByName.put("layout/activity_wallet_0", R.layout.activity_wallet);
      layoutIdByName.put("layout/activity_web_0", R.layout.activity_web);
      // comic_guide_view's key: the same string checked by case 69 in getDataBinder3 and by
      // LAYOUT_COMICGUIDEVIEW in the View-array overload.
      layoutIdByName.put("layout/comic_guide_view_0", R.layout.comic_guide_view);
      layoutIdByName.put("layout/comic_reader_view_0", R.layout.comic_reader_view);
      layoutIdByName.put("layout/component_detail_comment_share_0", R.layout.component_detail_comment_share);
      layoutIdByName.put("layout/component_viewpager_0", R.layout.component_viewpager);
      layoutIdByName.put("layout/dialog_author_activity_0", R.layout.dialog_author_activity);
      layoutIdByName.put("layout/dialog_bind_email_0", R.layout.dialog_bind_email);
      layoutIdByName.put("layout/dialog_clear_cache_0", R.layout.dialog_clear_cache);
      layoutIdByName.put("layout/dialog_common_help_0", R.layout.dialog_common_help);
      layoutIdByName.put("layout/dialog_dbs_0", R.layout.dialog_dbs);
      layoutIdByName.put("layout/dialog_end_recommend_0", R.layout.dialog_end_recommend);
      layoutIdByName.put("layout/dialog_list_bottom_0", R.layout.dialog_list_bottom);
      layoutIdByName.put("layout/dialog_note_switch_0", R.layout.dialog_note_switch);
      layoutIdByName.put("layout/dialog_praise_0", R.layout.dialog_praise);
      layoutIdByName.put("layout/dialog_rate_us_0", R.layout.dialog_rate_us);
      layoutIdByName.put("layout/dialog_report_0", R.layout.dialog_report);
      layoutIdByName.put("layout/dialog_reward_0", R.layout.dialog_reward);
      layoutIdByName.put("layout/dialog_secondcard_0", R.layout.dialog_secondcard);
      layoutIdByName.put("layout/dialog_update_0", R.layout.dialog_update);
      layoutIdByName.put("layout/dialog_write_comment_0", R.layout.dialog_write_comment);
      layoutIdByName.put("layout/fragment_book_details_info_0", R.layout.fragment_book_details_info);
      layoutIdByName.put("layout/fragment_book_mark_0", R.layout.fragment_book_mark);
      layoutIdByName.put("layout/fragment_book_mark_item_content_0", R.layout.fragment_book_mark_item_content);
      layoutIdByName.put("layout/fragment_calendar_writer_0", R.layout.fragment_calendar_writer);
      layoutIdByName.put("layout/fragment_catalog_0", R.layout.fragment_catalog);
      layoutIdByName.put("layout/fragment_catalog_item_0", R.layout.fragment_catalog_item);
      layoutIdByName.put("layout/fragment_category_0", R.layout.fragment_category);
      layoutIdByName.put("layout/fragment_chapter_list_0", R.layout.fragment_chapter_list);
      layoutIdByName.put("layout/fragment_follow_layout_0", R.layout.fragment_follow_layout);
      layoutIdByName.put("layout/fragment_genres_layout_0", R.layout.fragment_genres_layout);
      layoutIdByName.put("layout/fragment_home_category_0", R.layout.fragment_home_category);
      layoutIdByName.put("layout/fragment_home_mine_0", R.layout.fragment_home_mine);
      layoutIdByName.put("layout/fragment_home_shelf_0", R.layout.fragment_home_shelf);
      layoutIdByName.put("layout/fragment_home_store_0", R.layout.fragment_home_store);
      layoutIdByName.put("layout/fragment_new_home_category_0", R.layout.fragment_new_home_category);
      layoutIdByName.put("layout/fragment_new_home_shelf_0", R.layout.fragment_new_home_shelf);
      layoutIdByName.put("layout/fragment_new_page_rank_0", R.layout.fragment_new_page_rank);
      layoutIdByName.put("layout/fragment_new_shelf_0", R.layout.fragment_new_shelf);
      layoutIdByName.put("layout/fragment_new_viewed_0", R.layout.fragment_new_viewed);
      layoutIdByName.put("layout/fragment_operation_info_0", R.layout.fragment_operation_info);
      layoutIdByName.put("layout/fragment_page_category_0", R.layout.fragment_page_category);
      layoutIdByName.put("layout/fragment_page_contest_0", R.layout.fragment_page_contest);
      layoutIdByName.put("layout/fragment_page_rank_0", R.layout.fragment_page_rank);
      layoutIdByName.put("layout/fragment_store_native_0", R.layout.fragment_store_native);
      layoutIdByName.put("layout/fragment_store_web_0", R.layout.fragment_store_web);
      layoutIdByName.put("layout/fragment_writer_stores_0", R.layout.fragment_writer_stores);
      // home_inbox_view's key; its layout can be bound through both overloads of getDataBinder.
      layoutIdByName.put("layout/home_inbox_view_0", R.layout.home_inbox_view);
      layoutIdByName.put("layout/item_add_book_0", R.layout.item_add_book);
      layoutIdByName.put("layout/item_auto_unlock_0", R.layout.item_auto_unlock);
      layoutIdByName.put("layout/item_comic_detail_top_view_0", R.layout.item_comic_detail_top_view);
      layoutIdByName.put("layout/item_comments_0", R.layout.item_comments);
      layoutIdByName.put("layout/item_detail_comment_share_0", R.layout.item_detail_comment_share);
      layoutIdByName.put("layout/item_detail_first_chapter_0", R.layout.item_detail_first_chapter);
      layoutIdByName.put("layout/item_detail_top_view_0", R.layout.item_detail_top_view);
      layoutIdByName.put("layout/item_gems_view_0", R.layout.item_gems_view);
      layoutIdByName.put("layout/item_genres_filter_view_0", R.layout.item_genres_filter_view);
      layoutIdByName.put("layout/item_inbox_list_top_view_0", R.layout.item_inbox_list_top_view);
      layoutIdByName.put("layout/item_inbox_list_view_0", R.layout.item_inbox_list_view);
      layoutIdByName.put("layout/item_new_rank_book_view_0", R.layout.item_new_rank_book_view);
      layoutIdByName.put("layout/item_new_rank_left_view_0", R.layout.item_new_rank_left_view);
      layoutIdByName.put("layout/item_new_shelf_operation_layout_0", R.layout.item_new_shelf_operation_layout);
      layoutIdByName.put("layout/item_original_cover_view_0", R.layout.item_original_cover_view);
      layoutIdByName.put("layout/item_original_loading_view_0", R.layout.item_original_loading_view);
      layoutIdByName.put("layout/item_push_book_top_view_0", R.layout.item_push_book_top_view);
      layoutIdByName.put("layout/item_rank_book_view_0", R.layout.item_rank_book_view);
      layoutIdByName.put("layout/item_rank_left_view_0", R.layout.item_rank_left_view);
      layoutIdByName.put("layout/item_rank_topic_0", R.layout.item_rank_topic);
      layoutIdByName.put("layout/item_record_coins_0", R.layout.item_record_coins);
      layoutIdByName.put("layout/item_record_expense_0", R.layout.item_record_expense);
      layoutIdByName.put("layout/item_record_purchase_0", R.layout.item_record_purchase);
      layoutIdByName.put("layout/item_search_associative_0", R.layout.item_search_associative);
      layoutIdByName.put("layout/item_search_history_0", R.layout.item_search_history);
      layoutIdByName.put("layout/item_search_result_head_0", R.layout.item_search_result_head);
      layoutIdByName.put("layout/item_small_secondary_book_0", R.layout.item_small_secondary_book);
      layoutIdByName.put("layout/item_store_secondary_book_0", R.layout.item_store_secondary_book);
      layoutIdByName.put("layout/item_store_secondary_feature_0", R.layout.item_store_secondary_feature);
      layoutIdByName.put("layout/item_sys_msg_view_0", R.layout.item_sys_msg_view);
      layoutIdByName.put("layout/item_tag_icon_0", R.layout.item_tag_icon);
      layoutIdByName.put("layout/item_top_fans_view_0", R.layout.item_top_fans_view);
      layoutIdByName.put("layout/layout_author_info_0", R.layout.layout_author_info);
      layoutIdByName.put("layout/layout_comic_detail_panel_0", R.layout.layout_comic_detail_panel);
      layoutIdByName.put("layout/layout_detail_panel_0", R.layout.layout_detail_panel);
      layoutIdByName.put("layout/layout_end_link_0", R.layout.layout_end_link);
      layoutIdByName.put("layout/layout_fans_gift_support_view_0", R.layout.layout_fans_gift_support_view);
      layoutIdByName.put("layout/layout_filter_category_0", R.layout.layout_filter_category);
      layoutIdByName.put("layout/layout_gems_top_0", R.layout.layout_gems_top);
      layoutIdByName.put("layout/layout_home_appbar_0", R.layout.layout_home_appbar);
      layoutIdByName.put("layout/layout_reader_monthly_pass_0", R.layout.layout_reader_monthly_pass);
      layoutIdByName.put("layout/layout_reader_name_and_author_view_0", R.layout.layout_reader_name_and_author_view);
      layoutIdByName.put("layout/layout_reader_note_0", R.layout.layout_reader_note);
      layoutIdByName.put("layout/layout_reader_note_chapter_0", R.layout.layout_reader_note_chapter);
      layoutIdByName.put("layout/layout_reader_note_top_0", R.layout.layout_reader_note_top);
      layoutIdByName.put("layout/layout_top_fans_view_0", R.layout.layout_top_fans_view);
      layoutIdByName.put("layout/new_item_store_secondary_book_0", R.layout.new_item_store_secondary_book);
      layoutIdByName.put("layout/new_view_component_book_small_cover_0", R.layout.new_view_component_book_small_cover);
      layoutIdByName.put("layout/new_view_item_navigation_position_0", R.layout.new_view_item_navigation_position);
      layoutIdByName.put("layout/new_view_item_resource_0", R.layout.new_view_item_resource);
      layoutIdByName.put("layout/new_view_navigation_position_0", R.layout.new_view_navigation_position);
      layoutIdByName.put("layout/rechargegridlayoutitem2_view_0", R.layout.rechargegridlayoutitem2_view);
      layoutIdByName.put("layout/search_trending_0", R.layout.search_trending);
      layoutIdByName.put("layout/show_pop_view_layout_0", R.layout.show_pop_view_layout);
      layoutIdByName.put("layout/view_add_book_0", R.layout.view_add_book);
      layoutIdByName.put("layout/view_animate_gem_0", R.layout.view_animate_gem);
      layoutIdByName.put("layout/view_animate_like_0", R.layout.view_animate_like);
      layoutIdByName.put("layout/view_book_detail_author_layout_0", R.layout.view_book_detail_author_layout);
      layoutIdByName.put("layout/view_book_detail_chapter_layout_0", R.layout.view_book_detail_chapter_layout);
      layoutIdByName.put("layout/view_book_detail_fragment_info_layout_0", R.layout.view_book_detail_fragment_info_layout);
      layoutIdByName.put("layout/view_book_detail_fragment_rating_layout_0", R.layout.view_book_detail_fragment_rating_layout);
      layoutIdByName.put("layout/view_book_detail_rating_layout_0", R.layout.view_book_detail_rating_layout);
      layoutIdByName.put("layout/view_book_details_tool_bar_0", R.layout.view_book_details_tool_bar);
      layoutIdByName.put("layout/view_book_details_top_0", R.layout.view_book_details_top);
      layoutIdByName.put("layout/view_bulk_order_footer_0", R.layout.view_bulk_order_footer);
      layoutIdByName.put("layout/view_category_filter_0", R.layout.view_category_filter);
      layoutIdByName.put("layout/view_category_tag_0", R.layout.view_category_tag);
      layoutIdByName.put("layout/view_comic_content_view_0", R.layout.view_comic_content_view);
      layoutIdByName.put("layout/view_common_item_title_0", R.layout.view_common_item_title);
      layoutIdByName.put("layout/view_component_banner_0", R.layout.view_component_banner);
      layoutIdByName.put("layout/view_component_book_des_0", R.layout.view_component_book_des);
      layoutIdByName.put("layout/view_component_book_linear_0", R.layout.view_component_book_linear);
      layoutIdByName.put("layout/view_component_book_one_list_cover_0", R.layout.view_component_book_one_list_cover);
      layoutIdByName.put("layout/view_component_book_small_cover_0", R.layout.view_component_book_small_cover);
      layoutIdByName.put("layout/view_component_recharge_0", R.layout.view_component_recharge);
      layoutIdByName.put("layout/view_component_recharge_membership_expired_0", R.layout.view_component_recharge_membership_expired);
      layoutIdByName.put("layout/view_component_recharge_membership_item_0", R.layout.view_component_recharge_membership_item);
      layoutIdByName.put("layout/view_component_recharge_new_style_0", R.layout.view_component_recharge_new_style);
      layoutIdByName.put("layout/view_component_slide_banner_0", R.layout.view_component_slide_banner);
      layoutIdByName.put("layout/view_component_slide_banner1_0", R.layout.view_component_slide_banner1);
      layoutIdByName.put("layout/view_component_tag_0", R.layout.view_component_tag);
      layoutIdByName.put("layout/view_component_tag_module_0", R.layout.view_component_tag_module);
      layoutIdByName.put("layout/view_component_two_one_des_cover_0", R.layout.view_component_two_one_des_cover);
      layoutIdByName.put("layout/view_component_unlock_short_sub_member_item_0", R.layout.view_component_unlock_short_sub_member_item);
      layoutIdByName.put("layout/view_contest_head_view_0", R.layout.view_contest_head_view);
      layoutIdByName.put("layout/view_contest_menu_0", R.layout.view_contest_menu);
      layoutIdByName.put("layout/view_count_down_time_0", R.layout.view_count_down_time);
      layoutIdByName.put("layout/view_count_down_time_free_book_0", R.layout.view_count_down_time_free_book);
      layoutIdByName.put("layout/view_create_book_last_age_layout_0", R.layout.view_create_book_last_age_layout);
      layoutIdByName.put("layout/view_create_book_last_sex_layout_0", R.layout.view_create_book_last_sex_layout);
      layoutIdByName.put("layout/view_create_book_last_synopsis_layout_0", R.layout.view_create_book_last_synopsis_layout);
      layoutIdByName.put("layout/view_create_book_last_title_layout_0", R.layout.view_create_book_last_title_layout);
      layoutIdByName.put("layout/view_custom_tab_0", R.layout.view_custom_tab);
      layoutIdByName.put("layout/view_discount_limit_free_0", R.layout.view_discount_limit_free);
      layoutIdByName.put("layout/view_fans_item_layout_0", R.layout.view_fans_item_layout);
      layoutIdByName.put("layout/view_fans_titile_layout_0", R.layout.view_fans_titile_layout);
      layoutIdByName.put("layout/view_generate_cover_preview_0", R.layout.view_generate_cover_preview);
      layoutIdByName.put("layout/view_grid_item_book_0", R.layout.view_grid_item_book);
      layoutIdByName.put("layout/view_grid_item_book_layout_0", R.layout.view_grid_item_book_layout);
      layoutIdByName.put("layout/view_guide_0", R.layout.view_guide);
      layoutIdByName.put("layout/view_icon_item_0", R.layout.view_icon_item);
      layoutIdByName.put("layout/view_icon_new_item_0", R.layout.view_icon_new_item);
      layoutIdByName.put("layout/view_item_awardedbooks_0", R.layout.view_item_awardedbooks);
      layoutIdByName.put("layout/view_item_book_big_cover_0", R.layout.view_item_book_big_cover);
      layoutIdByName.put("layout/view_item_book_child_rank_0", R.layout.view_item_book_child_rank);
      layoutIdByName.put("layout/view_item_book_des_0", R.layout.view_item_book_des);
      layoutIdByName.put("layout/view_item_book_new_rank_0", R.layout.view_item_book_new_rank);
      layoutIdByName.put("layout/view_item_book_rank_0", R.layout.view_item_book_rank);
      layoutIdByName.put("layout/view_item_book_small_cover_0", R.layout.view_item_book_small_cover);
      layoutIdByName.put("layout/view_item_bulk_order_0", R.layout.view_item_bulk_order);
      layoutIdByName.put("layout/view_item_category_tag_0", R.layout.view_item_category_tag);
      layoutIdByName.put("layout/view_item_comment_detail_0", R.layout.view_item_comment_detail);
      layoutIdByName.put("layout/view_item_comment_detail_top_0", R.layout.view_item_comment_detail_top);
      layoutIdByName.put("layout/view_item_common_select_0", R.layout.view_item_common_select);
      layoutIdByName.put("layout/view_item_contest_0", R.layout.view_item_contest);
      layoutIdByName.put("layout/view_item_contest_book_0", R.layout.view_item_contest_book);
      layoutIdByName.put("layout/view_item_contest_book_list_0", R.layout.view_item_contest_book_list);
      layoutIdByName.put("layout/view_item_contest_info_0", R.layout.view_item_contest_info);
      layoutIdByName.put("layout/view_item_discount_limit_free_0", R.layout.view_item_discount_limit_free);
      layoutIdByName.put("layout/view_item_genres_0", R.layout.view_item_genres);
      layoutIdByName.put("layout/view_item_more_contest_0", R.layout.view_item_more_contest);
      layoutIdByName.put("layout/view_item_reader_comment_0", R.layout.view_item_reader_comment);
      layoutIdByName.put("layout/view_item_recommend_0", R.layout.view_item_recommend);
      layoutIdByName.put("layout/view_item_tag_0", R.layout.view_item_tag);
      layoutIdByName.put("layout/view_language_select_layout_0", R.layout.view_language_select_layout);
      layoutIdByName.put("layout/view_list_item_book_0", R.layout.view_list_item_book);
      layoutIdByName.put("layout/view_list_item_book_new_0", R.layout.view_list_item_book_new);
      layoutIdByName.put("layout/view_mine_fans_layout_0", R.layout.view_mine_fans_layout);
      layoutIdByName.put("layout/view_mine_secondary_card_0", R.layout.view_mine_secondary_card);
      layoutIdByName.put("layout/view_mine_subscription_center_layout_0", R.layout.view_mine_subscription_center_layout);
      layoutIdByName.put("layout/view_mine_top_layout_0", R.layout.view_mine_top_layout);
      layoutIdByName.put("layout/view_mine_top_layout2_0", R.layout.view_mine_top_layout2);
      layoutIdByName.put("layout/view_mine_wallet_layout_0", R.layout.view_mine_wallet_layout);
      layoutIdByName.put("layout/view_mine_wallet_member_layout_0", R.layout.view_mine_wallet_member_layout);
      layoutIdByName.put("layout/view_new_add_book_0", R.layout.view_new_add_book);
      layoutIdByName.put("layout/view_new_shelf_empty_0", R.layout.view_new_shelf_empty);
      layoutIdByName.put("layout/view_new_shelf_tab_0", R.layout.view_new_shelf_tab);
      layoutIdByName.put("layout/view_new_toolbar_manager_0", R.layout.view_new_toolbar_manager);
      layoutIdByName.put("layout/view_new_toolbar_shelf_0", R.layout.view_new_toolbar_shelf);
      layoutIdByName.put("layout/view_open_screen_0", R.layout.view_open_screen);
      layoutIdByName.put("layout/view_paytype_0", R.layout.view_paytype);
      layoutIdByName.put("layout/view_popular_0", R.layout.view_popular);
      layoutIdByName.put("layout/view_rank_history_filter_0", R.layout.view_rank_history_filter);
      layoutIdByName.put("layout/view_rank_tab_layout_0", R.layout.view_rank_tab_layout);
      layoutIdByName.put("layout/view_reader_sign_0", R.layout.view_reader_sign);
      layoutIdByName.put("layout/view_recharge_countdown_view_0", R.layout.view_recharge_countdown_view);
      layoutIdByName.put("layout/view_search_and_delete_0", R.layout.view_search_and_delete);
      layoutIdByName.put("layout/view_second_category_0", R.layout.view_second_category);
      layoutIdByName.put("layout/view_second_tag_category_0", R.layout.view_second_tag_category);
      layoutIdByName.put("layout/view_sex_select_layout_0", R.layout.view_sex_select_layout);
      layoutIdByName.put("layout/view_shelf_manager_bottom_0", R.layout.view_shelf_manager_bottom);
      layoutIdByName.put("layout/view_shelf_view_0", R.layout.view_shelf_view);
      layoutIdByName.put("layout/view_store_book_item_info_layout_0", R.layout.view_store_book_item_info_layout);
      layoutIdByName.put("layout/view_store_book_item_layout_0", R.layout.view_store_book_item_layout);
      layoutIdByName.put("layout/view_store_book_item_layout_one_0", R.layout.view_store_book_item_layout_one);
      layoutIdByName.put("layout/view_store_footer_view_0", R.layout.view_store_footer_view);
      layoutIdByName.put("layout/view_tag_group_0", R.layout.view_tag_group);
      layoutIdByName.put("layout/view_text_btn_0", R.layout.view_text_btn);
      layoutIdByName.put("layout/view_timer_picker_0", R.layout.view_timer_picker);
      layoutIdByName.put("layout/view_title_common_0", R.layout.view_title_common);
      layoutIdByName.put("layout/view_toolbar_shelf_0", R.layout.view_toolbar_shelf);
      layoutIdByName.put("layout/view_type_item_layout_0", R.layout.view_type_item_layout);
      layoutIdByName.put("layout/view_unlock_chapter_0", R.layout.view_unlock_chapter);
      layoutIdByName.put("layout/view_unlock_chapter_white_0", R.layout.view_unlock_chapter_white);
      layoutIdByName.put("layout/view_unlock_short_chapter_0", R.layout.view_unlock_short_chapter);
      layoutIdByName.put("layout/view_writer_age_layout_0", R.layout.view_writer_age_layout);
      layoutIdByName.put("layout/view_writer_empty_layout_0", R.layout.view_writer_empty_layout);
      layoutIdByName.put("layout/view_writer_genre_layout_0", R.layout.view_writer_genre_layout);
      layoutIdByName.put("layout/view_writer_participate_item_layout_0", R.layout.view_writer_participate_item_layout);
      layoutIdByName.put("layout/view_writer_participate_layout_0", R.layout.view_writer_participate_layout);
      layoutIdByName.put("layout/view_writer_synopsis_layout_0", R.layout.view_writer_synopsis_layout);
      layoutIdByName.put("layout/view_writer_tags_layout_0", R.layout.view_writer_tags_layout);
      layoutIdByName.put("layout/view_writer_type_layout_0", R.layout.view_writer_type_layout);
      layoutIdByName.put("layout/view_writing_bar_0", R.layout.view_writing_bar);
      layoutIdByName.put("layout/view_writing_draft_view_0", R.layout.view_writing_draft_view);
      layoutIdByName.put("layout/view_writing_normal_0", R.layout.view_writing_normal);
      layoutIdByName.put("layout/view_writing_pie_0", R.layout.view_writing_pie);
      layoutIdByName.put("layout/view_writing_release_0", R.layout.view_writing_release);
      layoutIdByName.put("layout/view_writing_setting_0", R.layout.view_writing_setting);
      // The later entries use the same key format: "layout/activity_community_detail_0" gives
      // R.layout.activity_community_detail, which layoutIds maps to 294, bound by createBinding.
      layoutIdByName.put("layout/activity_community_detail_0", R.layout.activity_community_detail);
      layoutIdByName.put("layout/activity_create_post_0", R.layout.activity_create_post);
      layoutIdByName.put("layout/activity_followers_list_0", R.layout.activity_followers_list);
      layoutIdByName.put("layout/activity_home_community_0", R.layout.activity_home_community);
      layoutIdByName.put("layout/activity_notify_message_0", R.layout.activity_notify_message);
      layoutIdByName.put("layout/activity_picture_detail_0", R.layout.activity_picture_detail);
      layoutIdByName.put("layout/activity_user_page_0", R.layout.activity_user_page);
      layoutIdByName.put("layout/activity_wait_unlock_0", R.layout.activity_wait_unlock);
      layoutIdByName.put("layout/dialog_share_community_0", R.layout.dialog_share_community);
      layoutIdByName.put("layout/fragment_author_book_0", R.layout.fragment_author_book);
      layoutIdByName.put("layout/fragment_community_0", R.layout.fragment_community);
      layoutIdByName.put("layout/item_wait_unlock_book_0", R.layout.item_wait_unlock_book);
      layoutIdByName.put("layout/item_wait_unlock_recomend_0", R.layout.item_wait_unlock_recomend);
      layoutIdByName.put("layout/layout_community_0", R.layout.layout_community);
      layoutIdByName.put("layout/layout_recommended_0", R.layout.layout_recommended);
      layoutIdByName.put("layout/layout_user_page_0", R.layout.layout_user_page);
      layoutIdByName.put("layout/view_component_notify_0", R.layout.view_component_notify);
      layoutIdByName.put("layout/view_component_recommended_0", R.layout.view_component_recommended);
      layoutIdByName.put("layout/view_component_wait_recommend_0", R.layout.view_component_wait_recommend);
      layoutIdByName.put("layout/view_recharge_banner_0", R.layout.view_recharge_banner);
      // HashMap.put replaces an earlier value stored under the same key, so a repeated tag would
      // keep only the last id; each tag must appear only once.
      layoutIdByName.put("layout/view_unlock_recharge_0", R.layout.view_unlock_recharge);
    }
  }

  // Binding variable ids mapped to their variable names.
  public static class BrLookup {
    /**
     * Capacity 84 matches the entries below (ids 0 to 83), so the array never has to grow while
     * the static block runs.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(84);

    static {
      // Id 0 holds "_all", and ids 1 to 83 follow with no gaps, so convertBrIdToString resolves
      // every id from 0 to 83.
      sKeys.put(0, "_all");
      // Entries are keyed by id, not by name, so "CategoryViewModel" here and "categoryViewModel"
      // at 13 are separate entries that differ only in the case of their first letter.
      sKeys.put(1, "CategoryViewModel");
      // Likewise "ChapterListViewModel" at 2 and "chapterListViewModel" at 14 are separate
      // entries.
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
      sKeys.put(18, "communityDetailViewModel");
      sKeys.put(19, "communityHomeViewModel");
      sKeys.put(20, "communityViewModel");
      sKeys.put(21, "contestPageViewModel");
      sKeys.put(22, "createBookLastModel");
      sKeys.put(23, "createBookNextModel");
      sKeys.put(24, "createChapterViewModel");
      sKeys.put(25, "createPostViewModel");
      sKeys.put(26, "detailChapterListViewModel");
      sKeys.put(27, "detailViewModel");
      sKeys.put(28, "dialogViewModel");
      sKeys.put(29, "emailViewModel");
      sKeys.put(30, "exchangeViewModel");
      sKeys.put(31, "expenseVieModel");
      sKeys.put(32, "fansListModel");
      sKeys.put(33, "followListViewModel");
      sKeys.put(34, "followViewModel");
      sKeys.put(35, "followersModel");
      sKeys.put(36, "guideViewModel");
      sKeys.put(37, "historyVieModel");
      sKeys.put(38, "inboxListViewModel");
      sKeys.put(39, "languageModel");
      sKeys.put(40, "loginViewModel");
      sKeys.put(41, "mGenerateCoverViewModel");
      sKeys.put(42, "mGenresInfoModel");
      sKeys.put(43, "mGenresModel");
      sKeys.put(44, "mRankNewPageViewModel");
      sKeys.put(45, "mainViewModel");
      sKeys.put(46, "mangerViewModel");
      sKeys.put(47, "messageViewmodel");
      sKeys.put(48, "mineViewModel");
      sKeys.put(49, "model");
      sKeys.put(50, "moreAwardedBooksViewModel");
      sKeys.put(51, "moreContestViewModel");
      sKeys.put(52, "newHomeShelfViewModel");
      sKeys.put(53, "newShelfViewModel");
      sKeys.put(54, "newViewedViewModel");
      sKeys.put(55, "operationInfoViewModel");
      sKeys.put(56, "operationListViewModel");
      sKeys.put(57, "passwordViewModel");
      sKeys.put(58, "pushBookViewModel");
      sKeys.put(59, "pushViewModel");
      sKeys.put(60, "rankHistoryViewModel");
      sKeys.put(61, "rankNewPageViewModel");
      sKeys.put(62, "rankPageViewModel");
      sKeys.put(63, "readerCommentModel");
      sKeys.put(64, "readerEndViewModel");
      sKeys.put(65, "readerViewModel");
      sKeys.put(66, "recentReadViewModel");
      sKeys.put(67, "rechargeViewModel");
      sKeys.put(68, "resourceLibViewModel");
      sKeys.put(69, "settingViewModel");
      sKeys.put(70, "shelfViewModel");
      sKeys.put(71, "splashViewModel");
      sKeys.put(72, "staViewModel");
      sKeys.put(73, "storeNativeViewModel");
      sKeys.put(74, "storeViewModel");
      sKeys.put(75, "storesViewModel");
      sKeys.put(76, "systemMessageViewModel");
      sKeys.put(77, "updateViewModel");
      sKeys.put(78, "userPViewModel");
      sKeys.put(79, "userPageViewModel");
      sKeys.put(80, "waitUnlockListViewModel");
      sKeys.put(81, "walletViewModel");
      sKeys.put(82, "webViewModel");
      sKeys.put(83, "writeBookInfoModel");
    }
  }
}
