package com.cynonor.filinovel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cynonor.filinovel.databinding.ComicGuideViewBindingImpl;
import com.cynonor.filinovel.databinding.ComicReaderViewBindingImpl;
import com.cynonor.filinovel.databinding.ComponentDetailCommentShareBindingImpl;
import com.cynonor.filinovel.databinding.FragmentCatalogItemBindingImpl;
import com.cynonor.filinovel.databinding.HomeInboxViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemAddBookBindingImpl;
import com.cynonor.filinovel.databinding.ItemAutoUnlockBindingImpl;
import com.cynonor.filinovel.databinding.ItemComicDetailTopViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemCommentsBindingImpl;
import com.cynonor.filinovel.databinding.ItemDetailCommentShareBindingImpl;
import com.cynonor.filinovel.databinding.ItemDetailTopViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemGemsViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemInboxListTopViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemInboxListViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemNewRankBookViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemNewRankLeftViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemNewShelfOperationLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ItemPushBookTopViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemRankBookViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemRecordExpenseBindingImpl;
import com.cynonor.filinovel.databinding.ItemRecordPurchaseBindingImpl;
import com.cynonor.filinovel.databinding.ItemSearchAssociativeBindingImpl;
import com.cynonor.filinovel.databinding.ItemSearchHistoryBindingImpl;
import com.cynonor.filinovel.databinding.ItemSmallSecondaryBookBindingImpl;
import com.cynonor.filinovel.databinding.ItemSysMsgViewBindingImpl;
import com.cynonor.filinovel.databinding.ItemTopFansViewBindingImpl;
import com.cynonor.filinovel.databinding.LayoutAuthorInfoBindingImpl;
import com.cynonor.filinovel.databinding.LayoutComicDetailPanelBindingImpl;
import com.cynonor.filinovel.databinding.LayoutDetailPanelBindingImpl;
import com.cynonor.filinovel.databinding.LayoutEndLinkBindingImpl;
import com.cynonor.filinovel.databinding.LayoutFansGiftSupportViewBindingImpl;
import com.cynonor.filinovel.databinding.LayoutGemsTopBindingImpl;
import com.cynonor.filinovel.databinding.LayoutHomeAppbarBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderMonthlyPassBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderNameAndAuthorViewBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderNoteBindingImpl;
import com.cynonor.filinovel.databinding.LayoutReaderNoteChapterBindingImpl;
import com.cynonor.filinovel.databinding.LayoutTopFansViewBindingImpl;
import com.cynonor.filinovel.databinding.NewItemStoreSecondaryBookBindingImpl;
import com.cynonor.filinovel.databinding.NewViewComponentBookSmallCoverBindingImpl;
import com.cynonor.filinovel.databinding.NewViewItemNavigationPositionBindingImpl;
import com.cynonor.filinovel.databinding.NewViewItemResourceBindingImpl;
import com.cynonor.filinovel.databinding.NewViewNavigationPositionBindingImpl;
import com.cynonor.filinovel.databinding.Rechargegridlayoutitem2ViewBindingImpl;
import com.cynonor.filinovel.databinding.ShowPopViewLayoutBindingImpl;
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
import com.cynonor.filinovel.databinding.ViewCategoryTagBindingImpl;
import com.cynonor.filinovel.databinding.ViewComicContentViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewCommonItemTitleBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBookDesBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBookLinearBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBookOneListCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentBookSmallCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentRechargeBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentRechargeMembershipExpiredBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentRechargeMembershipItemBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentRechargeNewStyleBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentTagBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentTagModuleBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentTwoOneDesCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewComponentUnlockShortSubMemberItemBindingImpl;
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
import com.cynonor.filinovel.databinding.ViewGridItemBookBindingImpl;
import com.cynonor.filinovel.databinding.ViewGuideBindingImpl;
import com.cynonor.filinovel.databinding.ViewIconItemBindingImpl;
import com.cynonor.filinovel.databinding.ViewIconNewItemBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookBigCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookChildRankBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookNewRankBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookRankBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBookSmallCoverBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemBulkOrderBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemCommentDetailBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemCommentDetailTopBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemDiscountLimitFreeBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemGenresBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemMoreContestBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemReaderCommentBindingImpl;
import com.cynonor.filinovel.databinding.ViewItemRecommendBindingImpl;
import com.cynonor.filinovel.databinding.ViewLanguageSelectLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineFansLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineSecondaryCardBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineSubscriptionCenterLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineTopLayout2BindingImpl;
import com.cynonor.filinovel.databinding.ViewMineTopLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineWalletLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewMineWalletMemberLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewNewShelfEmptyBindingImpl;
import com.cynonor.filinovel.databinding.ViewNewShelfTabBindingImpl;
import com.cynonor.filinovel.databinding.ViewNewToolbarManagerBindingImpl;
import com.cynonor.filinovel.databinding.ViewNewToolbarShelfBindingImpl;
import com.cynonor.filinovel.databinding.ViewOpenScreenBindingImpl;
import com.cynonor.filinovel.databinding.ViewPaytypeBindingImpl;
import com.cynonor.filinovel.databinding.ViewRankHistoryFilterBindingImpl;
import com.cynonor.filinovel.databinding.ViewRankTabLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewReaderSignBindingImpl;
import com.cynonor.filinovel.databinding.ViewRechargeCountdownViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewSearchAndDeleteBindingImpl;
import com.cynonor.filinovel.databinding.ViewSexSelectLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewShelfManagerBottomBindingImpl;
import com.cynonor.filinovel.databinding.ViewShelfViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewStoreBookItemInfoLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewStoreBookItemLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewStoreBookItemLayoutOneBindingImpl;
import com.cynonor.filinovel.databinding.ViewStoreFooterViewBindingImpl;
import com.cynonor.filinovel.databinding.ViewTagGroupBindingImpl;
import com.cynonor.filinovel.databinding.ViewTitleCommonBindingImpl;
import com.cynonor.filinovel.databinding.ViewToolbarShelfBindingImpl;
import com.cynonor.filinovel.databinding.ViewTypeItemLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterAgeLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterEmptyLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterGenreLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterParticipateItemLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterParticipateLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterSynopsisLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterTagsLayoutBindingImpl;
import com.cynonor.filinovel.databinding.ViewWriterTypeLayoutBindingImpl;
import java.util.HashMap;

