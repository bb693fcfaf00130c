/*
 * Hosts the editor for writing a new chapter, editing an existing one, or, when opened with
 * forceBottomNote, editing only a chapter-end note that is returned to the caller with result code
 * 200. initData relies on the fields initView reads from the intent, so it must run after
 * initView; it loads an existing chapter through the view model and then lets refreshLayout switch
 * between note mode and chapter mode. Text watchers keep wordCount, titleWordCount and hasChanges
 * current through updateNextButton. Publishing and saving both end in saveChapter, which builds a
 * ChapterVo for viewModel.editChapter, and the editResult observers close the screen. Back presses
 * use hasChanges and channelPos to choose a discard or save dialog.
 */
package com.cynonor.filinovel.ui.writer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.module.common.base.listener.GNClickListener
import com.module.common.base.ui.BaseActivity
import com.module.common.db.entity.Book
import com.module.common.log.FnLog
import com.module.common.toast.ToastAlone
import com.module.common.utils.BusEvent
import com.module.common.utils.GsonUtils
import com.module.common.utils.StringUtil
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ActivityCreateChapterBinding
import com.cynonor.filinovel.model.ChapterVo
import com.cynonor.filinovel.ui.dialog.CenterCommonDialog
import com.cynonor.filinovel.ui.dialog.CommonBottomDialog
import com.cynonor.filinovel.ui.writer.view.WritingReleaseView
import com.cynonor.filinovel.ui.writer.view.WritingSettingView
import com.cynonor.filinovel.utils.ChapterSupport
import com.cynonor.filinovel.utils.CheckDoubleClick
import com.cynonor.filinovel.utils.CompatUtils
import com.cynonor.filinovel.viewmodels.CreateChapterViewModel
import com.cynonor.filinovel.viewmodels.WritingChapterModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.HashMap

class CreateChapterActivity : BaseActivity<ActivityCreateChapterBinding, CreateChapterViewModel>() {


    /**
     * Built on the first settings click and reused afterwards, so its view is bound only once,
     * with chapterBean, bookBean and bottomNoteContent as they were at that moment.
     */
    private var settingDialog: CommonBottomDialog? = null

    // 1为编辑已有章节
    var pageType = 0

    //章节类型
    var chapterType = 0
    /**
     * Recounted by the content watcher through ChapterSupport.getWordSize, and by refreshLayout in
     * note mode; saveChapter rejects fewer than 100, and note mode also rejects more than 150.
     */
    var wordCount: Long = 0 //章节字数
    /**
     * Only updated when the title is non-empty, so clearing the title keeps the last count;
     * saveChapter rejects more than 200 unless chapterType is 3.
     */
    var titleWordCount: Long = 0 //标题字数
    /**
     * When true, the title row and settings are hidden, and the text button returns the note to
     * the caller instead of publishing.
     */
    private var forceBottomNote = false //强制进入留言界面

    /**
     * Non-null means an existing chapter is being edited; initData then forces pageType to 1 and
     * loads its content.
     */
    private var chapterBean: WritingChapterModel.ChaptersBean.RecordsBean? =
        null

    var bookBean: Book? = null

    //不同入口
    var channelPos = 0

    //定时发布时间
    var publishTime: Long = 0

    // 0草稿，1直接发布
    var status = 1

    /**
     * Can become null, because getStringExtra returns null when the extra is absent and
     * onActivityResult stores the returned extra as is.
     */
    var bottomNoteContent: String? = "" //章节留言

    /**
     * Snapshot of title plus content, taken once after the chapter loads; updateNextButton
     * compares against it when pageType is 1.
     */
    private var initialContent: String? = "" //初始内容

    /**
     * Nullable, so readers compare it with == true rather than using it directly.
     */
    private var hasChanges: Boolean? = false
    /**
     * When false, saveChapter sends publishTime 0; otherwise it keeps publishTime and sends status
     * 0.
     */
    var forceSave: Boolean? = false

