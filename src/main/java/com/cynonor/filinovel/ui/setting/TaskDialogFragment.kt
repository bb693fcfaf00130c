/*
 * Shows a task or award popup whose data comes from the host activity's AppViewModel rather than
 * from fragment arguments. initData uses the model's type to set close-button visibility, loads
 * the artwork, and reports the exposure. A tap on the artwork either claims an award through the
 * activity-scoped DialogViewModel or opens the sign page. The dialogLoadingStatus observer then
 * closes the popup. closeDialog hides the popup inside either unlock-chapter activity, or finishes
 * any other host activity.
 */
package com.cynonor.filinovel.ui.setting

import android.os.Bundle
import android.view.View
import com.module.common.base.model.DialogModel
import com.module.common.base.ui.BaseActivity
import com.module.common.base.ui.BaseFragment
import com.module.common.cache.DBCache
import com.module.common.log.FnLog
import com.module.common.rxbus.RxBus
import com.module.common.toast.ToastAlone
import com.module.common.utils.BusEvent
import com.cynonor.filinovel.R
import com.cynonor.filinovel.databinding.ActivityTaskDialogBinding
import com.cynonor.filinovel.ui.order.UnlockChapterActivity
import com.cynonor.filinovel.ui.order.WhiteUnlockChapterActivity
import com.cynonor.filinovel.utils.ImageLoaderUtils
import com.cynonor.filinovel.utils.JumpPageUtils
import com.cynonor.filinovel.viewmodels.AppViewModel
import com.cynonor.filinovel.viewmodels.DialogViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File

