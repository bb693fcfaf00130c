/*
 * Gives the store list a RecyclerView holder that keeps its item view under the one typed field
 * matching the view's class. The constructor checks seventeen component types in a fixed order and
 * sets only the matching field, leaving the others null. Each bind method forwards section data,
 * plus the channel, coupon and tab values, to a single component. The caller must therefore call
 * only the bind method that fits the view the holder was built with, or the call hits a null
 * field.
 */
package com.cynonor.filinovel.ui.home.store;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.view.bookstore.component.BookBigCoverComponent;
import com.cynonor.filinovel.view.bookstore.component.BookDesComponent;
import com.cynonor.filinovel.view.bookstore.component.BookGenresComponent;
import com.cynonor.filinovel.view.bookstore.component.BookNewRankComponent;
import com.cynonor.filinovel.view.bookstore.component.BookOneDesComponent;
import com.cynonor.filinovel.view.bookstore.component.BookRankComponent;
import com.cynonor.filinovel.view.bookstore.component.BookRecommendComponent;
import com.cynonor.filinovel.view.bookstore.component.BookResourceComponent;
import com.cynonor.filinovel.view.bookstore.component.BookSmallCoverComponent;
import com.cynonor.filinovel.view.bookstore.component.DiscountLimitFreeComponent;
import com.cynonor.filinovel.view.bookstore.component.NavigationPositionComponent;
import com.cynonor.filinovel.view.bookstore.component.NewBookTwoOneDesComponent;
import com.cynonor.filinovel.view.bookstore.component.SlideBannerComponent;
import com.cynonor.filinovel.view.bookstore.component.SlideBannerFristComponent;
import com.cynonor.filinovel.view.bookstore.component.StoreBannerComponent;
import com.cynonor.filinovel.view.bookstore.component.StoreTagComponent;
import com.cynonor.filinovel.view.bookstore.component.TagModuleComponent;

/**
 * Exactly one of the component fields below is non-null for a given holder, and it is the same
 * object as itemView.
 */
public class StoreViewHolder extends RecyclerView.ViewHolder {
    public BookBigCoverComponent bigCoverComponent;
    public BookDesComponent bookDesComponent;
    public BookSmallCoverComponent smallCoverComponent;
    public StoreBannerComponent storeBannerComponent;
    public StoreTagComponent storeTagComponent;
    public SlideBannerComponent slideBannerComponent;
    public BookRankComponent bookRankComponent;
    public TagModuleComponent tagModuleComponent;
    public BookNewRankComponent newBookRankComponent;
    public BookGenresComponent bookGenresComponent;
    public BookResourceComponent bookResourceComponent;
    public BookOneDesComponent bookOneDesComponent;
    public BookRecommendComponent bookRecommendComponent;
    public NewBookTwoOneDesComponent newBookTwoOneDesComponent;
    public NavigationPositionComponent navigationPositionComponent;
    public SlideBannerFristComponent slideBannerFristComponent;
    public DiscountLimitFreeComponent discountLimitFreeComponent;

