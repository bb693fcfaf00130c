/*
 * Drives the author-note switch, the chapter-end-note entry and the delete button of the chapter
 * editor, reading and writing chapter state on the hosting CreateChapterActivity that every cast
 * here assumes is the context. bindData must run first: it stores the book and record, marks the
 * contract as signed for SIGNED or ARCHIVED status, and sets which rows are visible from the
 * activity's channel, page type and chapter type. Releasing a touch on the switch calls
 * showNoteDialog, which may refuse with a toast, toggle at once, or show a confirmation dialog
 * whose confirm runs onNoteSwitchClick. Every toggle writes chapter type 1 (note on) or 0 (off)
 * back to the activity.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.db.entity.Book;
import com.module.common.toast.ToastAlone;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewWritingSettingBinding;
import com.cynonor.filinovel.ui.dialog.CenterCommonDialog;
import com.cynonor.filinovel.ui.dialog.NoteSwtichDialog;
import com.cynonor.filinovel.ui.writer.CreateChapterActivity;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.viewmodels.WritingChapterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

// 作者留言&删除按钮
public class WritingSettingView extends ConstraintLayout {
    public ViewWritingSettingBinding binding;
    /**
     * Created on the first showNoteDialog call that passes the review check, then reused.
     */
    public NoteSwtichDialog noteSwitchDialog;

    /**
     * Set by bindData. showNoteDialog and onNoteSwitchClick read its check info in channel 1 when
     * the page type is not 0, so it must be non-null by then.
     */
    public WritingChapterModel.ChaptersBean.RecordsBean chapterRecord;

    public Book book;

    /**
     * Only bindData sets this, and only to true, so once signed it stays signed for the life of
     * the view.
     */
    public boolean contractSigned = false;

    public WritingSettingView(Context context) {
        super(context);
        initBinding();
        initTouchListener();
    }

    private void initTouchListener() {
        // Returning false lets the switch handle the touch as usual; only the release (ACTION_UP)
        // starts the note logic.
        binding.noteSwitch.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showNoteDialog();
                }
                return false;
            }
        });
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.view_writing_setting,this,true);
    }


    public void bindData(WritingChapterModel.ChaptersBean.RecordsBean record, Book bookBean) {
        // 签约状态

        if(bookBean != null && !TextUtils.isEmpty(bookBean.getContractStatus())) {
            if("SIGNED".equals(bookBean.getContractStatus()) || "ARCHIVED".equals(bookBean.getContractStatus())) {
                contractSigned = true;
            }
        }
        book = bookBean;
        chapterRecord = record;
        // 作者留言
        binding.noteSwitch.setCanScroll(false);
        // The switch starts checked for chapter type 1, and the end-note row is hidden while it is
        // checked.
        binding.noteSwitch.setChecked(((CreateChapterActivity)getContext()).getChapterType() == 1);
        binding.chapterEndNote.setVisibility(binding.noteSwitch.isChecked()?GONE:VISIBLE);


        // In channel 1, page type 0 shows both rows. Otherwise chapter type 0 hides both, type 1
        // shows the switch row checked with the end note hidden, type 2 hides the switch row and
        // shows the end note, and any other type shows both.
        if(((CreateChapterActivity)getContext()).getChannelPos() == 1 ) {

            if(((CreateChapterActivity)getContext()).getPageType()==0) {
                ((ViewGroup)binding.noteSwitch.getParent()).setVisibility(VISIBLE);

                binding.chapterEndNote.setVisibility(VISIBLE);
            } else {
                if(((CreateChapterActivity)getContext()).getChapterType() == 0) {
                    ((ViewGroup)binding.noteSwitch.getParent()).setVisibility(GONE);

                    binding.chapterEndNote.setVisibility(GONE);
                } else {
                    if(((CreateChapterActivity)getContext()).getChapterType() == 1) {
                        ((ViewGroup)binding.noteSwitch.getParent()).setVisibility(VISIBLE);

                        binding.noteSwitch.setChecked(((CreateChapterActivity)getContext()).getChapterType() == 1);
                        binding.chapterEndNote.setVisibility(GONE);
                    }else if(((CreateChapterActivity)getContext()).getChapterType()==2) {
                        ((ViewGroup)binding.noteSwitch.getParent()).setVisibility(GONE);
                        binding.chapterEndNote.setVisibility(VISIBLE);
                    } else {
                        ((ViewGroup)binding.noteSwitch.getParent()).setVisibility(VISIBLE);
                        binding.chapterEndNote.setVisibility(VISIBLE);
                    }
                }
            }
        } else {
            // Outside channel 1, chapter type 1 keeps the end note hidden from above; every other
            // type shows both rows.
            binding.noteSwitch.setChecked(((CreateChapterActivity)getContext()).getChapterType() == 1);
            if(((CreateChapterActivity)getContext()).getChapterType() != 1) {
                ((ViewGroup)binding.noteSwitch.getParent()).setVisibility(VISIBLE);
                binding.chapterEndNote.setVisibility(VISIBLE);
            }
        }

        // Deleting is offered only for an existing chapter, so a new chapter with a null record
        // has no delete button.
        if(record!=null) {
            binding.deleteChapter.setVisibility(VISIBLE);
        } else {
            binding.deleteChapter.setVisibility(GONE);
        }
    }


    /**
     * Checks run in a fixed order: first the review block, in channel 1 for page types other than
     * 0 when the status is UNCHECK, CHECKING or REFUSE, then the contract check. Only after both
     * does the switch change or a dialog open.
     */
    public void showNoteDialog() {

        if(((CreateChapterActivity)getContext()).getChannelPos() == 1 ) {

            if(((CreateChapterActivity)getContext()).getPageType()!=0 &&
                    chapterRecord.getCheckInfo()!=null &&
                    ("UNCHECK".equals(chapterRecord.getCheckInfo().getCheckStatus()) ||
                            "CHECKING".equals(chapterRecord.getCheckInfo().getCheckStatus())||
                            "REFUSE".equals(chapterRecord.getCheckInfo().getCheckStatus())
                    )) {
                ToastAlone.showShort(0, getContext().getString(R.string.str_checking_note));
                return;
            }
        }

        if(noteSwitchDialog == null){
            noteSwitchDialog = new NoteSwtichDialog(getContext());
        }


        // The confirm listener is set again on every call, replacing the previous one on the
        // reused dialog.
        noteSwitchDialog.setConfirmListener(v -> onNoteSwitchClick(v));

        if(!contractSigned) { // 签约
            ToastAlone.showShort(0, getContext().getString(R.string.str_signed_tips));
            return ;
        }

        // In channel 0, turning the note on (chapter type 0 or 2) asks for confirmation first.
        // Turning it off (type 1) toggles at once. Example: type 2 shows the open dialog, and
        // confirming sets the type to 1.
        if(((CreateChapterActivity)getContext()).getChannelPos() == 0) {
            if (((CreateChapterActivity) getContext()).getChapterType() == 0 || ((CreateChapterActivity) getContext()).getChapterType() == 2) {
                noteSwitchDialog.setTitle(getContext().getString(R.string.str_writing_dialog_note_open_title));
                noteSwitchDialog.setSubTitle(getContext().getString(R.string.str_writing_dialog_note_open));
                noteSwitchDialog.show();
            } else {
                binding.noteSwitch.setChecked(!binding.noteSwitch.isChecked());
                //开启或关闭作者手记
                ((CreateChapterActivity) getContext()).setChapterType(binding.noteSwitch.isChecked() ? 1 : 0);
                if (((CreateChapterActivity) getContext()).getChannelPos() != 1) {
                    binding.chapterEndNote.setVisibility(binding.noteSwitch.isChecked() ? GONE : VISIBLE);
                }
            }
        }else if(((CreateChapterActivity)getContext()).getChannelPos() == 1) {
            // In channel 1, switching off an existing note on page type 1 needs confirmation;
            // onNoteSwitchClick does the toggle.
            if(((CreateChapterActivity)getContext()).getChapterType()==1 && ((CreateChapterActivity)getContext()).getPageType() == 1) {
                noteSwitchDialog.setTitle(getContext().getString(R.string.str_writing_dialog_note_close_title));
                noteSwitchDialog.setSubTitle(getContext().getString(R.string.str_writing_dialog_nomal_close));
                noteSwitchDialog.show();
                return ;
            }else if(((CreateChapterActivity)getContext()).getPageType() == 0) {
                if (((CreateChapterActivity) getContext()).getChapterType() == 0 || ((CreateChapterActivity) getContext()).getChapterType() == 2) {
                    noteSwitchDialog.setTitle(getContext().getString(R.string.str_writing_dialog_note_open_title));
                    noteSwitchDialog.setSubTitle(getContext().getString(R.string.str_writing_dialog_note_open));
                    noteSwitchDialog.show();
                }else {
                    binding.noteSwitch.setChecked(!binding.noteSwitch.isChecked());
                    //开启或关闭作者手记
                    ((CreateChapterActivity) getContext()).setChapterType(binding.noteSwitch.isChecked() ? 1 : 0);
                    binding.chapterEndNote.setVisibility(binding.noteSwitch.isChecked() ? GONE : VISIBLE);
                }
            } else {
                // Any other page type toggles directly unless the chapter is still awaiting or
                // under review.
                if (chapterRecord.getCheckInfo() != null &&
                        ("UNCHECK".equals(chapterRecord.getCheckInfo().getCheckStatus()) ||
                                "CHECKING".equals(chapterRecord.getCheckInfo().getCheckStatus()))) {
                    ToastAlone.showShort(0, getContext().getString(R.string.str_checking_note));
                } else {
                    binding.noteSwitch.setChecked(!binding.noteSwitch.isChecked());
                    //开启或关闭作者手记
                    ((CreateChapterActivity) getContext()).setChapterType(binding.noteSwitch.isChecked() ? 1 : 0);
                }
            }
        }
    }

    /**
     * Runs when the note dialog is confirmed and repeats the toggle that showNoteDialog deferred.
     * The channel 1 page-type branches decide whether the end-note row follows the switch.
     */
    private void onNoteSwitchClick(View v) {
        if(CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if(binding == null)
        {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;}


        if(((CreateChapterActivity)getContext()).getChannelPos() == 1 ) {

            if(((CreateChapterActivity)getContext()).getPageType()==0) {
                binding.noteSwitch.setChecked(!binding.noteSwitch.isChecked());
                //开启或关闭作者手记
                ((CreateChapterActivity)getContext()).setChapterType(binding.noteSwitch.isChecked()?1:0);

                binding.chapterEndNote.setVisibility(binding.noteSwitch.isChecked() ? GONE : VISIBLE);
            } else {
                if(chapterRecord.getCheckInfo()!=null &&
                        ("UNCHECK".equals(chapterRecord.getCheckInfo().getCheckStatus()) ||
                                "CHECKING".equals(chapterRecord.getCheckInfo().getCheckStatus()))) {
                    ToastAlone.showShort(0, getContext().getString(R.string.str_checking_note));
                } else {
                    // This is read before the toggle below, so it catches a type-1 record whose
                    // note is being switched off, and it re-enables the activity's next step.
                    if (chapterRecord.getType() == 1) {
                        if(binding.noteSwitch.isChecked() ) {
                            ((CreateChapterActivity)getContext()).setNextEnabled(true);
                        }
                    }
                    binding.noteSwitch.setChecked(!binding.noteSwitch.isChecked());
                    //开启或关闭作者手记
                    ((CreateChapterActivity)getContext()).setChapterType(binding.noteSwitch.isChecked()?1:0);

                }
            }
        } else {
            binding.noteSwitch.setChecked(!binding.noteSwitch.isChecked());
            //开启或关闭作者手记
            ((CreateChapterActivity)getContext()).setChapterType(binding.noteSwitch.isChecked()?1:0);
            if (((CreateChapterActivity) getContext()).getChannelPos() != 1) {
                binding.chapterEndNote.setVisibility(binding.noteSwitch.isChecked() ? GONE : VISIBLE);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bindChapterEndNote(View.OnClickListener listener, String endNote) {
        // The end-note row only gets a click handler here; the content comes from the activity
        // when the new screen opens.
        binding.chapterEndNote.setOnClickListener(v -> onChapterEndNoteClick(listener, v));
    }

    private void onChapterEndNoteClick(View.OnClickListener listener, View v) {

        if(!contractSigned) { // 签约
            ToastAlone.showShort(0, getContext().getString(R.string.str_signed_tips));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return ;
        }

        // The caller's listener runs before the new screen starts. The launched
        // CreateChapterActivity gets the book, channel under the key channalPos, current bottom
        // note, page type and forceBottomNote true, and its result returns under request code 200.
        listener.onClick(v);
        Intent intent = new Intent(getContext(), CreateChapterActivity.class);
        intent.putExtra("bookBean", book);
        intent.putExtra("channalPos", ((CreateChapterActivity)getContext()).getChannelPos());

        intent.putExtra("bottomNoteContent", ((CreateChapterActivity)getContext()).getBottomNoteContent());

        intent.putExtra("forceBottomNote", true);

        intent.putExtra("pageType", ((CreateChapterActivity)getContext()).getPageType());
        ((CreateChapterActivity)getContext()).startActivityForResult(intent, 200);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    // 确认删除
    private void onDeleteClick(View.OnClickListener listener, View v ) {
        // A signed chapter can be deleted only while the activity's status is 0; otherwise a toast
        // explains why and no dialog opens.
        if(contractSigned && ((CreateChapterActivity)getContext()).getStatus() != 0) {
            ToastAlone.showShort(0, getContext().getString(R.string.str_writing_delete_tip));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return ;
        }
        CenterCommonDialog dialog = new CenterCommonDialog(getContext(),WritingSettingView.class.getSimpleName(),1);
        dialog.setPageName(WritingSettingView.class.getSimpleName());

        // The caller's delete listener runs only from the dialog's cancel() callback and receives
        // the delete button as its view; onConfirm does nothing.
        dialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
                                      @Override
                                      public void onConfirm() {
                                      }

                                      @Override
                                      public void cancel() {
                                          if(listener != null) {
                                              listener.onClick(binding.deleteChapter);
                                          }
                                      }


                                  }

        );
        // No title is shown; the message is the delete warning, with cancel and delete as the two
        // button labels.
        dialog.showWithTexts("",getContext().getString(R.string.str_dialog_delete_tips), getContext().getString(R.string.str_cancel), getContext().getString(R.string.str_delete));


        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setCheckSigningDeleteListener(View.OnClickListener listener) {
        if(binding == null) return;
        // Each delete tap first checks the contract and status, then asks for confirmation before
        // calling the listener.
        binding.deleteChapter.setOnClickListener(v->onDeleteClick(listener,v));
    }

    /**
     * The XML constructors drop attrs and defStyleAttr and end in the one-argument constructor, so
     * layout attributes are not applied.
     */
    public WritingSettingView(Context context, AttributeSet attrs) {
        this(context);
    }

    public WritingSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

}
