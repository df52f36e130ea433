/*
 * Stand-in for com.github.Justson:CoolIndicator (not served here): a horizontal ProgressBar that
 * creeps towards 90% after start() and runs to 100% and fades out on complete().
 */
package com.coolindicator.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

public class CoolIndicator extends ProgressBar {

    private static final int MAX = 10000;

    private Animator running;

    public CoolIndicator(Context context) {
        this(context, null);
    }

    public CoolIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public CoolIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        setMax(MAX);
        setVisibility(GONE);
    }

    public static CoolIndicator create(Activity activity) {
        return new CoolIndicator(activity);
    }

    /** Shows the bar from 0 and lets it creep towards 90% while the page loads. */
    public void start() {
        cancelRunning();
        setAlpha(1f);
        setProgress(0);
        setVisibility(VISIBLE);
        ObjectAnimator creep = ObjectAnimator.ofInt(this, "progress", 0, MAX * 9 / 10);
        creep.setDuration(8000);
        creep.setInterpolator(new DecelerateInterpolator(2f));
        play(creep);
    }

    /** Runs the bar to 100% quickly, then fades it out and hides it. */
    public void complete() {
        cancelRunning();
        if (getVisibility() != VISIBLE) {
            return;
        }
        ObjectAnimator finish = ObjectAnimator.ofInt(this, "progress", getProgress(), MAX);
        finish.setDuration(200);
        finish.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (running != animation) {
                    return;
                }
                ObjectAnimator fade = ObjectAnimator.ofFloat(CoolIndicator.this, "alpha", 1f, 0f);
                fade.setDuration(300);
                fade.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (running == animation) {
                            setVisibility(GONE);
                            running = null;
                        }
                    }
                });
                play(fade);
            }
        });
        play(finish);
    }

    private void play(Animator animator) {
        running = animator;
        animator.start();
    }

    private void cancelRunning() {
        Animator animator = running;
        running = null;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelRunning();
        super.onDetachedFromWindow();
    }
}
