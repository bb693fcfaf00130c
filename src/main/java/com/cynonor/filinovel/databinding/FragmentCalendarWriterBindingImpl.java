/*
 * Concrete binding for fragment_calendar_writer. Construction uses sViewsWithIds to find eleven
 * views in one walk of the tree, passes ten of them to the abstract class, keeps the root
 * LinearLayout as mboundView0, and raises a dirty flag. setVariable accepts only the
 * calendarWriterModel id and forwards it to setCalendarWriterModel, which stores the model without
 * touching the flags. The layout has no expressions, so executeBindings just clears mDirtyFlags.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class FragmentCalendarWriterBindingImpl extends FragmentCalendarWriterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because mapBindings puts the root at 0, so these ten ids fill slots 1
        // through 10.
        sViewsWithIds.put(R.id.arrow, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.imgBookLanguage, 3);
        sViewsWithIds.put(R.id.layoutBar, 4);
        sViewsWithIds.put(R.id.layout_tip, 5);
        sViewsWithIds.put(R.id.month, 6);
        sViewsWithIds.put(R.id.tvBooks, 7);
        sViewsWithIds.put(R.id.tvMonths, 8);
        sViewsWithIds.put(R.id.tvSubTip, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCalendarWriterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus ten id'd views, the size of the array the private constructor
        // indexes up to bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarWriterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cynonor.filinovel.view.calendarview.CalendarMonthView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to identify the root, then setRootTag links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings reports true until executeBindings
                // writes 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(BR.calendarWriterModel, model) stores model and returns true; any
        // other id leaves the model unchanged and returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (com.cynonor.filinovel.BR.calendarWriterModel == variableId) {
            setCalendarWriterModel((com.cynonor.filinovel.viewmodels.CalendarWriterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarWriterModel(@Nullable com.cynonor.filinovel.viewmodels.CalendarWriterModel CalendarWriterModel) {
        // Only the field is written; no dirty bit is set and requestRebind is not called.
        this.mCalendarWriterModel = CalendarWriterModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
