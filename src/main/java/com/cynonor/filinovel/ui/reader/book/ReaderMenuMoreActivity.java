/*
 * Shows a "more" panel over the book reader, with the current book's cover, title and author,
 * close controls, a link to the book detail page and a paragraph-comment switch. initData colours
 * the navigation bar and the views from ReaderConfig's night mode and colour style. It then reads
 * the ids that lunch put into the Intent and loads the stored book on a background thread, handing
 * the view updates back to the main thread. Clicks and toggles are logged to both FnLog and
 * SensorLog. The switch saves its state in ReaderConfig and broadcasts the change over RxBus so
 * the reader can react.
 */
package com.cynonor.filinovel.ui.reader.book;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.ui.BaseActivity;
import com.module.common.db.entity.Book;
import com.module.common.db.manager.BookManager;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.LogUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityReaderMenuMoreBinding;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.ReaderMenuMoreViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.json.JSONObject;

import reader.xo.model.ReaderConfig;

public class ReaderMenuMoreActivity extends BaseActivity<ActivityReaderMenuMoreBinding, ReaderMenuMoreViewModel> {

    /**
     * Filled from the "bookId" extra in initData and passed on by the book-row click. It may be
     * null or empty, in which case the book lookup is skipped but the click still forwards it.
     */
    public String bookId;
    /**
     * Filled from the "chapterId" extra in initData.
     */
    public String chapterId;

    /**
     * Sends the "ydqdpkg" event with a single "type" entry to FnLog first, then to SensorLog. If
     * building the JSON throws, only an error is logged, and the FnLog event has already gone out.
     */
    private static void logEvent_ydqdpkg(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        FnLog.getInstance().logEvent("ydqdpkg", map);
        try {
            JSONObject jobjTrack = new JSONObject();
            jobjTrack.put("type", type);
            SensorLog.getInstance().logEvent("ydqdpkg", jobjTrack);
        } catch (Exception e) {
            LogUtils.e("JSONException");
        }
    }

    /**
     * Same pattern as logEvent_ydqdpkg, but it sends "ydqxq" keyed by the book id. The book-row
     * click calls it before leaving for the detail page.
     */
    private static void logEvent_ydqxq(String bookId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        FnLog.getInstance().logEvent("ydqxq", map);
        try {
            JSONObject jobjTrack = new JSONObject();
            jobjTrack.put("bookId", bookId);
            SensorLog.getInstance().logEvent("ydqxq", jobjTrack);
        } catch (Exception e) {
            LogUtils.e("JSONException");
        }
    }

