/*
 * A vertical LinearLayout that fills its parent's width, wraps its height and holds the inflated
 * notify component layout; every constructor runs the same init sequence.
 */
package com.cynonor.filinovel.view.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewComponentNotifyBinding;
import com.cynonor.filinovel.model.SocialNotifyInfo;

public class SocialNotifyView extends LinearLayout {
    private ViewComponentNotifyBinding binding;

    public SocialNotifyView(Context context) {
        super(context);
        init();
    }

    public SocialNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SocialNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout is inflated first and the listener and data steps run after it, so those steps
     * can rely on a non-null binding.
     */
    protected void init() {

        initLayout();
        setupListeners();
        setupData();
    }

    private void initLayout() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT

        );
        // A parent that adds this view with its own layout params, as XML inflation does, replaces
        // these defaults.
        setLayoutParams(params);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_component_notify, this, true);
        this.setOrientation(LinearLayout.VERTICAL);

    }

    public void bind(SocialNotifyInfo item, boolean showTopSpace) {

    }

    public void setupListeners() {

    }

    public void setupData() {
    }


}
