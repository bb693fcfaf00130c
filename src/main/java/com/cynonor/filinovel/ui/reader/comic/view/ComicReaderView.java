/*
 * Vertical RecyclerView reader that shows one comic chapter at a time inside a pull-to-refresh
 * layout: pulling down loads the previous chapter and pulling up loads the next. A chapter's
 * stored text is a JSON array of image entries, which parseChapters turns into models with full
 * URLs and sizes. showChapter gives the models to the adapter, scrolls to the starting page and
 * saves progress. document is replaced on each chapter change, and position and itemCount track
 * the page inside it, which saveReadPosition writes to the document, the listener and SpData.
 * setLoadDocument is the entry point; without a listener set beforehand it skips progress and book
 * updates.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ComicReaderViewBinding;
import com.cynonor.filinovel.ui.reader.comic.adapter.ComicContentAdapter;
import com.cynonor.filinovel.ui.reader.comic.glideprogress.ProgressInterceptor;
import com.cynonor.filinovel.ui.reader.comic.listener.ComicReaderListener;
import com.cynonor.filinovel.ui.reader.comic.model.ComicChapterModel;
import com.cynonor.filinovel.utils.ReaderUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import reader.xo.model.XoFile;
import reader.xo.widget.panel.PanelFooter;
import reader.xo.widget.panel.PanelHeader;

/**
 * 阅读页面
 */
public class ComicReaderView extends RelativeLayout {
    public ComicReaderViewBinding binding;
    public ComicContentAdapter contentAdapter;
    public ComicReaderListener listener;
    public XoFile document;
    /**
     * Holds the chapter being left while a neighbour loads, then the current one after
     * setReadChapterAndPosition; it is passed to adapter.setSource together with the new id.
     */
    public String chapterId = "";
    public String preChapterId = "";
    public String curChapterId = "";
    /**
     * Zero-based index of the current page in the adapter; it is saved 1-based as chapterPos.
     */
    public int position = 0;
    public int itemCount = 0;
    public int pendingPosition = 0;
    public boolean firstLoad = true;
    /**
     * Lets the first onScrolled report the visible items once; after that, reports happen only
     * when scrolling goes idle.
     */
    public boolean needScrollUpdate = true;
    /**
     * Width suffix for non-PNG image URLs; initView overwrites it with the SpData size when that
     * size is non-zero.
     */
    public int pictureWidth = 720;

    public ComicReaderView(Context context) {
        this(context, null);
    }

    public ComicReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Pull-up path: asks the listener's loadFile for the following file, swaps it in, parses it,
     * shows it from the start and records progress. If loadFile returns null, the current document
     * goes to saveFile and nothing changes on screen.
     */
    private void getNextChapterInfo() {
        if (listener != null && document != null) {
            chapterId = document.chapterId;
            XoFile nextDocument = listener.loadFile(document.bookId, document.chapterId);
            if (nextDocument != null) {
                document = nextDocument;
                curChapterId = document.chapterId;
                // Gets the old and new chapter ids, because chapterId was captured before document
                // was replaced.
                contentAdapter.setSource(chapterId, curChapterId);
                String data = readContent(document);
                document.showText = data;
                loadChapterContent(data, false);

                getShowOtherInfo();

                LogUtils.d("ReaderListener-getNextChapterInfo: cid=" + document.chapterId);
                if (listener != null) {
                    listener.setProgress(document, 0);
                    setReadChapterAndPosition(document);
                }
            } else {
                listener.saveFile(document);
            }
        }
    }

    /**
     * Pull-down path that mirrors getNextChapterInfo. It uses createFile for the neighbour and
     * removeFile when that call returns null, and its content opens at the last page.
     */
    private void getPreChapterInfo() {
        if (listener != null && document != null) {
            chapterId = document.chapterId;
            XoFile preDocument = listener.createFile(document.bookId, document.chapterId);
            if (preDocument != null) {
                preChapterId = preDocument.chapterId;
                contentAdapter.setSource(chapterId, preChapterId);
                document = preDocument;
                String data = readContent(document);
                document.showText = data;
                loadChapterContent(data, true);

                getShowOtherInfo();

                LogUtils.d("ReaderListener-getPreChapterInfo: cid=" + document.chapterId);

                // Needs no second null check here, because the guard above already ensured
                // listener is non-null.
                listener.setProgress(document, 0);
                setReadChapterAndPosition(document);
            } else {
                listener.removeFile(document);
            }
        }
    }

