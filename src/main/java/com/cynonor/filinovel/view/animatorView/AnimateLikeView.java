/*
 * A horizontal like control that holds a like count and a liked flag and renders them as an icon,
 * line colours and count text. updateLike sets the state from outside and applies it directly,
 * without the listener or any animation. toggleLike flips the state locally, moves the count by
 * one and reports the new values to LikeListener. Liking plays a scale animation that switches to
 * the selected look partway through, while unliking switches back at once through setUnliked.
 * Every path formats the count through updateCountText.
 */
package com.cynonor.filinovel.view.animatorView;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewAnimateLikeBinding;

import java.text.DecimalFormat;

public class AnimateLikeView extends LinearLayout {

    public Context context;
    public ViewAnimateLikeBinding binding;


    /**
     * Shown count; toggleLike changes it by exactly one per call.
     */
    public long likeCount;

    public boolean liked;

    /**
     * Text shown in place of a number when likeCount is 0; each updateLike call replaces it.
     */
    public String defauleText = "Like";

    public LikeListener likeListener;


    public AnimateLikeView(@NonNull Context context) {
        this(context, null);
    }

    public AnimateLikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimateLikeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    /**
     * Pushes externally known state into the view without notifying likeListener, so a refresh
     * from server data never echoes back as a user change.
     */
    public void updateLike(long likeCount, boolean liked, String defText) {
        this.likeCount = likeCount;
        this.liked = liked;
        this.defauleText = defText;
        updateCountText();
        if (liked) {
            binding.likeLine.setVisibility(VISIBLE);
            binding.likeImg.setImageResource(R.drawable.ic_like_selected);
            binding.line.setBackgroundResource(R.color.color_100_FF2298);
            binding.tvDesc.setTextColor(getResources().getColor(R.color.color_100_FF2298));
        } else {
            binding.likeLine.setVisibility(GONE);
            binding.likeImg.setImageResource(R.drawable.ic_like_def);
            binding.line.setBackgroundResource(R.color.color_100_3a4a5a);
            binding.tvDesc.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
        }
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_animate_like, this, true);
    }

    public final void setUnliked() {
        binding.likeLine.setVisibility(GONE);
        binding.likeImg.setImageResource(R.drawable.ic_like_def);
        binding.line.setBackgroundResource(R.color.color_100_3a4a5a);
        binding.tvDesc.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
        updateCountText();
    }

    /**
     * With no listener set, a toggle does nothing at all: the flag, the count and the view stay
     * unchanged. The listener is called right after the animation starts, so it fires before the
     * selected look appears on screen.
     */
    public void toggleLike() {
        if (likeListener != null) {
            liked = !liked;
            if (liked) {
                likeCount++;
                playLikeAnimation();
            } else {
                likeCount--;
                setUnliked();
            }
            likeListener.onLikeChanged(likeCount, liked);
        }
    }

    public void showLine() {
        binding.line.setVisibility(VISIBLE);
    }

    /**
     * Counts above 1000 are shown in thousands with one decimal, e.g. 1500 gives 1.5 and "1.5K",
     * and 12345 gives "12.3K". Exactly 1000 still shows "1000", and 0 shows defauleText instead of
     * a number.
     */
    public final void updateCountText() {
        String countText;
        if (likeCount > 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            countText = decimalFormat.format(likeCount / 1000.0) + "K";
        } else if (likeCount == 0) { //When the count is 0, display the default text, such as "Like"
            binding.tvDesc.setText(defauleText);
            return;
        } else {
            countText = likeCount + "";
        }
        binding.tvDesc.setText(countText);
    }

    /**
     * Over 900 ms with a linear interpolator, each quarter lasts 225 ms: the scale dips to 0.8,
     * returns to 1 at 450 ms, overshoots to 1.2 at 675 ms and settles back to 1.
     */
    public final void playLikeAnimation() {
        // Scaling animation
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, 0.8f),
                Keyframe.ofFloat(.5f, 1f),
                Keyframe.ofFloat(.75f, 1.2f),
                Keyframe.ofFloat(1f, 1f));

        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, 0.8f),
                Keyframe.ofFloat(.5f, 1f),
                Keyframe.ofFloat(.75f, 1.2f),
                Keyframe.ofFloat(1f, 1f));

        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.likeImg, pvhX, pvhY);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    // With several property holders, getAnimatedValue returns the first one,
                    // SCALE_X. That value passes 1 only between the 0.5 and 1.0 keyframes, so the
                    // selected look appears after about 450 ms.
                    float scaleValue = (float) animation.getAnimatedValue();
                    // Checking for a GONE likeLine makes the switch happen once per animation.
                    // Checking liked skips it if the user unliked while the animation was still
                    // running.
                    if (liked && binding.likeLine.getVisibility() == GONE && scaleValue > 1) {
                        binding.likeLine.setVisibility(VISIBLE);
                        binding.likeImg.setImageResource(R.drawable.ic_like_selected);
                        binding.line.setBackgroundResource(R.color.color_100_FF2298);
                        binding.tvDesc.setTextColor(getResources().getColor(R.color.color_100_FF2298));
                    }
                    // The count text is refreshed on every animation frame, not only once.
                    updateCountText();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        scaleAnimator.setDuration(900);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.start();
    }

    public void setLikeListener(LikeListener listener) {
        this.likeListener = listener;
    }

    public interface LikeListener {
        void onLikeChanged(long likeCount, boolean liked);
    }
}