class TaskDialogFragment : BaseFragment<ActivityTaskDialogBinding?, DialogViewModel?>() {
    /**
     * Set from the "origin" argument in beforeInit; it stays an empty string when there are no
     * arguments, and becomes null when the bundle lacks that key.
     */
    private var origin: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_task_dialog
    }

    override fun getVariableId(): Int {
        return com.cynonor.filinovel.BR.dialogViewModel
    }

    override fun beforeInit() {
        super.beforeInit()
        val args = arguments
        if (args != null) {
            origin = args.getString("origin")
        }
    }

    override fun onBusEvent(event: BusEvent) {

    }

    override fun initData() {
        val dialogModel = getDialogModel()
        if (dialogModel != null) {
            val type = dialogModel.type
            // Type 1 shows the close button and type 2 hides it; any other type keeps the layout's
            // own visibility.
            if (type != null && type == 1) {
                binding?.dialogClose?.visibility = View.VISIBLE
            }else if(type != null && type == 2){
                binding?.dialogClose?.visibility = View.GONE
            }
        }

        if (dialogModel != null) {
            ImageLoaderUtils.setImageAutoRatioHeight(
                context,
                binding?.dialogBackGround,
                88,
                286,
                349
            )
            // A local file at imgPath is preferred; the remote img URL is used only when that file
            // does not exist.
            val imgPath = File(dialogModel.imgPath)
            if (imgPath.exists()) {
                ImageLoaderUtils.with(this)
                    .loadFileAutoDetectGif(imgPath, binding?.dialogBackGround)

            } else {
                ImageLoaderUtils.with(this)
                    .loadUrlAutoDetectGif(dialogModel.img, binding?.dialogBackGround)
            }
            if (viewModel != null) {
                viewModel!!.reportPopExposure(dialogModel.id, dialogModel.uniqueKey)
            }
            reportDialogShow(dialogModel)
        }

        // Runs on every initData, even when no dialog model is available.
        DBCache.getInstance().deleteCache("recharge")
    }

    override fun onLazyLoad() {

    }

    override fun initListener() {
        binding?.run {
            // Tapping outside the artwork closes with isUpData false, so no bus event is posted.
            root.setOnClickListener{
                closeDialog(false)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            dialogClose.setOnClickListener {
                closeDialog(false)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            dialogBackGround?.setOnClickListener {
                // Without a model the tap is only tracked and the popup stays open.
                val dialogModel = getDialogModel() ?: run {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                // Type 2 is not closed here: the popup closes once receivePopAward drives
                // dialogLoadingStatus, whose observer calls closeDialog(true).
                if (dialogModel.type == 2) {
                    if (viewModel != null) {
                        viewModel!!.receivePopAward(getDialogModel()?.id, dialogModel.uniqueKey)
                    }
                    reportDialogClick(dialogModel)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }

                // Only SIGN_TASK opens the sign page and logs a click; every other action just
                // closes without logging.
                if (dialogModel.actionType == "SIGN_TASK") {
                    JumpPageUtils.launchSignPage(
                        activity as BaseActivity<*, *>,
                        TaskDialogFragment::class.simpleName
                    )
                    closeDialog(false)
                    reportDialogClick(dialogModel)
                } else {
                    closeDialog(false)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }

    /**
     * WhiteUnlockChapterActivity is checked before UnlockChapterActivity. Only these two hosts can
     * post BusEvent(410000) when isUpData is true; any other host is simply finished and nothing
     * is posted.
     */
    fun closeDialog(isUpData: Boolean) {
        if (context is WhiteUnlockChapterActivity) {
            (context as WhiteUnlockChapterActivity?)!!.hideTaskDialogFragment()
            if (isUpData) RxBus.getDefault().post(BusEvent(410000))
        } else if (context is UnlockChapterActivity) {
            (context as UnlockChapterActivity?)!!.hideTaskDialog()
            if (isUpData) RxBus.getDefault().post(BusEvent(410000)
            )
        } else {
            (context as BaseActivity<*,*>).finish()
        }
    }

    /**
     * Reads the host's AppViewModel on each call, so the fragment must be attached to a
     * BaseActivity. It returns null when either the LiveData or its value is missing.
     */
    fun getDialogModel(): DialogModel? {
        val appViewModel = (context as BaseActivity<*,*>).getAppViewModel(
            AppViewModel::class.java
        ) as AppViewModel
        return if (appViewModel.getDialogModel() == null) {
            null
        } else appViewModel.getDialogModel()?.getValue()
    }

    override fun initObserver() {
        if (viewModel == null) {
            return
        }
        val dialogLoadingStatus = viewModel!!.dialogLoadingStatus
        // Any emission closes the popup with isUpData true. The success toast appears only for
        // true, so a false or null status still closes the popup and posts the event.
        dialogLoadingStatus?.observe(this) { status: Boolean? ->
            if (status == true) {
                ToastAlone.showShort(getString(R.string.str_successfully))
            }
            closeDialog(true)
        }
    }

    /**
     * Scoped to the activity, so this instance is shared with the host and with any other fragment
     * that asks for it.
     */
    override fun createViewModel(): DialogViewModel  = getActivityViewModel(
        DialogViewModel::class.java)


    fun reportDialogClick(dialogModel: DialogModel) {
        var module: String = ""
        val extrasObj= HashMap<String,Any>()

        // Type 1 maps to "rwtc", and type 2 maps to "jltc" with awardNum. Any other type logs an
        // empty module with no extras.
        if (dialogModel.type ==1) {
            module= "rwtc"
        } else if(dialogModel.type ==2){
            extrasObj["awardNum"] = "${dialogModel.awardNum}"
            module = "jltc"
        }
        FnLog.getInstance().logClick(module,"tcdj",null, extrasObj)
    }

    fun reportDialogShow(dialogModel: DialogModel?) {
        if(dialogModel==null){
            return
        }
        // Uses the same type-to-module mapping as reportDialogClick. id and awardNum are
        // stringified, so null values are sent as the text "null".
        var module:String = if(dialogModel.type ==1){
            "rwtc"
        } else if(dialogModel.type ==2){
            "jltc"
        } else{
            ""
        }



        var extrasObj= HashMap<String,Any>()
        extrasObj.put("page",pageName)
        extrasObj.put("module",module)
        extrasObj.put("id",dialogModel.id.toString() )
        extrasObj.put("awardNum",dialogModel.awardNum.toString() )
        FnLog.getInstance().logEvent("tczs",extrasObj )
    }
}