    /**
     * 其他信息
     *
     */
    private void getShowOtherInfo() {
        if (listener != null) {
            listener.getVisibleBlocks(document, null);
            listener.getBlocks(document, null);
        }
    }

    /**
     * Needs a stored book record, and document.chapterId must parse as a long. Otherwise this
     * throws.
     */
    private void setReadChapterAndPosition(XoFile document) {
        // 记住阅读进度
        Book book = DBUtils.getBookInstance()
                .findBookInfo(document.bookId);
        book.currentCatalogId = Long.parseLong(document.chapterId);
        chapterId = document.chapterId;
        DBUtils.getBookInstance().updateBook(book);
    }

    /**
     * Reads the stored chapter text through ReaderUtils; the context must be a BaseActivity.
     */
    public String readContent(XoFile file) {
        return ReaderUtils.readContent((BaseActivity) getContext(), file);
    }

    // 解析章节图片数据
    public final List<ComicChapterModel> parseChapters(String data, String picDomain) {
        try {
            JSONArray array = new JSONArray(data);
            List<ComicChapterModel> models = new ArrayList<>();

            if (array.length() > 0) {
                for (int k = 0; k < array.length(); k++) {
                    JSONObject obj = array.getJSONObject(k);
                    String picUrl = obj.getString("imgUrl");
                    // An empty imgUrl stays empty, without the domain prefix.
                    if (!TextUtils.isEmpty(picUrl)) {
                        if (picUrl.contains(".png")) {
                            picUrl = picDomain + "/" + picUrl;
                        } else {
                            picUrl = picDomain + "/" + picUrl + "@w=" + pictureWidth;
                        }
                    }
                    int h = obj.getInt("h");
                    int w = obj.getInt("w");
                    int i = obj.getInt("i");

                    ComicChapterModel model = new ComicChapterModel();
                    model.setImgUrl(picUrl.trim());
                    model.setWidth(w);
                    model.setHeight(h);
                    model.setIndex(i);

                    models.add(model);
                }
            }
            return models;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 滚动到指定位置（0-100）
     */
    public void scrollToPercent(float percent) {
        // 0 and 100 pin to the first and last page; other values use percent*itemCount/100,
        // truncated. Example: 40 pages at 25 percent gives index 10.
        if (percent == 0) {
            binding.recycleView.scrollToPosition(0);
            position = 0;
        } else if (percent == 100) {
            binding.recycleView.scrollToPosition(itemCount - 1);
            position = itemCount - 1;
        } else {
            int target = (int) ((percent * itemCount) / 100);
            // An out-of-range target leaves position unchanged, so the scroll below goes back to
            // the current page.
            if (target < itemCount && target >= 0) {
                binding.recycleView.scrollToPosition(target);
                position = target;
            }
        }
        //将滚动控件移动到指定位置，使其显示在顶部
        LinearLayoutManager mLinearLayoutManager =
                (LinearLayoutManager) binding.recycleView.getLayoutManager();
        // scrollToPosition only brings the item into view; this call puts it at the top edge.
        mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
        saveReadPosition(); // 保存下滚动位置
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comic_reader_view, this, true);

        contentAdapter = new ComicContentAdapter((BaseActivity) getContext());
        //竖向线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setFocusableInTouchMode(false);
        binding.recycleView.setAdapter(contentAdapter);
        // Loading starts once the pull passes 0.3 of the header or footer height. Auto load-more
        // is off, so the next chapter loads only on an explicit pull-up.
        binding.refreshLayout.setRefreshHeader(new PanelHeader(getContext(), 32))
                .setRefreshFooter(new PanelFooter(getContext(), 32))
                .setDragRate(0.6f)
                .setFooterTriggerRate(0.3f)
                .setHeaderTriggerRate(0.3f)
                .setEnableAutoLoadMore(false)
                .setEnableOverScrollBounce(false);
        int size = SpData.getComicPictureSize();
        if (size != 0){
            pictureWidth = size;
        }
        setupListeners();
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is closed before loading, so the chapter switch happens without a lingering
        // refresh state.
        refreshLayout.finishRefresh();
        getPreChapterInfo();
    }

    public XoFile getDocument() {
        return document;
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        getNextChapterInfo();
    }

    // 释放资源
    public void release() {
        // A class-level call, so it clears whatever data ProgressInterceptor holds.
        ProgressInterceptor.removeAllData();
        binding.mComicGuide.stopAnimation();
    }

    /**
     * 保存阅读进度
     */
    public final void saveReadPosition() {
        if (document != null) {
            // doc.chapterPos 表示 阅读第几张。 position表示 索引。所以position需要+1
            document.chapterPos = position + 1;
            document.maxPos = itemCount;

            // 更新书籍阅读进度
            if (listener != null) {
                listener.onFileOpened(document);
            }
            // 保存章节
            SpData.setReadChapterIdsPosition(position);

        }

    }

    /**
     * 展示章节
     */
    public void showChapter(List<ComicChapterModel> models, boolean isUp) {

        // The guide is turned on whenever the stored flag is false, even if the model list then
        // turns out to be empty.
        if (!SpData.getShowComicGuide()) {
            binding.mComicGuide.setViewShow(true);
        }

        if (models == null || models.size() == 0) return;
        itemCount = models.size();
        // 如果是上一章，把第一页对应到最后一页
        if (isUp) {
            contentAdapter.updateModels(models);
            position = models.size() - 1;
        } else {
            contentAdapter.updateModels(models);
            if (firstLoad) {
                int readPosition = SpData.getReadChapterIdsPosition();
                // A saved index beyond this chapter's last page is ignored, and position keeps its
                // previous value. Example: a saved index of 12 in a 10-page chapter leaves
                // position at 0 on first load.
                if (readPosition <= itemCount - 1) {
                    position = readPosition;
                }
                firstLoad = false;
            } else {
                // Every later forward load starts at the first page.
                position = 0;
            }
        }
        // 跳转到该目录的第一页。如果是上一章，则跳到最后一页
        //将滚动控件移动到指定位置，使其显示在顶部
        LinearLayoutManager mLinearLayoutManager =
                (LinearLayoutManager) binding.recycleView.getLayoutManager();
        mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
        // Saving after every chapter display keeps SpData and the document in step with the scroll
        // target.
        saveReadPosition(); // 保存下滚动位置

    }

    /**
     * 初始化监听器
     */
    public final void setupListeners() {

        // Pull-down loads the previous chapter, and pull-up loads the next.
        binding.refreshLayout.setOnRefreshListener(layout -> ComicReaderView.this.onRefresh(layout));
        binding.refreshLayout.setOnLoadMoreListener(layout -> ComicReaderView.this.onLoadMore(layout));

        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reports the visible items each time scrolling settles.
                    contentAdapter.reportVisibleItems(binding.recycleView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (needScrollUpdate) {
                    contentAdapter.reportVisibleItems(binding.recycleView);
                    needScrollUpdate = false;
                }
            }
        });

