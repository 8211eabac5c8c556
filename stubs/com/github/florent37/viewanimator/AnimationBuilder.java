// Stand-in for ViewAnimator's AnimationBuilder, written for this app: collects ObjectAnimators for its views, with one
// duration for all of them. Slides come in from one screen length away and fade in on the way.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 300L;

    AnimationBuilder(ViewAnimator viewAnimator, View[] views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    /** Animates the given views together with this builder's. */
    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    /** Animates the given views once this step has ended. */
    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : views) {
            if (view != null) {
                animators.add(ObjectAnimator.ofFloat(view, name, values));
            }
        }
        return this;
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", y);
    }

    public AnimationBuilder slideTop() {
        return property("translationY", -Resources.getSystem().getDisplayMetrics().heightPixels, 0f).fadeIn();
    }

    public AnimationBuilder slideBottom() {
        return property("translationY", Resources.getSystem().getDisplayMetrics().heightPixels, 0f).fadeIn();
    }

    public AnimationBuilder slideLeft() {
        return property("translationX", -Resources.getSystem().getDisplayMetrics().widthPixels, 0f).fadeIn();
    }

    public AnimationBuilder slideRight() {
        return property("translationX", Resources.getSystem().getDisplayMetrics().widthPixels, 0f).fadeIn();
    }

    public AnimationBuilder fadeIn() {
        return property("alpha", 0f, 1f);
    }

    public AnimationBuilder fadeOut() {
        return property("alpha", 1f, 0f);
    }

    public AnimationBuilder bounceIn() {
        return property("alpha", 0f, 1f, 1f, 1f).property("scaleX", 0.3f, 1.05f, 0.9f, 1f)
                .property("scaleY", 0.3f, 1.05f, 0.9f, 1f);
    }

    public AnimationBuilder bounceOut() {
        return property("alpha", 1f, 1f, 1f, 0f).property("scaleX", 1f, 0.9f, 1.05f, 0.3f)
                .property("scaleY", 1f, 0.9f, 1.05f, 0.3f);
    }

    public AnimationBuilder zoomOut() {
        return property("alpha", 1f, 0f).property("scaleX", 1f, 0f).property("scaleY", 1f, 0f);
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder onStart(AnimationListener.Start listener) {
        viewAnimator.startListeners.add(listener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop listener) {
        viewAnimator.stopListeners.add(listener);
        return this;
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }

    List<Animator> createAnimators() {
        for (Animator animator : animators) {
            animator.setDuration(duration);
        }
        return animators;
    }
}
