/*
 * Holds, in one process-wide object, the draft of a book being created or edited. It keeps the
 * picked options, the option lists offered in each form section, the cover and QR bitmaps and the
 * activities on the writer screen stack. getInstance creates the object lazily, and reset recycles
 * the bitmaps, empties most lists and drops the static reference, so the next getInstance starts
 * from defaults. applyInfoTotal copies the option sections of a WriterInfoTotalModel into the name
 * lists and picks defaults, while applyBookDetail copies an existing book's details into the
 * selections; both write through the static instance rather than through this. The rest are plain
 * getters and setters read by the form views.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.module.common.utils.LanguageUtils;
import com.cynonor.filinovel.viewmodels.CreateItemValueModel;
import com.cynonor.filinovel.viewmodels.WriteBookDetailInfo;
import com.cynonor.filinovel.viewmodels.WriterActivitiesItemInfo;
import com.cynonor.filinovel.viewmodels.WriterBookDetail;
import com.cynonor.filinovel.viewmodels.WriterBookGenreSubTypes;
import com.cynonor.filinovel.viewmodels.WriterInfoTotalModel;
import com.cynonor.filinovel.viewmodels.WriterTagItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 书籍填写成功,数据保存
 */
public class WriterBookInfoData {

    /**
     * Lazily created by getInstance and set back to null by reset.
     */
    public static WriterBookInfoData instance;

    // 基本信息
    public int chapterCount;

    public String coverUrl, bookId;

    /**
     * Activities attached to the book; applyBookDetail appends to it and reset empties it.
     */
    public List<WriterActivitiesItemInfo> activities = new ArrayList<>();

    /**
     * Kept apart from activities and left untouched by reset; only setActivityList replaces it.
     */
    public List<WriterActivitiesItemInfo> activityList;


    public String selectedAgeLabel, selectedAgeValue,bookType,tagId;


    // 提交书籍信息
    public List<String> typeNames = new ArrayList<>();
    public List<String> tagNames = new ArrayList<>();
    public List<String> genreNames = new ArrayList<>();
    public List<String> roleNames = new ArrayList<>();
    public List<String> categoryNames = new ArrayList<>();
    public List<String> styleNames = new ArrayList<>();
    public List<String> subtypeNames = new ArrayList<>();
    public List<CreateItemValueModel> createItems = new ArrayList<>();
    public List<String> genreSubtypes = new ArrayList<>();
    public List<Activity> activityStack = new ArrayList<>();
    public List<String> selectedIds = new ArrayList<>(); // 保存选中的id

    public int typeCode, tagIndex, ageCode;

    public String title, authorType, selectedGender, ageRange, synopsis, authorName,
            language,statusName,authorTypeName;

    /**
     * Both are recycled by reset, so nothing may draw them afterwards.
     */
    public Bitmap coverBitmap, qrBitmap;


    public List<WriterTagItemInfo> tagList;

    /** Category of the genre group whose subtypes are the age ranges offered. */
    public String genreCategory;

    public static WriterBookInfoData getInstance() {
        if (instance == null) {
            instance = new WriterBookInfoData();
        }

        return instance;
    }