    /**
     * The else-if order decides the field when a view is an instance of more than one listed type:
     * only the earliest matching branch is taken. A view of an unlisted type leaves every field
     * null, so every bind method would then throw.
     */
    public StoreViewHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView instanceof BookBigCoverComponent) {
            bigCoverComponent = (BookBigCoverComponent) itemView;
        } else if (itemView instanceof BookDesComponent) {
            bookDesComponent = (BookDesComponent) itemView;
        } else if (itemView instanceof BookSmallCoverComponent) {
            smallCoverComponent = (BookSmallCoverComponent) itemView;
        } else if (itemView instanceof StoreBannerComponent) {
            storeBannerComponent = (StoreBannerComponent) itemView;
        } else if (itemView instanceof StoreTagComponent) {
            storeTagComponent = (StoreTagComponent) itemView;
        } else if (itemView instanceof SlideBannerComponent) {
            slideBannerComponent = (SlideBannerComponent) itemView;
        } else if (itemView instanceof BookRankComponent) {
            bookRankComponent = (BookRankComponent) itemView;
        } else if (itemView instanceof TagModuleComponent) {
            tagModuleComponent = (TagModuleComponent) itemView;
        } else if (itemView instanceof BookNewRankComponent) {
            newBookRankComponent = (BookNewRankComponent) itemView;
        } else if (itemView instanceof BookGenresComponent) {
            bookGenresComponent = (BookGenresComponent) itemView;
        } else if (itemView instanceof BookResourceComponent) {
            bookResourceComponent = (BookResourceComponent) itemView;
        } else if (itemView instanceof BookOneDesComponent) {
            bookOneDesComponent = (BookOneDesComponent) itemView;
        } else if (itemView instanceof BookRecommendComponent) {
            bookRecommendComponent = (BookRecommendComponent) itemView;
        } else if (itemView instanceof NewBookTwoOneDesComponent) {
            newBookTwoOneDesComponent = (NewBookTwoOneDesComponent) itemView;
        } else if (itemView instanceof NavigationPositionComponent) {
            navigationPositionComponent = (NavigationPositionComponent) itemView;
        } else if (itemView instanceof SlideBannerFristComponent) {
            slideBannerFristComponent = (SlideBannerFristComponent) itemView;
        } else if (itemView instanceof DiscountLimitFreeComponent) {
            discountLimitFreeComponent = (DiscountLimitFreeComponent) itemView;
        }
    }

    /**
     * The module name depends on the caller. For example, from equal to "StoreResourceActivity"
     * gives "zyk", while any other value, including null, gives "sc". That name is passed on with
     * a fixed true flag and an empty string, and patchEnable and from are forwarded unchanged.
     */
    public void bindDiscountLimitFree(SectionInfo sectionInfo,String sourceChannel,String coupon,String tabType,int tabSort,boolean patchEnable,String from){
        String moduleName;
        if (StoreResourceActivity.class.getSimpleName().equals(from)) {
            moduleName = "zyk";
        } else {
            moduleName = "sc";
        }
        discountLimitFreeComponent.bindSection(sectionInfo,sourceChannel,coupon,tabType,tabSort, moduleName,true,"",patchEnable,from);
    }


    /**
     * This passes everything straight through and adds no module name, unlike the discount and
     * small-cover binds.
     */
    public void bindNavigationPosition(SectionInfo sectionInfo,String sourceChannel,String coupon,String tabType,int tabSort,boolean patchEnable,String from){
        navigationPositionComponent.bindSection(sectionInfo,sourceChannel,coupon,tabType,tabSort,patchEnable,from);
    }

    /**
     * The component takes a setter rather than bindSection, and it gets no caller origin.
     */
    public void bindOneDes(SectionInfo sectionInfo, String sourceChannel, String coupon, String tabType, int tabSort,boolean patchEnable){
        bookOneDesComponent.setSectionData(sectionInfo,sourceChannel,coupon,tabType,tabSort,patchEnable);
    }


    public void bindBookRank(SectionInfo sectionInfo,String sourceChannel,String coupon,String tabType,int tabSort,boolean patchEnable){
        bookRankComponent.setSectionData(sectionInfo,sourceChannel,coupon,tabType,tabSort,patchEnable);
    }

    /**
     * The adapter position is passed on as well, so the component can depend on where the section
     * sits in the list.
     */
    public void bindRecommend(SectionInfo sectionInfo,String sourceChannel,String coupon,String tabType,int tabSort,boolean patchEnable,int position){
        bookRecommendComponent.bindSection(sectionInfo,sourceChannel,coupon,tabType,tabSort,patchEnable,position);
    }


    /**
     * The from value goes to the component as is, with no module-name mapping here.
     */
    public void bindResource(SectionInfo sectionInfo,String sourceChannel,String coupon,String tabType,int tabSort,boolean patchEnable,String from){
        bookResourceComponent.bindSection(sectionInfo,sourceChannel,coupon,tabType,tabSort,patchEnable,from);
    }

    /**
     * Here patchEnable doubles as the autoplay switch. It is applied before the data is bound, and
     * the flag itself is not passed to bindData.
     */
    public void bindSlideBanner(SectionInfo sectionInfo,String sourceChannel,String coupon,String tabType,int tabSort,boolean patchEnable){
        slideBannerComponent.setAutoPlay(patchEnable);
        slideBannerComponent.bindData(sectionInfo,sourceChannel,coupon,tabType,tabSort);
    }

    /**
     * This works like bindSlideBanner, except that the caller origin is also forwarded with the
     * section data.
     */
    public void bindSlideBannerFrist(SectionInfo sectionInfo,String sourceChannel,String coupon,String tabType,int tabSort,boolean patchEnable, String from){
        slideBannerFristComponent.setAutoPlay(patchEnable);
        slideBannerFristComponent.setSectionData(sectionInfo,sourceChannel,coupon,tabType,tabSort, from);
    }

    /**
     * The module name is fixed at "sc" with a true flag and an empty string, so this path does not
     * vary with the caller as bindDiscountLimitFree does.
     */
    public void bindSmallCover(SectionInfo sectionInfo,String sourceChannel,String coupon,String tabType,int tabSort,boolean patchEnable){
        smallCoverComponent.setSection(sectionInfo,sourceChannel,coupon,tabType,tabSort, "sc",true,"",patchEnable);
    }

    /**
     * This is the only bind here that takes no patchEnable flag.
     */
    public void bindTagModule(SectionInfo sectionInfo, String sourceChannel, String coupon, String tabType, int tabSort) {
        tagModuleComponent.bindData(sectionInfo, sourceChannel, coupon, tabType, tabSort);
    }


    /**
     * This forwards both patchEnable and from unchanged to the component's bindData.
     */
    public void bindNewBookTwoOneDes(SectionInfo sectionInfo,String sourceChannel,String coupon,String tabType,int tabSort,boolean patchEnable,String from){
        newBookTwoOneDesComponent.bindData(sectionInfo,sourceChannel,coupon,tabType,tabSort,patchEnable,from);
    }
}