        contentAdapter.setItemClickListener(new ComicContentAdapter.ComicItemClickListener() {
            @Override
            public void onContentClick() {
                //阅读器被点击
                if (listener != null) {
                    listener.onReaderClosed();
                }
            }

            @Override
            public void onChapterVisible(String chapterId, int position) {
                // The page the adapter reports becomes the current page and is saved at once.
                ComicReaderView.this.position = position;
                saveReadPosition();
            }
        });
    }

    /**
     * 加载章节图片
     */
    public void loadChapterPictures(String responseData, String picDomain) {
        // Unlike loadChapterContent, this path needs no Chapter row, shows no toast and always
        // opens as a forward load.
        List<ComicChapterModel> models = parseChapters(responseData, picDomain);
        if (models != null && models.size() > 0) {
            showChapter(models, false);
        }
    }

    /**
     * 加载当前章节
     */
    public final void loadChapterContent(String data, boolean useCache) {

        // Requires document to be set; a missing Chapter row stops loading with nothing shown.
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(document.bookId, document.chapterId);
        if (chapter == null) return;
        String picDomain = chapter.cdn;

        // chapter.index is zero-based and the toast is one-based, so index 4 shows chapter 5.
        int index = chapter.index + 1;
        ToastAlone.showComicToastLong(getResources().getString(R.string.str_chapter)+index);

        List<ComicChapterModel> models = parseChapters(data, picDomain );
        if (models != null && models.size() > 0) {
            // useCache is passed on as isUp, so true (from the previous-chapter path) opens at the
            // last page.
            showChapter(models, useCache);
        }
    }

    public void setComicReaderListener(ComicReaderListener listener) {
        this.listener = listener;
    }

    public void setLoadDocument(XoFile document) {
        // Must be assigned before loadChapterContent, which reads document.bookId and chapterId.
        this.document = document;
        String data = readContent(document);
        document.showText = data;
        // 加载内容页
        loadChapterContent(data, false);

        getShowOtherInfo();
        if (listener != null) {
            listener.setProgress(document, 0);
            setReadChapterAndPosition(document);
        }
        this.chapterId = document.chapterId;
    }
}
