package com.cynonor.filinovel.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.module.common.base.model.DialogActivityModel;
import com.module.common.base.ui.BaseActivity;

/**
 * Floating activity icon on the home pages. A tap opens what the activity links to; while the list
 * scrolls it tucks half away at the edge (collapse) and comes back (expand).
 */
public class PendantView extends FrameLayout {

    private static final long DURATION = 300;

    private final ImageView imageView;
    private DialogActivityModel.Info info;
    private String from;

    public PendantView(Context context) {
        this(context, null);
    }

    public PendantView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (info != null && getContext() instanceof BaseActivity) {
                JumpPageUtils.dealDeepLink((BaseActivity) getContext(), info.getActionType(), info.getAction(),
                        info.getName(), info.getBookType());
            }
        });
    }

    /**
     * Shows the activity's image; from names the page it sits on ("sc" store, "sj" shelf).
     */
    public void bindData(DialogActivityModel.Info info, String from) {
        this.info = info;
        this.from = from;
        Glide.with(this).load(info.getImg()).into(imageView);
    }

    public void collapse() {
        animate().translationX(getWidth() / 2f).alpha(0.5f).setDuration(DURATION).start();
    }

    public void expand() {
        animate().translationX(0).alpha(1f).setDuration(DURATION).start();
    }

    public void startHideAnimation() {
        animate().translationX(getWidth()).alpha(0f).setDuration(DURATION).start();
    }

    public void startShowAnimation() {
        animate().translationX(0).alpha(1f).setDuration(DURATION).start();
    }
}