    // 释放资源
    public void reset() {
        // selectedIds may be a list handed in through setSelectedIds, so clearing it also empties
        // that caller's list.
        if (selectedIds != null) {
            selectedIds.clear();
        }
        // recycle frees the pixel memory, and the fields are nulled right after, so getCoverBitmap
        // and getQrBitmap return null instead of a recycled bitmap.
        if (coverBitmap != null) {
            coverBitmap.recycle();
        }

        coverBitmap = null;

        if (qrBitmap != null) {
            qrBitmap.recycle();
        }

        qrBitmap = null;

        typeNames.clear();
        tagNames.clear();
        genreNames.clear();
        roleNames.clear();
        categoryNames.clear();
        styleNames.clear();
        subtypeNames.clear();
        genreSubtypes.clear();
        activityStack.clear();

        // 基本信息
        chapterCount = 0;
        coverUrl = null;
        bookId = null;
        selectedAgeLabel = null;
        selectedAgeValue = null;
        bookType = null;
        tagId = null;

        statusName = null;
        title = null;
        authorType = null;
        authorTypeName=null;
        selectedGender = null;
        ageRange = null;
        synopsis = null;
        authorName = null;
        language = null;
        ageCode = 0;

        if (tagList != null) {
            tagList.clear();
        }


        if (activities != null) {
            activities.clear();
        }

        // Dropping the static reference makes the next getInstance build a new object. Anyone
        // still holding this one keeps the state the lines above leave alone, such as createItems,
        // typeCode, tagIndex, genreCategory and activityList.
        if (instance != null) {
            instance = null;
        }
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Null activities are ignored; reset later clears the stack without finishing the activities
     * in it.
     */
    public void addActivity(Activity activity) {
        if (activity != null) {
            activityStack.add(activity);
        }
    }

    public void setChapterCount(int count) {
        chapterCount = count;
    }

    public void setCoverUrl(String url) {
        coverUrl = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setAgeCode(int ageCode) {
        this.ageCode = ageCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * 填充type id值 用tag填充
     */
    public void setTagId(String type) {
               this.tagId = type;
    }

    public String getAuthorType() {
        return authorType;
    }


    public String getSynopsis() {
        return synopsis;
    }

    public String getLanguage() {
        return language;
    }

    public List<WriterTagItemInfo> getTagList() {
        return tagList;
    }

    /**
     * Replaces the list only when the input has entries; null or empty input keeps the old
     * subtypes. Null elements are skipped, and every other element adds its name as is, even a
     * null name.
     */
    public void setGenreSubtypes(List<WriterBookGenreSubTypes> subTypes) {
        if (subTypes != null && subTypes.size() > 0) {
            genreSubtypes.clear();

            for (WriterBookGenreSubTypes types : subTypes) {
                if (types != null) {
                    String subtype = types.getName();
                    genreSubtypes.add(subtype);
                }
            }
        }
    }

    public void setGenreCategory(String genreCategory) {
        this.genreCategory = genreCategory;
    }

    public List<String> getGenreSubtypes() {
        return genreSubtypes;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public Bitmap getCoverBitmap() {
        return coverBitmap;
    }

    public String getBookId() {
        return bookId;
    }

    public List<WriterActivitiesItemInfo> getActivities() {
        return activities;
    }

    public List<WriterActivitiesItemInfo> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<WriterActivitiesItemInfo> activityList) {
        this.activityList = activityList;
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setTagList(List<WriterTagItemInfo> tagList) {
        this.tagList = tagList;
    }

    public List<Activity> getActivityStack() {
        return activityStack;
    }


    public List<String> getTypeNames() {
        return typeNames;
    }

    public List<String> getTagNames() {
        return tagNames;
    }

    public List<String> getSubtypeNames() {
        return subtypeNames;
    }

    public List<CreateItemValueModel> getCreateItems() {
        return createItems;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public int getAgeCode() {
        return ageCode;
    }

    public String getTitle() {
        return title;
    }

    public String getSelectedGender() {
        return selectedGender;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public String getSelectedAgeLabel() {
        return selectedAgeLabel;
    }

    /**
     * 获取type value,跟type id 保存一致,用tag填充
     */
    public String getBookType() {
        // Null becomes the empty string and any other value is upper-cased with the default
        // locale, so a stored "novel" comes back as "NOVEL".
        if(bookType ==null){
            return "";
        }
        return bookType.toUpperCase();
    }

    public String getTagId() {
        return tagId;
    }

    /**
     * 获取选中的年龄value
     */
    public String getSelectedAgeValue() {
        return selectedAgeValue;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setTagIndex(int tagIndex) {
        this.tagIndex = tagIndex;
    }

    public int getTagIndex() {
        return tagIndex;
    }

    public void setCoverBitmap(Bitmap bitmap){
        this.coverBitmap = bitmap;
    }

    public void setQrBitmap(Bitmap qrBitmap) {
        this.qrBitmap = qrBitmap;
    }

    public Bitmap getQrBitmap() {
        return qrBitmap;
    }

    public void setSelectedGender(String selectedGender) {
        this.selectedGender = selectedGender;
    }

    public void setTypeNames(List<CreateItemValueModel> valueModels) {
        fillNames(typeNames, valueModels);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTagNames(List<CreateItemValueModel> valueModels) {
        fillNames(tagNames, valueModels);
    }

    public void setGenreNames(List<CreateItemValueModel> valueModels) {
        fillNames(genreNames, valueModels);
    }

    public void setRoleNames(List<CreateItemValueModel> valueModels) {
        fillNames(roleNames, valueModels);
    }

    public void setCategoryNames(List<CreateItemValueModel> valueModels) {
        fillNames(categoryNames, valueModels);
    }

    public void setStyleNames(List<CreateItemValueModel> valueModels) {
        fillNames(styleNames, valueModels);
    }

    public void setSubtypeNames(List<CreateItemValueModel> valueModels) {
        fillNames(subtypeNames, valueModels);
    }

    /**
     * Stores the caller's list itself. applyInfoTotal passes section 7 here, so WriterAgeLayout
     * indexes into that same list.
     */
    public void setCreateItems(List<CreateItemValueModel> createItems) {
        this.createItems = createItems;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setSelectedAgeLabel(String selectedAgeLabel) {
        this.selectedAgeLabel = selectedAgeLabel;
    }

    public void setSelectedAgeValue(String selectedAgeValue) {
        this.selectedAgeValue = selectedAgeValue;
    }

    public void setAuthorTypeName(String authorTypeName) {
        this.authorTypeName = authorTypeName;
    }

    public String getAuthorTypeName() {
        return authorTypeName;
    }

    /**
     * Clears and refills the target only when valueModels has entries; null or empty input leaves
     * the previous names in place. Null models are skipped, so the input [A, null, B] gives [A's
     * value, B's value], and from the null onward the target's indices no longer match the
     * input's.
     */
    public final void fillNames(List<String> sectionName, List<CreateItemValueModel> valueModels) {
        if (valueModels != null && valueModels.size() > 0) {
            sectionName.clear();

            for (CreateItemValueModel model : valueModels) {
                if (model != null) {
                    sectionName.add(model.getValue());
                }
            }
        }
    }

    /**
     * Copies the sections into the name lists in a fixed pairing: 1 to categories, 2 to types, 3
     * to tags, 4 to genres, 5 to styles, 6 to roles, and 7 to subtypes as well as the create
     * items.
     */
    public void applyInfoTotal(WriterInfoTotalModel infoModel) {

        List<CreateItemValueModel> section1 = infoModel.getSection1();
        instance.setCategoryNames(section1);

       List<CreateItemValueModel> section2 = infoModel.getSection2();

       instance.setTypeNames(section2);

        List<CreateItemValueModel> section3 = infoModel.getSection3();
        // The first section-3 entry whose key is "ORIGINAL" sets the selected gender from its
        // value, and the loop stops there.
        if(section3 != null && section3.size() > 0){
            for (int i = 0; i < section3.size(); i++) {
                CreateItemValueModel model=section3.get(i);
                if(model!=null&&!TextUtils.isEmpty(model.getKey())&&model.getKey().equals("ORIGINAL")){
                    instance.setSelectedGender(model.getValue());
                    break;
                }
            }
        }
        instance.setTagNames(section3);

        List<CreateItemValueModel> section4 = infoModel.getSection4();
        instance.setGenreNames(section4);

        List<CreateItemValueModel> section5 = infoModel.getSection5();
        instance.setStyleNames(section5);

        List<CreateItemValueModel> section6 = infoModel.getSection6();
        instance.setRoleNames(section6);


        List<CreateItemValueModel> section7 = infoModel.getSection7();
        instance.setSubtypeNames(section7);
        instance.setCreateItems(section7);


        // Section-7 entries are matched by key against the stored author name, which
        // applyBookDetail fills. Every match overwrites the age value, so the last match wins;
        // with no author name nothing changes.
        if(section7!=null&&section7.size()>0){
            for (CreateItemValueModel it:section7) {
                if(it!=null){
                    String lable=it.getKey();
                    if(!TextUtils.isEmpty(lable)&&!TextUtils.isEmpty(instance.getAuthorName())&&instance.getAuthorName().equals(lable)){
                        instance.setSelectedAgeValue(it.getValue());
                    }

                }
            }
        }
        // 这里做默认值赋值
           String lable=instance.getStatusName();
           // Runs only when section 2 and a status name both exist, so a null status name picks no
           // default. The first pass looks for an entry whose key equals the stored status name
           // and, on a hit, copies its value into bookType and tagId and returns from the method.
           // Without a hit, the status name is replaced by the default writer-center language name
           // and the second pass repeats the match with that. If that also misses, only the status
           // name changes.
           if(section2!=null&&lable!=null) {
               for (CreateItemValueModel it : section2) {
                   // Entries with an empty key or value are skipped in both passes.
                   if (it!= null&&!TextUtils.isEmpty(it.getKey())&&!TextUtils.isEmpty(it.getValue())) {
                       // For example, status "B" with entries A→a and B→b sets bookType and tagId
                       // to "b", and getBookType then returns "B".
                       if(lable.equals(it.getKey())){
                           instance.setBookType(it.getValue());
                           instance.setTagId(it.getValue());
                           instance.setStatusName(it.getKey());
                           return;
                       }
                   }
               }
               instance.setStatusName(LanguageUtils.getWriterCenterDefaultLanguageName());
               for (CreateItemValueModel it : section2) {
                   if (it!= null&&!TextUtils.isEmpty(it.getKey())&&!TextUtils.isEmpty(it.getValue())) {
                       if(instance.getStatusName().equals(it.getKey())){
                           instance.setBookType(it.getValue());
                           instance.setTagId(it.getValue());
                           instance.setStatusName(it.getKey());
                           break;
                       }
                   }
               }
           }

    }

    /**
     * Ignores a null detail; otherwise copies the detail info field by field, then the tag ids and
     * the activities, into the static instance.
     */
    public void applyBookDetail(WriterBookDetail bookDetails) {
        if (bookDetails == null) {
            return;
        }

        WriteBookDetailInfo detailInfo = bookDetails.getDetailInfo();
        List<String> ids = bookDetails.getTags();

        if (detailInfo != null) {
            // The bookId slot holds the book's name and the title slot its cover URL.
            String bookId = detailInfo.getTitle();
            instance.setBookId(bookId);

            String title = detailInfo.getCoverUrl();
            instance.setTitle(title);

            String status = detailInfo.getStatus();
            instance.setStatusName(status);

            String authorType = detailInfo.getAuthorType();
            instance.setAuthorType(authorType);

            String authorName = detailInfo.getAuthorName();
            instance.setAuthorName(authorName);
            // The author name is stored both as the author name and as the selected age label.
            instance.setSelectedAgeLabel(authorName);

            String gender = detailInfo.getGender();
            instance.setSelectedGender(gender);

            String synopsis = detailInfo.getSynopsis();
            instance.setSynopsis(synopsis);

            String language = detailInfo.getLanguage();
            instance.setLanguage(language);

            List<Integer> typeCodes = detailInfo.getTypeCodes();
            // Only the first code is kept; a null or empty list leaves the previous typeCode.
            if (typeCodes != null && typeCodes.size() > 0) {
                int typeCode = typeCodes.get(0);
                instance.setTypeCode(typeCode);
            }

            List<Integer> ageCodes = detailInfo.getAgeCodes();
            // Same rule as typeCode: only the first code, and a null or empty list keeps the
            // previous ageCode.
            if (ageCodes != null && ageCodes.size() > 0) {
                int ageCode = ageCodes.get(0);

                instance.setAgeCode(ageCode);
            }

            int chapterCount = detailInfo.getChapterCount();
            instance.setChapterCount(chapterCount);

            // After this, coverUrl and title hold the same string.
            String coverUrl = detailInfo.getCoverUrl();
            instance.setCoverUrl(coverUrl);
        }

        // A null tag list keeps the current selected ids; otherwise the detail's own list object
        // is stored.
        if (ids != null ) {
            instance.setSelectedIds(ids);
        }


        List<WriterActivitiesItemInfo> activities = bookDetails.getActivities();
        // Each activity is flagged selected and appended without clearing earlier entries, so
        // applying the same detail twice without a reset lists every activity twice.
        if (activities != null && activities.size() > 0) {
            for (WriterActivitiesItemInfo itemInfo : activities) {
                itemInfo.setSelected(true);
                instance.getActivities().add(itemInfo);
            }
        }

    }

}
