/*
 * Collects the second page of a writer's book details: novel type, reader age group, tags,
 * synopsis and events. Every choice is kept in the shared WriterBookInfoData singleton so the next
 * page can read it. initData fills the views from that singleton and asks CreateBookNextModel to
 * load genres, tags and activities. The LiveData observers set up in initListener apply each
 * response to the views and the singleton, and picker dialogs change the same fields. Each change
 * reruns updateCompleteButton, which dims the next-step button until the required fields are
 * valid, while a global layout listener pads and scrolls the synopsis view when the soft keyboard
 * covers it.
 */
package com.cynonor.filinovel.ui.writer.createbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseActivity;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityCreateBookNextBinding;
import com.cynonor.filinovel.ui.writer.dialog.NovelTypeDialog;
import com.cynonor.filinovel.ui.writer.dialog.SelectBookTagDialog;
import com.cynonor.filinovel.ui.writer.dialog.TipsDialog;
import com.cynonor.filinovel.ui.writer.view.GenreView;
import com.cynonor.filinovel.ui.writer.view.NovelTypeView;
import com.cynonor.filinovel.ui.writer.view.ParticipateView;
import com.cynonor.filinovel.ui.writer.view.SynopsisView;
import com.cynonor.filinovel.ui.writer.view.TagsView;
import com.cynonor.filinovel.ui.writer.view.WriterBookInfoData;
import com.cynonor.filinovel.utils.ChapterSupport;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.ScreenUtils;
import com.cynonor.filinovel.viewmodels.CreateBookNextModel;
import com.cynonor.filinovel.viewmodels.WriterActivitiesInfo;
import com.cynonor.filinovel.viewmodels.WriterActivitiesItemInfo;
import com.cynonor.filinovel.viewmodels.WriterBookGenreInfo;
import com.cynonor.filinovel.viewmodels.WriterBookGenreSubTypes;
import com.cynonor.filinovel.viewmodels.WriterGenreInfo;
import com.cynonor.filinovel.viewmodels.WriterTagItemInfo;
import com.cynonor.filinovel.viewmodels.WriterTagsInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CreateBookInfoNextActivity extends BaseActivity<ActivityCreateBookNextBinding, CreateBookNextModel> {

    // 作品ID
    public String bookId = "";
    /**
     * Shared by the novel-type and age-group pickers; each show method replaces it with a newly
     * built dialog.
     */
    public NovelTypeDialog novelTypeDialog;

    /**
     * Currently chosen novel type, passed to the picker as its default value.
     */
    public String novelType = "";
    /**
     * Currently chosen age-group name, passed to the age picker as its default value.
     */
    public String genre = "";
    /**
     * Decides what a tags response does: when true the tag picker opens, when false the selection
     * is rebuilt silently from the stored comma-separated ID string.
     */
    public boolean tagsPending = true;

    /**
     * Tags from the latest tags response, grouped by category key; fed to the tag picker and
     * searched when IDs are restored.
     */
    public Map<String, List<WriterTagItemInfo>> tagsByCategory;
    /**
     * Age-group subtypes of the first genre in the latest genres response; a position chosen in
     * the age picker indexes this list.
     */
    public List<WriterBookGenreSubTypes> genreSubTypes;
    /**
     * Stays -1 until the genres response matches the stored age code or the user picks an age
     * group.
     */
    public int genreId = -1; //年龄段id

    /**
     * Created once and reused for every tag pick.
     */
    public SelectBookTagDialog selectBookTagDialog;
    public TipsDialog tipsDialog;
    /**
     * Tags shown in the tags row; cleared whenever a different age group is picked.
     */
    public List<WriterTagItemInfo> selectedTags = new ArrayList<>();

    /**
     * Visible height captured on the first layout pass; 0 means it has not been captured yet.
     */
    public int initialWindowHeight = 0;
    /**
     * Height taken by the keyboard, which is the drop from initialWindowHeight to the current
     * visible height.
     */
    public int keyboardOffset = 0;
    /**
     * True while no bottom padding has been added to the synopsis view; the layout listener flips
     * it so padding is added once per keyboard show and removed once per hide.
     */
    public boolean synopsisPadded = true;
    /**
     * Reused buffer for the synopsis view's window position, x at index 0 and y at index 1.
     */
    public int[] synopsisLocation = new int[2];

    /**
     * Starts this screen with the book ID in the "bookId" extra; a null or empty ID makes initData
     * take the new-book path.
     */
    public static void lunch(Context context, String bookId) {
        Intent intent = new Intent(context, CreateBookInfoNextActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    /**
     * Enables the next-step button only when novel type and age range are non-empty, the synopsis
     * word count is from 20 to 300 inclusive, and at least one tag is chosen. For example, 19
     * words keeps it dimmed at 0.3 alpha, while 20 words restores full opacity.
     */
    private void updateCompleteButton() {
        WriterBookInfoData dataModel = WriterBookInfoData.getInstance();
        String selectedGender = dataModel.getSelectedGender();
        String selectedAge = dataModel.getAgeRange();
        List<WriterTagItemInfo> tagList = dataModel.getTagList();
        long wordSize = ChapterSupport.getWordSize(dataModel.getSynopsis());
        boolean synopsisValid = wordSize >= 20 && wordSize <= 300;
        if (TextUtils.isEmpty(selectedGender)
                || TextUtils.isEmpty(selectedAge)
                || !synopsisValid
                || tagList == null
                || tagList.size() == 0) {
            binding.tvCompleteBtn.setClickable(false);
            binding.tvCompleteBtn.setAlpha(0.3f);
        } else {
            binding.tvCompleteBtn.setClickable(true);
            binding.tvCompleteBtn.setAlpha(1.0f);
        }
    }

    /**
     * Reuses one tips dialog and sets its title and text before each show.
     */
    private void showTipsDialog(String title, String desc) {
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(this);
        }
        tipsDialog.setDescriptionText(desc);
        tipsDialog.setTitleText(title);
        tipsDialog.show();
    }

    @Override
    public void initObserver() {

    }

    /**
     * Merges the activities already kept in the singleton with a backend response and hands the
     * result to the participate view. Local entries come first, and a backend item is added only
     * if its ID is not in the local list. When any local item has status 1, backend items with
     * status 1 are left out. For example, a local list holding id 1 with status 1, plus backend
     * ids 1, 2 (status 1) and 3 (status 0), gives ids 1 and 3.
     */
    public final void updateActivities(WriterActivitiesInfo activitiesInfo) {
        List<WriterActivitiesItemInfo> localActivities = new ArrayList<>();
        localActivities.clear();
        if(WriterBookInfoData.getInstance().getActivities().size() > 0){
            localActivities.addAll(WriterBookInfoData.getInstance().getActivities());
        }

        // A null response leaves the local list unchanged.
        if (activitiesInfo != null) {
            List<WriterActivitiesItemInfo> backendActivities = activitiesInfo.getActivities();

            // 检查本地列表中是否已有状态为 1 的活动
            boolean hasAutoJoin = false;
            for (WriterActivitiesItemInfo item : localActivities) {
                if (item != null && item.getStatus() == 1) {
                    hasAutoJoin = true;
                    break;
                }
            }
            // 构建最终列表
            Map<String,WriterActivitiesItemInfo> noMap = new ArrayMap();
            List<WriterActivitiesItemInfo> noList = new ArrayList<>();
            // With no local entries, the whole backend list is used as it comes, with no ID check
            // and no status filter.
            if (localActivities.size() > 0) {
                for (WriterActivitiesItemInfo localItem : localActivities) {
                    if (localItem == null) continue;
                    int localActivitiesId = localItem.getId();
                    // 收集与本地活动 ID 不同的后端活动，按 ID 去重
                    if (backendActivities != null && backendActivities.size() > 0) {
                        // Each pass over the local list rescans the whole backend list; because
                        // entries are keyed by ID, repeated passes only overwrite the same keys.
                        for (int i = 0; i < backendActivities.size(); i++) {
                            WriterActivitiesItemInfo backendItem = backendActivities.get(i);
                            if (backendItem != null) {
                                if (!containsActivityId(localActivities, backendItem.getId())) {
                                    if (!hasAutoJoin || backendItem.getStatus() != 1) {
                                        noMap.put(String.valueOf(backendItem.getId()),backendItem);
                                    }
                                }
                            }
                        }

                    }
                }
                for (String key : noMap.keySet()) {
                    noList.add(noMap.get(key));
                }
                localActivities.addAll(noList);
            } else if (backendActivities != null) {
                localActivities.addAll(backendActivities);
            }


        }

        // Called even when the response is null, so the view then shows the local entries alone.
        binding.mParticipateView.setActivities(localActivities, this);
    }

    /**
     * Linear search by ID that skips null entries; returns false for an empty list.
     */
    private static boolean containsActivityId(List<WriterActivitiesItemInfo> items, int id) {
        for (WriterActivitiesItemInfo item : items) {
            if (item != null && item.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the page from the singleton and starts the loads. With a book ID, tagsPending is
     * cleared before any tag load, so the tags response rebuilds the selection from the stored ID
     * string. Without a book ID, the stored tag list is shown directly.
     */
    @Override
    public void initData() {

        // 作品ID
        bookId = getIntent().getStringExtra("bookId");

        binding.titleCommonView.setRightShow(false);

        if (!TextUtils.isEmpty(bookId)) {
            // Shows the stored novel type only if it matches one of the known type names.
            List<String> tags = WriterBookInfoData.getInstance().getTagNames();
            for (String s : tags) {
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(WriterBookInfoData.getInstance().getSelectedGender())) {
                    String selectedGender = WriterBookInfoData.getInstance().getSelectedGender();
                    if (s.equals(selectedGender)) {
                        novelType = s;
                        binding.mNovelTypeView.setContent(s);
                        break;
                    }
                }
            }

            tagsPending = false;
            // An age code of 0 means no age group is chosen yet, so tags and activities, which
            // both take the age code, are not requested.
            if (WriterBookInfoData.getInstance().getAgeCode() != 0) {
                viewModel.loadTags("", WriterBookInfoData.getInstance().getStatusName(), "", WriterBookInfoData.getInstance().getAgeCode());

                // 加载活动列表
                viewModel.loadActivities(bookId,
                        WriterBookInfoData.getInstance().getStatusName(),
                        "", WriterBookInfoData.getInstance().getAgeCode());
            }

            String synopsis = WriterBookInfoData.getInstance().getSynopsis();
            if (!TextUtils.isEmpty(synopsis)) {
                binding.mSynopsisView.setTextSynopsis(synopsis);
            }

        } else {
            // For a new book with no type chosen, the first type name that upper-cases to
            // "ORIGINAL" becomes the default, both on screen and in the singleton.
            if (!TextUtils.isEmpty(WriterBookInfoData.getInstance().getSelectedGender())) {
                List<String> tags = WriterBookInfoData.getInstance().getTagNames();
                for (String s : tags) {
                    if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(WriterBookInfoData.getInstance().getSelectedGender())) {
                        String selectedGender = WriterBookInfoData.getInstance().getSelectedGender();
                        if (s.equals(selectedGender)) {
                            novelType = s;
                            binding.mNovelTypeView.setContent(s);
                            break;
                        }
                    }
                }
            } else {
                List<String> tags = WriterBookInfoData.getInstance().getTagNames();
                for (int i = 0; i < tags.size(); i++) {
                    String s = tags.get(i);
                    if (!TextUtils.isEmpty(s)) {
                        if (s.toUpperCase().equals("ORIGINAL")) {
                            binding.mNovelTypeView.setContent(s);
                            WriterBookInfoData.getInstance().setSelectedGender(s);
                            break;
                        }
                    }
                }
            }

            // tagsPending is cleared only when a tag load is actually sent; without an age code it
            // keeps its initial true.
            if (WriterBookInfoData.getInstance().getAgeCode() != 0) {
                tagsPending = false;
                viewModel.loadTags("", WriterBookInfoData.getInstance().getStatusName(), "", WriterBookInfoData.getInstance().getAgeCode());
            }

            String synopsis = WriterBookInfoData.getInstance().getSynopsis();
            if (!TextUtils.isEmpty(synopsis)) {
                binding.mSynopsisView.setTextSynopsis(synopsis);
            }


            if (WriterBookInfoData.getInstance().getTagList() != null) {
                // selectedTags now refers to the list returned by getTagList, not to a copy made
                // here.
                selectedTags = WriterBookInfoData.getInstance().getTagList();
                if (selectedTags != null && selectedTags.size() > 0) {
                    binding.mTagsView.setTags(selectedTags, this);
                }
            }

            if (WriterBookInfoData.getInstance().getAgeCode() != 0) {

                // 加载活动列表
                viewModel.loadActivities(bookId,
                        WriterBookInfoData.getInstance().getStatusName(),
                        "", WriterBookInfoData.getInstance().getAgeCode());
            }

        }


        // Shows the loading indicator through the getEmpty observer before the genres request.
        viewModel.setEmpty(true);
        // Requested on both paths; the genres response fills the age-group row and the subtypes
        // the age picker indexes.
        viewModel.loadGenres(bookId, WriterBookInfoData.getInstance().getStatusName(), "");





        WriterBookInfoData.getInstance().addActivity(this);

        // 使用全局布局监听，确保始终获取 decorView 的正确高度
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the keyboard listener added in initData so it stops running against this window
        // after destroy.
        if (layoutListener != null) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_book_next;
    }

    @Override
    public void initListener() {

        binding.titleCommonView.getCenterTv().setText(getResources().getString(R.string.str_writer_novel_information));
        binding.titleCommonView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The right-side area is hidden in initData; this listener only records the click for
        // analytics.
        binding.titleCommonView.getllRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Tapping the page background closes the soft keyboard.
        binding.rlRooViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ScreenUtils.hideInput(binding.rlRooViewLayout, CreateBookInfoNextActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 年龄段
        viewModel.genreInfo.observe(this, new Observer<WriterGenreInfo>() {
            @Override
            public void onChanged(WriterGenreInfo writerGenreInfo) {
                // Null responses and empty genre lists leave the age row unchanged.
                if(writerGenreInfo==null){
                    return;
                }
                List<WriterBookGenreInfo> genres = writerGenreInfo.getGenres();
                if (genres == null || genres.size() == 0) {

                    return;
                }

                // Only the first genre is used, and its category and subtypes are stored in the
                // singleton.
                genreSubTypes = genres.get(0).getSubTypes();
                WriterBookInfoData.getInstance().setGenreCategory(genres.get(0).getCategory());
                if(genreSubTypes!=null){
                    WriterBookInfoData.getInstance().setGenreSubtypes(genreSubTypes);
                }
                int ageCode = WriterBookInfoData.getInstance().getAgeCode();

                if (genreSubTypes != null) {
                    for (WriterBookGenreSubTypes subType : genreSubTypes) {

                        String choosedAge = subType.getName();
                        int ageId = subType.getId();

                        // Looks for the subtype whose ID equals the stored age code; with no
                        // match, genreId and the age row are not changed.
                        if (ageId != ageCode) {
                            continue;
                        }

                        genreId = ageCode;
                        if (!TextUtils.isEmpty(choosedAge)) {
                            binding.mGenreView.setContent(choosedAge);
                            WriterBookInfoData.getInstance().setAgeRange(choosedAge);
                            genre = choosedAge;
                        }

                        break;

                    }
                }

                // Rechecks the button now that the age range may have been restored.
                updateCompleteButton();
            }
        });


        viewModel.tagsInfo.observe(this, new Observer<WriterTagsInfo>() {
            @Override
            public void onChanged(WriterTagsInfo writerTagsInfo) {
                // Dispatches on tagsPending: a load the user asked for opens the picker, while a
                // load sent from initData restores the selection.
                tagsByCategory = writerTagsInfo.getTags();
                if (tagsByCategory != null && tagsPending) {
                    showTagsDialog();

                }

                if (!tagsPending) {
                    String language = WriterBookInfoData.getInstance().getLanguage();
                    if (!TextUtils.isEmpty(language) && tagsByCategory != null) {
                        // language holds the selected tag IDs separated by commas. For example,
                        // "3,7" selects the tags with IDs 3 and 7 from every category. Matched
                        // tags replace the current selection.
                        List<String> items = Arrays.asList(language.split(","));
                        // A tag whose ID appears in several categories is added once for each
                        // category it matches.
                        selectedTags.clear();
                        for (String key : tagsByCategory.keySet()) {
                            List<WriterTagItemInfo> list = tagsByCategory.get(key);
                            for (WriterTagItemInfo info : list) {
                                if (items.contains(info.getId() + "")) {
                                    selectedTags.add(info);
                                }
                            }
                        }
                    }


                    // Also runs when language is empty; the current selection is then written back
                    // to the singleton as it is.
                    WriterBookInfoData.getInstance().setTagList(selectedTags);
                    binding.mTagsView.setTags(selectedTags, CreateBookInfoNextActivity.this);
                    updateCompleteButton();
                }
            }
        });

        viewModel.activitiesInfo.observe(this, new Observer<WriterActivitiesInfo>() {
            @Override
            public void onChanged(WriterActivitiesInfo activitiesInfo) {
                updateActivities(activitiesInfo);
            }
        });

        // true shows the loading indicator and false hides it.
        viewModel.getEmpty().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });

        // 返回按钮
        binding.tvBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 下一步
        binding.tvCompleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Moves on to the last creation page with the same book ID; the choices made here
                // are already in the singleton.
                JumpPageUtils.openCreateBookLast(CreateBookInfoNextActivity.this, bookId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 小说类型
        binding.mNovelTypeView.setOnNovelTypeViewListener(new NovelTypeView.NovelTypeViewListener() {
            @Override
            public void onViewClick() {
                showNovelTypeDialog();

            }

            @Override
            public void onTitleClick() {
                showTipsDialog(getResources().getString(R.string.str_writer_book_novel_type), getResources().getString(R.string.str_writer_book_novel_type_tips));
            }
        });

        // 读者年龄段
        binding.mGenreView.setTipsShow(false);
        binding.mGenreView.setOnGenreViewListener(new GenreView.GenreViewListener() {
            @Override
            public void onViewClick() {
                showGenreDialog();
            }

            @Override
            public void onTitleClick() {
                // The genre row's layout is the title area, so a tap on the row lands here.
                showGenreDialog();
            }
        });

        // 标签
        binding.mTagsView.setOnTagsViewListener(new TagsView.TagsViewListener() {
            @Override
            public void onRootClick() {
                // Tags are loaded by age code, so they cannot be requested before an age group is
                // chosen.
                if (TextUtils.isEmpty(WriterBookInfoData.getInstance().getAgeRange())) {
                    showToast(getResources().getString(R.string.str_writer_book_no_genre_click_tips));
                    return;
                }

                viewModel.setEmpty(true);
                // Set before the request so the tags observer opens the picker instead of
                // restoring silently.
                tagsPending = true;
                viewModel.loadTags("", WriterBookInfoData.getInstance().getStatusName(), "", WriterBookInfoData.getInstance().getAgeCode());
            }

            @Override
            public void onTitleClick() {
                showTipsDialog(getResources().getString(R.string.str_writer_book_tags), getResources().getString(R.string.str_writer_book_tags_tips));
            }

            @Override
            public void onTagSelected(int pos) {
                // Ignores positions past the end of the list, so a stale tap cannot throw.
                if (pos < selectedTags.size()) {
                    selectedTags.remove(pos);
                    binding.mTagsView.setTags(selectedTags, CreateBookInfoNextActivity.this);
                    WriterBookInfoData.getInstance().setTagList(selectedTags);

                    // Rebuilds the comma-separated ID string from the remaining tags; for example,
                    // ids 3 and 7 give "3,7". With no tags left, language stays null, so an empty
                    // string is stored instead.
                    String language = null;
                    for (WriterTagItemInfo info : selectedTags) {
                        int id = info.getId();
                        if (language == null) {
                            language = "" + id;
                        } else {
                            language += "," + id;
                        }
                    }
                    if (selectedTags.size() == 0) {
                        WriterBookInfoData.getInstance().setLanguage("");
                    } else {
                        WriterBookInfoData.getInstance().setLanguage(language);
                    }

                    updateCompleteButton();
                }
            }
        });
        // 故事简介
        binding.mSynopsisView.setOnSynopsisViewListener(new SynopsisView.SynopsisViewListener() {
            @Override
            public void onSynopsisChanged(String str) {
                updateCompleteButton();
            }
        });

        // 参与活动
        binding.mParticipateView.setOnParticipateViewListener(new ParticipateView.ParticipateViewListener() {
            @Override
            public void onSelectionChanged(List<WriterActivitiesItemInfo> selectedItems) {
            }
        });
    }

    /**
     * Opens the novel-type picker and saves the picked name as the selected type.
     */
    public final void showNovelTypeDialog() {
        novelTypeDialog = new NovelTypeDialog(this);
        novelTypeDialog.setDialogTitle(getResources().getString(R.string.str_writer_book_novel_type));
        // Filters a copy so the singleton's name list is left untouched. Every non-empty name that
        // does not upper-case to "ORIGINAL" is removed, while empty names stay. For example,
        // ["Male", "Original", "Female"] becomes ["Original"].
        List<String> tags = new ArrayList<>(WriterBookInfoData.getInstance().getTagNames());

        for (int i = 0; i < tags.size(); i++) {
            String s = tags.get(i);
            if (!TextUtils.isEmpty(s)) {
                if (!s.toUpperCase().equals("ORIGINAL")) {
                    // Stepping i back after a removal makes the loop re-examine the element that
                    // shifted into this slot.
                    tags.remove(i--);
                }
            }
        }
        novelTypeDialog.setDefaultValue(novelType);
        novelTypeDialog.setData(tags);
        novelTypeDialog.setItemListener(new NovelTypeDialog.NovelTypeDialogItemListener() {
            @Override
            public void onItemSelected(String item, int pos) {
                novelType = item;
                binding.mNovelTypeView.setContent(item);
                WriterBookInfoData.getInstance().setSelectedGender(item);
                updateCompleteButton();
            }
        });
        novelTypeDialog.show();

        // 设置弹框样式
        FrameLayout bottomSheet = novelTypeDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // A missing bottom-sheet container is skipped, leaving the default background.
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Opens the age-group picker; a pick updates the row, the singleton and genreId, and reloads
     * activities for the resulting age code.
     */
    public final void showGenreDialog() {
        novelTypeDialog = new NovelTypeDialog(this);
        novelTypeDialog.setDialogTitle(getResources().getString(R.string.str_writer_book_genre));
        List<String> items = WriterBookInfoData.getInstance().getGenreSubtypes();
        novelTypeDialog.setType(2);
        novelTypeDialog.setDefaultValue(genre);
        novelTypeDialog.setData(items);
        novelTypeDialog.setItemListener(new NovelTypeDialog.NovelTypeDialogItemListener() {
            @Override
            public void onItemSelected(String item, int pos) {

                if (item == null) {
                    return;
                }

                genre = item;
                binding.mGenreView.setContent(item);
                // pos indexes genreSubTypes, so the picker's name list must be in the same order
                // as genreSubTypes; an out-of-range pos leaves the age code unchanged.
                if (genreSubTypes != null && pos < genreSubTypes.size()) {
                    int newGenreId = genreSubTypes.get(pos).getId();
                    // Tags belong to an age group, so switching to a different group drops the
                    // chosen tags and their ID string; picking the same group keeps them.
                    if (newGenreId != genreId) {
                        selectedTags.clear();
                        WriterBookInfoData.getInstance().setTagList(selectedTags);
                        binding.mTagsView.setTags(selectedTags, CreateBookInfoNextActivity.this);

                        WriterBookInfoData.getInstance().setLanguage("");
                        updateCompleteButton();
                    }

                    WriterBookInfoData.getInstance().setAgeCode(newGenreId);
                    genreId = newGenreId;
                }

                WriterBookInfoData.getInstance().setAgeRange(item);
                // Activities are reloaded on every pick, even when the age group did not change.
                viewModel.setEmpty(true);
                // 重新加载活动列表
                viewModel.loadActivities(bookId,
                        WriterBookInfoData.getInstance().getStatusName(),
                        "", WriterBookInfoData.getInstance().getAgeCode());
            }
        });
        novelTypeDialog.show();

        // 设置弹框样式
        FrameLayout bottomSheet = novelTypeDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Opens the tag picker with the current selection and the last loaded tag groups; confirming
     * replaces the selection.
     */
    public final void showTagsDialog() {
        if (selectBookTagDialog == null) {
            selectBookTagDialog = new SelectBookTagDialog(this);
        }

        selectBookTagDialog.setDialogTitle(getResources().getString(R.string.str_writer_book_tags));
        // Set on every show because the selection may have changed since the dialog was created.
        selectBookTagDialog.setSelectedTags(selectedTags);
        selectBookTagDialog.setTagGroups(tagsByCategory);
        selectBookTagDialog.setItemListener(new SelectBookTagDialog.SelectBookTagDialogItemListener() {
            @Override
            public void onTagsConfirmed(List<WriterTagItemInfo> tags) {
                selectedTags.clear();
                selectedTags.addAll(tags);
                binding.mTagsView.setTags(selectedTags, CreateBookInfoNextActivity.this);

                WriterBookInfoData.getInstance().setTagList(selectedTags);
                // The confirmed selection lives in the tag list, so the ID string is cleared. A
                // later silent tags response then keeps this selection instead of rebuilding it.
                WriterBookInfoData.getInstance().setLanguage("");
                updateCompleteButton();
            }
        });
        selectBookTagDialog.show();

    }

    /**
     * Null messages are ignored.
     */
    public final void showToast(String message) {
        if (message != null) {
            ToastAlone.showShort(message);
        }
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.createBookNextModel;
    }

    @Override
    public CreateBookNextModel createViewModel() {
        return getActivityViewModel(CreateBookNextModel.class);
    }

    /**
     * Tracks the soft keyboard by comparing the visible display height with the first height seen.
     * When the keyboard covers the synopsis, bottom padding equal to the overlap is added and the
     * scroll view scrolls by that amount. When the height returns to the first value, padding and
     * scroll are reset to 0.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int visibleHeight = rect.height();

            if (initialWindowHeight == 0) {
                // 初始化窗口高度
                initialWindowHeight = visibleHeight;
                return;
            }

            // 获取SynopsisView当前位置和高度（每次都重新获取最新值）
            binding.mSynopsisView.getLocationInWindow(synopsisLocation);
            int synopsisHeight = binding.mSynopsisView.getMeasuredHeight();
            // Bottom edge of the synopsis in window coordinates, compared against the initial
            // visible height.
            int synopsisBottom = synopsisLocation[1] + synopsisHeight;

            // 计算SynopsisView底部到可见区域底部的距离
            int distanceToBottom = initialWindowHeight - synopsisBottom;

            // Any height different from the first captured height counts as the keyboard being
            // shown.
            if (initialWindowHeight != visibleHeight) {
                // 键盘弹出状态
                keyboardOffset = initialWindowHeight - visibleHeight;

                // 如果SynopsisView底部被键盘遮挡
                if (distanceToBottom < keyboardOffset) {
                    // For example, an initial height of 2000 and a visible height of 1200 give a
                    // keyboardOffset of 800. A synopsis bottom at 1500 leaves 500 to the bottom,
                    // so 300 of padding is added and the view scrolls to 300.
                    if (synopsisPadded) {
                        // 计算需要额外滚动的距离，确保SynopsisView上移后能完全显示
                        int scrollAmount = keyboardOffset - distanceToBottom;

                        synopsisPadded = false;
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.mSynopsisView.getLayoutParams();
                        binding.mSynopsisView.setPadding(0, 0, 0, scrollAmount);
                        binding.mSynopsisView.setLayoutParams(layoutParams);

                        // 滚动ScrollView，向上移动全部距离
                        binding.mScrollView.scrollTo(0, scrollAmount);
                    }
                }
            } else {
                // 键盘收起状态
                if (!synopsisPadded) {
                    // Resets only if padding was added, so repeated layout passes at full height
                    // do nothing.
                    synopsisPadded = true;
                    
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.mSynopsisView.getLayoutParams();
                    binding.mSynopsisView.setPadding(0, 0, 0, 0);
                    binding.mSynopsisView.setLayoutParams(layoutParams);

                    // 恢复ScrollView位置
                    binding.mScrollView.scrollTo(0, 0);

                }
            }
        }
    };
}
