/*
 * Pairs a root FrameLayout with the LottieAnimationView inside it as two final references that
 * stay fixed once the constructor has run.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding {
    public final FrameLayout rootFrame;
    public final LottieAnimationView animationView;

    public AnimationBinding(FrameLayout rootFrame, LottieAnimationView animationView) {
        this.rootFrame = rootFrame;
        this.animationView = animationView;
    }
}
