package com.evberel.utils

import android.view.View
import com.github.florent37.viewanimator.ViewAnimator

object AnimationImnosUtils {
    const val ACCOUNT_ANIMATION_DURATION_FIRST_ELEMENT = 600L
    const val ACCOUNT_ANIMATION_DURATION_SECOND_ELEMENT = 800L
    private const val FADE_IN_DURATION = 400L
    private const val ZOOM_IN_DURATION = 300L

    /**
     * The entry of the account screens, the reverse of their exit: the first view drops in from
     * above, the others rise from below, the first two over the first duration, the rest over the
     * second.
     */
    @JvmStatic
    fun animateOnStartView(vararg views: View?) {
        val shown = views.filterNotNull()
        if (shown.isEmpty()) return
        var builder = ViewAnimator.animate(shown[0]).translationY(-3000f, 0f)
            .duration(ACCOUNT_ANIMATION_DURATION_FIRST_ELEMENT)
        if (shown.size > 1) builder = builder.andAnimate(shown[1]).translationY(3000f, 0f)
            .duration(ACCOUNT_ANIMATION_DURATION_FIRST_ELEMENT)
        builder.start()
        if (shown.size > 2) ViewAnimator.animate(*shown.drop(2).toTypedArray()).translationY(3000f, 0f)
            .duration(ACCOUNT_ANIMATION_DURATION_SECOND_ELEMENT).start()
    }

    @JvmStatic
    fun animateFadeInView(view: View?) {
        view ?: return
        ViewAnimator.animate(view).fadeIn().duration(FADE_IN_DURATION).start()
    }

    /** The view grows from small to its size while fading in. */
    @JvmStatic
    fun animateZoomIn(view: View?) {
        view ?: return
        ViewAnimator.animate(view).bounceIn().duration(ZOOM_IN_DURATION).start()
    }
}
