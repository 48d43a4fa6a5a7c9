/*
 * Builds the animations that the screens run on their views.
 */
package com.bravora.commonutils.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class AnimatorUtil {

    /** An animation that changes the target's height from one pixel size to another. */
    public static ValueAnimator getHeightTransactionAni(int from, int to, int duration, final View target) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = target.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                target.setLayoutParams(params);
            }
        });
        return animator;
    }
}