    /**
     * Called from the editResult observer, so it sees the status saveChapter left behind; a draft
     * save sets status to 0 and is therefore never logged.
     */
    private fun reportPublishEvent(chaperId: String) {

        if (status == 0) {
            return
        }

        val extendData = HashMap<String, Any>()

        extendData["chapterType"] = chapterType
        extendData["chapterId"] = chaperId
        extendData["words"] = wordCount

        FnLog.getInstance().logClick("xzxjzjy", "fbcg", null, extendData)
    }

    /**
     * A null view is ignored, and any exception from the input service is discarded, so this can
     * be called from onDestroy and from scroll touches without extra checks.
     */
    private fun hideInput(view: View?) {
        try {
            if (view == null) {
                return
            }
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is only asked to hide when the input method reports it is active.
            if (inputManager.isActive) {
                val inputManager2 =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager2.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Results are serialized to JSON and read by field name, so only the "content" and "id" keys
     * matter here; a missing key makes asString throw, which the catch blocks swallow.
     */
    override fun initObserver() {
        viewModel.createResult.observe(this) { aBoolean: Any? ->
            try {
                if (aBoolean == null) {
                    return@observe
                }
                val json = GsonUtils.toJson(aBoolean)
                val jsonElement = com.google.gson.JsonParser().parse(json)
                val jsonObject = jsonElement.asJsonObject
                val content = jsonObject["content"].asString
                if (!StringUtil.isEmpty(content)) {
                    binding!!.content.setText(content)
                }
                // The snapshot is taken only while it is still empty. For example, title "Ch1"
                // with content "abc" gives "Ch1abc". The setText above already ran the content
                // watcher against an empty snapshot and marked a change, so the refresh that
                // follows recomputes hasChanges against the real snapshot.
                if (pageType == 1 && StringUtil.isEmpty(initialContent)) {
                    //只在第一次记录初始内容
                    initialContent =
                        "" + binding!!.chapterName.text + binding!!.content.text
                    //初始时刷新按钮
                    updateNextButton()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only dismisses the loading indicator; the screen stays open so the user can retry.
        viewModel.error.observe(this) { aBoolean: Any? -> dismissLoading() }
        // Two observers are registered on editResult, and each receives every value. This one
        // shows the success toast and finishes even for a null value.
        viewModel.editResult.observe(this) { aBoolean: Any? ->
            ToastAlone.showShort(
                0,
                getString(R.string.str_complied_successfully)
            )
            finish()
        }
        // A null result finishes the screen without logging; otherwise the returned chapter id
        // feeds reportPublishEvent before finishing.
        viewModel.editResult.observe(this) { item ->
            if (item == null) {
                finish()
                return@observe
            }

            try {
                val json = GsonUtils.toJson(item)
                val jsonElement = com.google.gson.JsonParser().parse(json)
                val jsonObject = jsonElement.asJsonObject
                val id= jsonObject["id"].asString

                if (!StringUtil.isEmpty(id)) {
                    reportPublishEvent(id)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            finish()
        }
    }

    override fun isDarkStatusIcon(): Boolean = true
    /**
     * Type 1 offers discard: confirm finishes and cancel keeps editing. Any other type offers
     * save: confirm saves a draft through saveChapter(true) and cancel finishes without saving.
     * With dialogVisibility false, type 1 does nothing and the other type saves at once without a
     * dialog.
     */
    fun showExitDialog(type: Int, dialogVisibility: Boolean) {

        //type=1 确认退出，type=2 保存章节

        if (type == 1) {
            if (!dialogVisibility) {
                return
            }
            val dialog = CenterCommonDialog(this,pageName,1)
            dialog.setPageName(pageName)
            dialog.setOnCheckListener(object : CenterCommonDialog.OnCheckListener {
                override fun onConfirm() {
                    finish()
                }

                override fun cancel() {

                }

            })
            dialog.showWithTexts(
                "",
                getString(R.string.str_exit_tip),
                getString(R.string.str_discard),
                getString(R.string.str_cancel)
            )
            dialog.setConfirmTextColor(android.graphics.Color.parseColor("#007AFF"))
            dialog.setCancelTextColor(android.graphics.Color.parseColor("#007AFF"))

        } else {

            if (!dialogVisibility) {
                saveChapter(true)
                return
            }

            val dialog = CenterCommonDialog(this,pageName,1)
            dialog.setPageName(pageName)
            dialog.setOnCheckListener(object : CenterCommonDialog.OnCheckListener {
                override fun onConfirm() {
                    saveChapter(true)
                }

                override fun cancel() {
                    finish()
                }

            })
            dialog.showWithTexts(
                "",
                getString(R.string.str_exit_tip2),
                getString(R.string.str_save),
                getString(R.string.str_discard)
            )
            dialog.setConfirmTextColor(android.graphics.Color.parseColor("#007AFF"))
            dialog.setCancelTextColor(android.graphics.Color.parseColor("#007AFF"))
        }
    }

    override fun createViewModel(): CreateChapterViewModel {
        return getActivityViewModel<CreateChapterViewModel>(CreateChapterViewModel::class.java)
    }

    /**
     * The checks run in order and the first failure shows a toast and returns. In note mode, more
     * than 150 words fails first and the title is not required. The 200-word title limit is
     * skipped for chapterType 3. Fewer than 100 content words always fails, so a 160-word note is
     * rejected, and so is a 90-word chapter.
     */
    fun saveChapter(isSave: Boolean) {
        if (forceBottomNote && wordCount.toInt() > 150) {
            ToastAlone.showShort(
                0,
                getString(R.string.str_bottom_note_word_count)
            )
            return

        } else if (!forceBottomNote && (StringUtil.isEmpty(binding!!.chapterName.text.toString()))) {
            ToastAlone.showShort(
                0,
                getString(R.string.str_writing_toast_chapter_title)
            )
            return
        } else if (chapterType != 3 && titleWordCount.toInt() > 200) {
            ToastAlone.showShort(
                0,
                getString(R.string.str_name_word_count)
            )
            return
        } else if (wordCount.toInt() < 100) {
            ToastAlone.showShort(
                0,
                getString(R.string.str_content_word_count)
            )
            return
        }
        // An empty id tells editChapter that this is a new chapter.
        val chapterId = if (chapterBean != null) chapterBean!!.id else ""
        // A draft save forces status 0. A publish sets status 1 only for channelPos 0 or 1; any
        // other channelPos keeps the current status.
        if (isSave) {
            status = 0
        }else if(channelPos == 0 || channelPos == 1){
            status = 1
        }
        // The steps below resolve the type. Type 1 with a note drops the note and stays 1. A
        // non-empty note, or a draft save in note mode, gives type 2, and type 2 without a note
        // falls back to 0. For example, type 0 with note "thanks" becomes 2, and a draft save in
        // note mode with the note already cleared goes 2 then 0.
        if (chapterType == 1 && !StringUtil.isEmpty(bottomNoteContent)) {
            //有主题结尾带留言提交 普通章节
            bottomNoteContent = ""
            chapterType = 1
        }
        if ((isSave && forceBottomNote) || !StringUtil.isEmpty(bottomNoteContent)) {
            //主题章节带留言提交
            chapterType = 2
        }
        if (chapterType == 2 && StringUtil.isEmpty(bottomNoteContent)) {
            //防止bug
            chapterType = 0
        }
        // Local copies leave the fields untouched. When forceSave is false the chapter goes out
        // with publishTime 0; otherwise the stored publishTime is kept and the status is forced to
        // draft.
        var publishTime = publishTime
        var status2 = status
        if (forceSave == false) {
            publishTime = 0
        } else {
            status2 = 0
        }
        val chapterVo = ChapterVo(
            binding?.chapterName?.text.toString(), binding?.content?.text.toString(),
            chapterId, bookBean?.language, bottomNoteContent, publishTime, status2, chapterType
        )
        // Loading is cleared by the error observer on failure; on success the editResult observers
        // finish the screen.
        showLoading()
        viewModel.editChapter(bookBean?.bookId, chapterVo)
    }

    /**
     * channelPos 2 is folded into 0 before status is seeded from it. When a chapter is passed in,
     * its stored status, type and note replace the intent values, and its content is fetched
     * asynchronously into createResult.
     */
    override fun initData() {
        if (channelPos == 2) {
            channelPos = 0
        }
        status = channelPos
        //点击章节
        if (chapterBean != null) {
            if (!StringUtil.isEmpty(chapterBean!!.chapterName)) {
                binding!!.chapterName.setText(chapterBean!!.chapterName)
            }
            status = chapterBean!!.status
            chapterType = chapterBean!!.type
            pageType = 1
            bottomNoteContent = chapterBean!!.note
            showLoading()
            viewModel!!.createChapter(
                chapterBean!!.bookId,
                chapterBean!!.id, chapterBean!!.filePath
            )
        }
        refreshLayout()
    }

    /**
     * The intent key "channalPos" must match the caller's spelling exactly. Both serializable
     * extras are cast directly to their types when present.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        val intent = intent
        if (intent != null) {
            val chapterSeri = intent.getSerializableExtra("chapterBean")
            val bookSeri = intent.getSerializableExtra("bookBean")

            //不同入口
            channelPos = intent.getIntExtra("channalPos", 0)

            forceBottomNote = intent.getBooleanExtra("forceBottomNote", false)
            bottomNoteContent = intent.getStringExtra("bottomNoteContent")
            pageType = intent.getIntExtra("pageType", 0)

            if (chapterSeri != null) {
                chapterBean = chapterSeri as WritingChapterModel.ChaptersBean.RecordsBean
            }
            if (bookSeri != null) {
                bookBean = bookSeri as Book
            }
        }

        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)

        // Pads the root by the status bar height so the toolbar starts below it.
        binding!!.rootLayout.setPadding(0, statusBarHeight, 0, 0)

        binding!!.inputCount.text = "0 " + getString(R.string.str_words)
    }

    /**
     * Note mode always counts as changed and enables the gradient text button. For pageType 1,
     * hasChanges is whether title plus content differs from the snapshot; the image button is
     * disabled only when nothing changed, the status is not 0 and the type is not 2, otherwise it
     * is left as is or enabled. Other page types always enable it and count any non-empty content
     * as a change, ignoring the title.
     */
    fun updateNextButton() {
        if (forceBottomNote) {
            //作品章节的主题过来
            hasChanges = true
            binding!!.next.setEnabled(true)
            binding!!.next.setGradientStartColor(ContextCompat.getColor(this, R.color.color_100_E84484))
                .setGradientEndColor(ContextCompat.getColor(this, R.color.color_100_F5511E)).applyGradient()
            binding!!.next.setTextColor(ContextCompat.getColor(this, R.color.white))
            return
        }
        if (pageType == 1) {
            //只在 pageType == 1 时判断内容变化
            val currentContent = "" + binding!!.chapterName.text + binding!!.content.text
            hasChanges = currentContent != initialContent

            if (currentContent == initialContent && status != 0) {
                if (chapterType != 2) {
                    binding!!.nextImg.isEnabled = false
                    binding!!.nextImg.setImageResource(R.drawable.icon_write_chapter_next_gray)
                }
            }  else {
                binding!!.nextImg.isEnabled = true
                binding!!.nextImg.setImageResource(R.drawable.icon_write_chapter_next)
            }
        } else {
            // 其他 pageType 始终启用按钮，内容不为空时视为有改动
            binding!!.nextImg.isEnabled = true
            binding!!.nextImg.setImageResource(R.drawable.icon_write_chapter_next)
            hasChanges = !StringUtil.isEmpty(binding!!.content.text.toString())
        }
    }

    override fun onBusEvent(event: BusEvent?) {}
    override fun getVariableId(): Int {
        return com.cynonor.filinovel.BR.createChapterViewModel
    }

    /**
     * Keeps the enabled flag and the icon in step, using the same icon pair as updateNextButton.
     */
    fun setNextEnabled(enable: Boolean) {
        if (enable) {
            binding!!.nextImg.isEnabled = true
            binding!!.nextImg.setImageResource(R.drawable.icon_write_chapter_next)
        } else {
            binding!!.nextImg.isEnabled = false
            binding!!.nextImg.setImageResource(R.drawable.icon_write_chapter_next_gray)
        }
    }

    /**
     * Note mode hides the title row through its parent, the settings, the centre title and the
     * image button, shows the text button labelled save, and loads the note into the content
     * field, which also runs the content watcher. Chapter mode shows the centre title only for a
     * new page or channelPos 0.
     */
    fun refreshLayout() {
        if (forceBottomNote) {
            //作品章节的主题过来
            (binding!!.chapterName.parent as View).visibility = View.GONE
            binding!!.setting.visibility = View.GONE
            // bottomNoteContent may be null here, and the word count below is taken from that same
            // value.
            binding!!.content.setText(bottomNoteContent)
            val hintContent = SpannableString(getString(R.string.str_writing_bottom_note_hint))
            binding!!.content.hint = hintContent
            binding!!.next.text = getString(R.string.str_save)
            wordCount = ChapterSupport.getWordSize(bottomNoteContent)
            binding?.inputCount?.text =
                wordCount.toString() + " " + getString(R.string.str_words)

            binding!!.toolbarLine.visibility = View.VISIBLE
            binding!!.tvCenter.visibility = View.GONE
            binding!!.nextImg.visibility = View.GONE
            binding!!.next.visibility = View.VISIBLE

        }else {
            (binding!!.chapterName.parent as View).visibility = View.VISIBLE
            binding!!.setting.visibility = View.VISIBLE
            binding!!.nextImg.visibility = View.VISIBLE
            binding!!.next.visibility = View.GONE
            if (pageType == 0 || channelPos == 0) {
                binding!!.tvCenter.visibility = View.VISIBLE
            } else {
                binding!!.tvCenter.visibility = View.GONE
            }
        }
        updateNextButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200 is the result code this activity sets in note mode, so this handles an edited note
        // coming back from another instance.
        if (resultCode == 200 && data != null) {
            //从留言编辑界面返回
            if (!bottomNoteContent.equals(
                    data.getStringExtra("bottomNoteContent"),
                    ignoreCase = false
                )
            ) {
                // Only a different note re-enables the text button and marks a change; the stored
                // note is replaced in either case, and may become null.
                binding!!.next.setEnabled(true)
                binding!!.next.setGradientStartColor(ContextCompat.getColor(this, R.color.color_100_E84484))
                    .setGradientEndColor(ContextCompat.getColor(this, R.color.color_100_F5511E)).applyGradient()
                binding!!.next.setTextColor(ContextCompat.getColor(this, R.color.white))
                hasChanges = true
            }
            bottomNoteContent = data.getStringExtra("bottomNoteContent")
        }
    }

    /**
     * Returns early when a dialog was shown, so the system back action is skipped.
     */
    override fun onBackPressed() {
        if (handleBackPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is hidden for both input fields after destruction.
        hideInput(binding?.chapterName)
        hideInput(binding?.content)
    }

    override fun useImmersiveBar(): Boolean {
        return false
    }

    /**
     * For an edited chapter under channelPos 0, a changed type or a missing chapterBean also
     * counts as a change. Under channelPos 0 with changes, note mode offers discard and chapter
     * mode offers save. Under channelPos 1, a new non-note chapter offers save and everything else
     * offers discard. Any other case returns false and lets back work as usual.
     */
    fun handleBackPress(): Boolean {
        //类型不一样也需要提示保存
        if (pageType == 1 && (chapterBean == null || chapterBean!!.type != chapterType) && channelPos == 0) {
            hasChanges = true
        }

        if (channelPos == 0 && hasChanges == true) {
            if (forceBottomNote) {
                //作品章节的主题过来,需要特殊处理
                showExitDialog(1, true)
            } else {
                showExitDialog(2, true)
            }
            return true
        } else if (channelPos == 1 && hasChanges == true) {
            if (pageType == 0 && !forceBottomNote) {
                showExitDialog(2, true)
            } else {
                showExitDialog(1, true)
            }
            return true
        }
        return false
    }

    override fun getNavBarColorRes(): Int {
        // 返回 XML 中定义的颜色资源 ID
        return R.color.transparent
    }

    override fun getLayoutId(): Int {
         return R.layout.activity_create_chapter
    }

    override fun initListener() {
        binding!!.reLeft.setOnClickListener { v: View? ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding!!.content.addTextChangedListener(object : TextWatcher {
            // Holds the text as it was before each edit, so afterTextChanged can tell growth from
            // deletion.
            var previousContent: String = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousContent = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                updateNextButton()
                if (StringUtil.isEmpty(s.toString())) {
                    wordCount = 0
                    binding?.inputCount?.text = "0 " + getString(R.string.str_words)
                    return
                } else {
                    // Only warns when note mode is on, the text grew, and the count is above 150.
                    // Any shrink resets the grey colour even while still above 150: for example,
                    // 152 words trimmed to 151 turns grey.
                    wordCount = ChapterSupport.getWordSize(s.toString())
                    // 如果输入内容增加且超过150，提示用户,并字体变红
                    if (forceBottomNote && s.length > previousContent.length && wordCount > 150) {
                        ToastAlone.showShort(
                            0,
                            getString(R.string.str_bottom_note_word_count)
                        )
                        binding?.inputCount?.setTextColor(
                            CompatUtils.getColor(
                                R.color.color_100_E33E33
                            )
                        )
                    } else {
                        binding?.inputCount?.setTextColor(
                            CompatUtils.getColor(
                                R.color.color_100_B0B7BD
                            )
                        )
                    }

                    binding?.inputCount?.text =
                        wordCount.toString() + " " + getString(R.string.str_words)
                }
            }
        })

        binding!!.chapterName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateNextButton()
                // An emptied title returns early and keeps the previous titleWordCount.
                if (StringUtil.isEmpty(s.toString())) {
                    return
                } else {
                    titleWordCount = ChapterSupport.getWordSize(s.toString())
                }
            }
        })

        binding!!.setting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A fast double click is only tracked and otherwise ignored.
                if ((CheckDoubleClick.isFastDoubleClick())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (settingDialog == null) {
                    settingDialog = CommonBottomDialog(
                        this@CreateChapterActivity,
                        R.style.commonBottomSheetDialog
                    )
                    val writingSettingView =
                        WritingSettingView(this@CreateChapterActivity)
                    settingDialog!!.setContentView(writingSettingView)

                    writingSettingView.bindData(chapterBean, bookBean)

                    writingSettingView.setCheckSigningDeleteListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View) {
                            // Submission needs an existing chapter and sends the current status as
                            // a string; the dialog closes either way.
                            if (chapterBean != null) {

                                //申请提审
                                showLoading()
                                viewModel.submitChapter(
                                    chapterBean!!.bookId,
                                    chapterBean!!.id, status.toString()
                                )
                            }
                            settingDialog!!.dismiss()
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    })

                    // This listener only closes the dialog, and the note is passed in as it was
                    // when the dialog was first built.
                    writingSettingView.bindChapterEndNote(object :
                        View.OnClickListener {
                        override fun onClick(v: View) {

                            settingDialog!!.dismiss()
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)

                        }
                    }, bottomNoteContent)
                }
                settingDialog!!.show()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        binding!!.nextImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // A new sheet is built on every click, so it always reflects the current title,
                // type, word count and status.
                val dialog = CommonBottomDialog(this@CreateChapterActivity, R.style.commonBottomSheetDialog)
                val bottomPublishView = WritingReleaseView(this@CreateChapterActivity)
                dialog.setContentView(bottomPublishView)
                dialog.show()
                val bookName: String? = bookBean?.bookName
                bottomPublishView.bindChapterData(
                    bookName,
                    binding?.chapterName?.text.toString(), chapterType, wordCount,
                    chapterBean, pageType, status
                )
                bottomPublishView.setOnConfirmListener(object : GNClickListener {
                    // These checks run before saveChapter. Type 1 needs a contract status of
                    // SIGNED or ARCHIVED. The title and word checks repeat saveChapter's
                    // chapter-mode checks.
                    override fun onClickWithData(view: View?, publisthChecked: Any?) {
                        if (CheckDoubleClick.isFastDoubleClick()) {
                            return
                        }
                        if (binding == null) {
                            return
                        }
                        val contractStatus: String? = bookBean?.contractStatus
                        if (chapterType == 1
                            && (TextUtils.isEmpty(contractStatus) || ("SIGNED" != contractStatus && "ARCHIVED" != contractStatus))
                        ) {
                            ToastAlone.showShort(
                                0,
                                getString(R.string.str_signed_tips)
                            )
                            return
                        }
                        if (!forceBottomNote && StringUtil.isEmpty(binding!!.chapterName.text.toString())) {
                            ToastAlone.showShort(
                                0,
                                getString(R.string.str_writing_toast_chapter_title)
                            )
                            return
                        } else if (chapterType != 3 && titleWordCount.toInt() > 200) {
                            ToastAlone.showShort(
                                0,
                                getString(R.string.str_name_word_count)
                            )
                            return
                        } else if (wordCount.toInt() < 100) {
                            ToastAlone.showShort(
                                0,
                                getString(R.string.str_content_word_count)
                            )
                            return
                        }
                        // 如果有选择计划发布的时间，距离当前时间不足14分钟，则需要提示用户
                        if (publisthChecked as Boolean && publishTime - System.currentTimeMillis() < 600000 + 240000) {
                            ToastAlone.showShort(
                                0,
                                getString(R.string.str_auto_publish_tips)
                            )
                            return
                        } else if (pageType == 0 && bookBean != null && "0".equals(bookBean!!.noteStatus)) {
                            ToastAlone.showShort(
                                0,
                                getString(R.string.str_writing_error_tip3)
                            )
                            return
                        }

                        saveChapter(false)
                        dialog.dismiss()
                    }
                })
                bottomPublishView.setOnCancelListener(object : GNClickListener {
                    override fun onClick(view: View) {
                        dialog.dismiss()
                    }
                })
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        // Only does work in note mode: the note is capped at 150 words, returned under result code
        // 200, and the screen closes.
        binding!!.next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (forceBottomNote) {
                    //作品章节的主题过来，保存留言后返回
                    if (wordCount.toInt() > 150) {
                        ToastAlone.showShort(
                            0,
                            getString(R.string.str_bottom_note_word_count)
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    val intent = Intent()
                    intent.putExtra("bottomNoteContent", binding?.content?.text.toString())
                    setResult(200, intent)
                    finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                } else {

                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        })

        //滑动时隐藏键盘输入框
        binding!!.scrollView.setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                hideInput(binding!!.content)
                hideInput(binding!!.chapterName)
            }
            // Returning false leaves the touch to the scroll view, so scrolling still works while
            // the keyboard is hidden.
            false
        }
    }
}