    /**
     * The extra keys written here must match the ones initData reads back, or bookId and chapterId
     * arrive as null.
     */
    public static void lunch(Context context, String bookId, String chapterId) {

        Intent intent = new Intent(context, ReaderMenuMoreActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterId", chapterId);
        context.startActivity(intent);

    }

    @Override
    public void initObserver() {
    }

    @Override
    public ReaderMenuMoreViewModel createViewModel() {
        return getActivityViewModel(ReaderMenuMoreViewModel.class);
    }


    /**
     * Night mode takes precedence over the colour style. Style 1 and style 2 get their own
     * resource sets, and any other value falls back to the white set. The author name colour is
     * the same in every branch. Each branch must set the same eight views, or a view keeps the
     * tint of a previous theme.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void applyReaderTheme() {
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_black);
            binding.imgClose.setBackgroundResource(R.drawable.reader_menu_more_close_black);
            binding.title.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
            binding.imgArrow.setBackgroundResource(R.drawable.icon_menu_more_arrow_black);

            binding.imgPargrphComments.setImageResource(R.drawable.icon_menu_more_pargrph_comments_black);
            binding.tvPargrphComments.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_thumb_black));
            binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_track_black));
        } else {
            int theme = ReaderConfig.getInstance().getColorStyle();
            switch (theme) {
                case 1:
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_yellow);
                    binding.imgClose.setBackgroundResource(R.drawable.reader_menu_more_close_yellow);
                    binding.title.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_menu_more_arrow_yellow);

                    binding.imgPargrphComments.setImageResource(R.drawable.icon_menu_more_pargrph_comments_yellow);
                    binding.tvPargrphComments.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_thumb_yellow));
                    binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_track_yellow));
                    break;
                case 2:
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_green);
                    binding.imgClose.setBackgroundResource(R.drawable.reader_menu_more_close_green);
                    binding.title.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_menu_more_arrow_green);

                    binding.imgPargrphComments.setImageResource(R.drawable.icon_menu_more_pargrph_comments_green);
                    binding.tvPargrphComments.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_thumb_green));
                    binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_track_green));
                    break;
                default:
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_white);
                    binding.imgClose.setBackgroundResource(R.drawable.reader_menu_more_close_white);
                    binding.title.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_menu_more_arrow_white);

                    binding.imgPargrphComments.setImageResource(R.drawable.icon_menu_more_pargrph_comments_white);
                    binding.tvPargrphComments.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_thumb_white));
                    binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_track_white));
                    break;
            }
        }
    }

    @Override
    public void initData() {
        // White is the default navigation bar colour. Night mode uses 202020, style 1 uses FEEED2
        // and style 2 uses DEEDD6. Any other style keeps white, which matches the white fallback
        // in applyReaderTheme.
        int navColor = R.color.color_100_ffffff;

        if (ReaderConfig.getInstance().isNightMode()) {
            navColor = R.color.color_100_202020;
        } else {
            int theme = ReaderConfig.getInstance().getColorStyle();
            switch (theme) {
                case 1:
                    navColor = R.color.color_100_FEEED2;
                    break;

                case 2:
                    navColor = R.color.color_100_DEEDD6;
                    break;

                default:
                    break;
            }
        }

        // Sets a transparent status bar with light icons and the theme colour chosen above for the
        // navigation bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .navigationBarColor(navColor)
                .init();

        // The theme is applied before the book data arrives, so the title and author text already
        // have their final colours when the text is filled in.
        applyReaderTheme();
        bookId = getIntent().getStringExtra("bookId");
        chapterId = getIntent().getStringExtra("chapterId");
        // A null or empty id skips the lookup, and the header keeps whatever the layout shows by
        // default.
        if(!TextUtils.isEmpty(bookId)){
            // The BookManager lookup runs on the child scheduler, and the views are only touched
            // inside the main-thread runnable. When no record is found, nothing is changed.
            GnSchedulers.child(new Runnable() {
                @Override
                public void run() {
                    Book book = BookManager.getInstance().findBookInfo(bookId);
                    GnSchedulers.main(new Runnable() {
                        @Override
                        public void run() {
                            if(book != null){
                                // default_cover stands in for the cover while loading or when the
                                // cover URL cannot be loaded.
                                ImageLoaderUtils.with(ReaderMenuMoreActivity.this).loadUrlWithPlaceholder(book.cover, binding.image, R.drawable.default_cover);
                                TextViewUtils.setText(binding.title, book.bookName);
                                TextViewUtils.setText(binding.tvAuthorName, book.pseudonym);
                            }
                        }
                    });
                }
            });
        }

        // This mirrors the stored setting onto the switch. setChecked notifies any
        // OnCheckedChangeListener already attached, so it needs to run before initListener
        // attaches one. Otherwise opening the panel would re-save the setting, post the bus event
        // and log a toggle.
        if (ReaderConfig.getInstance().isParagraphCommentOpen()) {
            binding.switchPargrphComments.setChecked(true);
        } else {
            binding.switchPargrphComments.setChecked(false);
        }

    }


    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public boolean useImmersiveBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reader_menu_more;
    }

    @Override
    public void initListener() {

        // Both this view and linClose only close the panel.
        binding.relClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        binding.linClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // This logs the book id, opens the detail page and then finishes the panel. Returning from
        // the detail page therefore lands on the reader rather than on this menu.
        binding.relBook.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                logEvent_ydqxq(bookId);
                JumpPageUtils.openBookDetail(ReaderMenuMoreActivity.this, bookId);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.switchPargrphComments.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // The setting is saved before the event is posted, so a subscriber that reads
                // ReaderConfig on receiving 10109 already sees the new value.
                ReaderConfig.getInstance().setParagraphCommentOpen(isCheck);
                // Tell the reader that the paragraph comment switch changed
                RxBus.getDefault().post(new BusEvent(10109, isCheck));
                // The logged type is the inverse of the boolean: "0" means the switch was turned
                // on and "1" means it was turned off.
                if(isCheck){
                    logEvent_ydqdpkg("0");
                }else {
                    logEvent_ydqdpkg("1");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

    }

    /**
     * Bus events are ignored here. This screen only posts event 10109 and does not react to any
     * events.
     */
    @Override
    public void onBusEvent(BusEvent event) {

    }

}