/**
 * Turns a layout id plus its inflated root views into the matching binding object. Each supported
 * layout is keyed by a positive LAYOUT_ constant, and each is accepted only when the first view's
 * tag equals "layout/<name>_0" exactly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants are the values stored in layoutIds and the labels of the switch in
   * getDataBinder. Each must be positive, because 0 is what layoutIds returns for a missing key
   * and fails the "> 0" check. Each must also be distinct, or the switch will not compile. The
   * numbers need not be contiguous: 71 is followed by 93 and 119 by 121, and nothing here relies
   * on the gaps.
   */
  private static final int LAYOUT_COMICGUIDEVIEW = 69;

  private static final int LAYOUT_COMICREADERVIEW = 70;

  private static final int LAYOUT_COMPONENTDETAILCOMMENTSHARE = 71;

  /**
   * The jump from 71 to 93 leaves values that no case handles. If layoutIds ever yields one of
   * them, the switch matches nothing and getDataBinder returns null.
   */
  private static final int LAYOUT_FRAGMENTCATALOGITEM = 93;

  private static final int LAYOUT_HOMEINBOXVIEW = 114;

  private static final int LAYOUT_ITEMADDBOOK = 115;

  private static final int LAYOUT_ITEMAUTOUNLOCK = 116;

  private static final int LAYOUT_ITEMCOMICDETAILTOPVIEW = 117;

  private static final int LAYOUT_ITEMCOMMENTS = 118;

  private static final int LAYOUT_ITEMDETAILCOMMENTSHARE = 119;

  /**
   * No constant is 120, so a lookup result of 120 falls past the switch and gives null.
   */
  private static final int LAYOUT_ITEMDETAILTOPVIEW = 121;

  private static final int LAYOUT_ITEMGEMSVIEW = 122;

  private static final int LAYOUT_ITEMINBOXLISTTOPVIEW = 124;

  private static final int LAYOUT_ITEMINBOXLISTVIEW = 125;

  private static final int LAYOUT_ITEMNEWRANKBOOKVIEW = 126;

  private static final int LAYOUT_ITEMNEWRANKLEFTVIEW = 127;

  private static final int LAYOUT_ITEMNEWSHELFOPERATIONLAYOUT = 128;

  /**
   * This is 131 because 129 and 130 have no constant here. The value only has to agree with what
   * layoutIds stores for this layout.
   */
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

  private static final int LAYOUT_LAYOUTFANSGIFTSUPPORTVIEW = 151;

  private static final int LAYOUT_LAYOUTGEMSTOP = 153;

  private static final int LAYOUT_LAYOUTHOMEAPPBAR = 154;

  private static final int LAYOUT_LAYOUTREADERMONTHLYPASS = 155;

  private static final int LAYOUT_LAYOUTREADERNAMEANDAUTHORVIEW = 156;

  private static final int LAYOUT_LAYOUTREADERNOTE = 157;

  private static final int LAYOUT_LAYOUTREADERNOTECHAPTER = 158;

  /**
   * This is 160 because 159 is skipped. Changing it means changing the matching layoutIds value
   * too, or this layout stops resolving.
   */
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

  /**
   * There is no 184 entry. Both this constant and LAYOUT_VIEWCOMMONITEMTITLE (183) must keep their
   * own values for their cases to be reached.
   */
  private static final int LAYOUT_VIEWCOMPONENTBOOKDES = 185;

  private static final int LAYOUT_VIEWCOMPONENTBOOKLINEAR = 186;

  private static final int LAYOUT_VIEWCOMPONENTBOOKONELISTCOVER = 187;

  private static final int LAYOUT_VIEWCOMPONENTBOOKSMALLCOVER = 188;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGE = 189;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPEXPIRED = 190;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGEMEMBERSHIPITEM = 191;

  private static final int LAYOUT_VIEWCOMPONENTRECHARGENEWSTYLE = 192;

  /**
   * 193 and 194 are skipped. The tag-module and two-one-des-cover layouts follow at 196 and 197.
   */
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

  /**
   * This jumps from 227 to 233. Values 228 to 232 are handled by no case.
   */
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

  /**
   * This name ends in 2 and its tag is "view_mine_top_layout2_0". The digit belongs to the layout
   * name, so it sits before the "_0" suffix.
   */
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

  /**
   * This jumps from 276 to 280. The writer layouts then run 280 to 287 with no gaps.
   */
  private static final int LAYOUT_VIEWWRITERAGELAYOUT = 280;

  private static final int LAYOUT_VIEWWRITEREMPTYLAYOUT = 281;

  private static final int LAYOUT_VIEWWRITERGENRELAYOUT = 282;

  private static final int LAYOUT_VIEWWRITERPARTICIPATEITEMLAYOUT = 283;

  private static final int LAYOUT_VIEWWRITERPARTICIPATELAYOUT = 284;

  private static final int LAYOUT_VIEWWRITERSYNOPSISLAYOUT = 285;

  private static final int LAYOUT_VIEWWRITERTAGSLAYOUT = 286;

  private static final int LAYOUT_VIEWWRITERTYPELAYOUT = 287;

  /**
   * This maps a layout resource id to one of the LAYOUT_ constants above. SparseIntArray.get
   * returns 0 for a key it does not hold, so a missing key reads as "not handled". The 293 is only
   * an initial capacity, not a limit on entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(293);

  /**
   * The null/empty guard runs before views[0] is read, so an empty array gives null rather than an
   * ArrayIndexOutOfBoundsException. For a layout id that layoutIds does not hold, this returns
   * null without reading any tag. For a held id, the tag on views[0] must be non-null and must
   * match that layout's expected string. Only views[0] is checked; the whole array and
   * mapperComponent go unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // A null or zero-length array returns null before the lookup. The check must stay ahead of
    // views[0].getTag() below, which would otherwise fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This gives 0 for any id with no entry. Example: an id mapped to 69 selects
    // LAYOUT_COMICGUIDEVIEW, while an unmapped id gives 0 and skips straight to the final return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive values go on to the tag check. A 0 from a missing key never touches the view,
    // so unknown layouts cost only one lookup.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so the null check below covers every case. Only
      // the first view carries the tag that decides the binding.
      final Object tag = views[0].getTag();
      // A null tag throws a plain RuntimeException here, for any mapped layout. This is a
      // different exception type from the IllegalArgumentException thrown when a non-null tag does
      // not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to one literal and builds that layout's binding. On a mismatch
      // it throws, so no case falls through to another. A positive value with no case leaves the
      // switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_COMICGUIDEVIEW: {
          // The tag has the form "layout/" + layout name + "_0". The string literal is the
          // receiver, so a tag that is not a String just compares unequal. That leads to the
          // IllegalArgumentException, not a ClassCastException.
          if ("layout/comic_guide_view_0".equals(tag)) {
            return new ComicGuideViewBindingImpl(mapperComponent, views);
          }
          // The message carries the received tag through string concatenation, which calls its
          // toString(). The tag cannot be null here, because the null check above already threw.
          throw new IllegalArgumentException("The tag for comic_guide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMICREADERVIEW: {
          if ("layout/comic_reader_view_0".equals(tag)) {
            return new ComicReaderViewBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for comic_reader_view is invalid. Received: " + tag);
        }
        // "component_detail_comment_share" and "item_detail_comment_share"
        // (LAYOUT_ITEMDETAILCOMMENTSHARE, 119) differ only in their first word. Each case accepts
        // only its own full string.
        case  LAYOUT_COMPONENTDETAILCOMMENTSHARE: {
          if ("layout/component_detail_comment_share_0".equals(tag)) {
            return new ComponentDetailCommentShareBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for component_detail_comment_share is invalid. Received: " + tag);
        }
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
        // The tag is "item_detail_top_view_0". It is matched exactly, so the tag of the comic
        // variant at 117 ("item_comic_detail_top_view_0") is rejected here with an exception.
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
        // The top-view tag "item_inbox_list_top_view_0" and the list-view tag
        // "item_inbox_list_view_0" (125) share a prefix. The equals check is exact, so neither is
        // accepted by the other's case.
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
        // "item_new_rank_book_view" and "item_rank_book_view" (132) are separate layouts with
        // separate constants. A view tagged with one and looked up as the other throws.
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
        // "layout/layout_reader_note_0" is a prefix of the chapter variant's tag at 158, but exact
        // comparison keeps them apart. A chapter-tagged view sent here throws.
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
        // This is the "new_view_component_book_small_cover" layout, not
        // "view_component_book_small_cover" (188) or "view_item_book_small_cover" (223). All three
        // have separate constants and tags.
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
        // The tag is "rechargegridlayoutitem2_view_0", with no underscores inside the first word.
        // It has to be copied exactly as written.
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
        // The constant is spelled TOOLBAR, but the tag spells it "tool_bar". Tags cannot be
        // rebuilt from constant names by re-inserting underscores.
        case  LAYOUT_VIEWBOOKDETAILSTOOLBAR: {
          if ("layout/view_book_details_tool_bar_0".equals(tag)) {
            return new ViewBookDetailsToolBarBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_book_details_tool_bar is invalid. Received: " + tag);
        }
        // "view_book_details_top" uses "details", plural, like the toolbar tag above. The author,
        // chapter and rating layouts use singular "detail".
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
        // Four recharge layouts share this prefix: plain, membership_expired, membership_item and
        // new_style. The exact match means a tag for one never builds another's binding.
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
        // "view_component_tag_0" does not equal "view_component_tag_module_0" (196). Each of the
        // two layouts needs its own tag.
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
        // The free-book variant's tag at 202 begins with this layout's name but is a different
        // string. A view carrying it is rejected here.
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
        // "view_discount_limit_free" (208) and "view_item_discount_limit_free" (233) are separate
        // layouts. The "item" word decides which case a tag satisfies.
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
        // The tag literal is "view_fans_titile_layout_0", spelled like the constant and the class
        // name. A tag spelled any other way throws here.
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
        // Three rank layouts sit close together: child_rank (219), new_rank (221) and rank (222).
        // Each accepts only its own tag string.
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
        // The tag "view_item_comment_detail_0" is matched exactly. The "_top" layout at 227 needs
        // its own tag and will not pass here.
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
        // "view_mine_top_layout_0" and "view_mine_top_layout2_0" (246) differ only in the digit
        // before "_0". Exact matching keeps the two apart.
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
        // The wallet and wallet-member layouts (247, 248) are separate entries. A member-tagged
        // view sent to this case throws.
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
        // The new-shelf layouts (empty, tab) and the new-toolbar layouts (manager, shelf) run 250
        // to 253. "view_new_toolbar_shelf" and "view_toolbar_shelf" (275) are different layouts.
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
        // "view_store_book_item_layout_0" is not a prefix match for
        // "view_store_book_item_layout_one_0" (269). The info layout at 267 is also separate.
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
        // The participate item layout (283) and participate layout (284) share most of their name.
        // Each case accepts only its own full tag.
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
        case  LAYOUT_VIEWWRITERTYPELAYOUT: {
          if ("layout/view_writer_type_layout_0".equals(tag)) {
            return new ViewWriterTypeLayoutBindingImpl(mapperComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_writer_type_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached when views are present but the id has no layoutIds entry. It is also reached
    // when the stored value is positive but no case label matches it. Callers get null in both
    // situations, not an exception.
    return null;
  }

  /**
   * This holds a name-to-id table, separate from layoutIds, which maps ids to constants.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 293 is an initial capacity only. HashMap rounds it up to a 512-slot table, which first
     * resizes once it holds more than 384 entries (512 × 0.75).
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(293);
  }
}
