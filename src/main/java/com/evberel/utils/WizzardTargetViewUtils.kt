package com.evberel.utils

import android.app.Activity
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.evberel.R
import com.evberel.presentation.views.RectangleShapeView
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.target.SimpleTarget

object WizzardTargetViewUtils {
    /**
     * Creates SimpleTarget for wizzard that points at the Dashboard Btn
     * @param activity is Activity Instance for SimpleTarget
     * @param view is View Instance for SimpleTarget
     * @return SimpleTarget Instance For wizzard
     */
    fun wizzFabScenarioDashboardBtn(activity: Activity, view: View): SimpleTarget {
        // All four fixed-text builders share this circular target and differ only in title and
        // description. wizzScenarioPlaceHolderCircle builds the same target from its arguments.
        val target = SimpleTarget.Builder(activity)
            .setPoint(view)
            .setShape(Circle(150f))
            .setTitle("Dashboard")
            .setDescription("You can show RF Data")
            .build()
        return target
    }

    /**
     * Creates SimpleTarget for wizzard that points at the Map plus Btn
     * @param activity is Activity Instance for SimpleTarget
     * @param view is View Instance for SimpleTarget
     * @return SimpleTarget Instance For wizzard
     */
    fun wizzFabScenarioMapPlusBtn(activity: Activity, view: View): SimpleTarget {
        val target = SimpleTarget.Builder(activity)
            .setPoint(view)
            .setShape(Circle(150f))
            .setTitle("Tools")
            .setDescription("Click to show available tools")
            .build()
        return target
    }

    /**
     * Creates SimpleTarget for wizzard that points at the Signal Pci Info Btn
     * @param activity is Activity Instance for SimpleTarget
     * @param view is View Instance for SimpleTarget
     * @return SimpleTarget Instance For wizzard
     */
    fun wizzFabScenarioSignalPciInfoBtn(activity: Activity, view: View): SimpleTarget {
        val target = SimpleTarget.Builder(activity)
            .setPoint(view)
            .setShape(Circle(150f))
            .setTitle("Signal")
            .setDescription("Trail & Replay Map for Technology, level, quality, cellid, mcc-mnc, and lac/rac")
            .build()
        return target
    }

    /**
     * Creates SimpleTarget for wizzard that points at the Stop Scenario Btn
     * @param activity is Activity Instance for SimpleTarget
     * @param view is View Instance for SimpleTarget
     * @return SimpleTarget Instance For wizzard
     */
    fun wizzFabScenarioStopScenario(activity: Activity, view: View): SimpleTarget {
        val target = SimpleTarget.Builder(activity)
            .setPoint(view)
            .setShape(Circle(150f))
            .setTitle("Stop Scenario")
            .setDescription("Click to stop current running scenario and show all results")
            .build()
        return target
    }

    /**
     * Creates circular SimpleTarget for scenario wizzards with the given title and description
     * @param activity is Activity Instance for SimpleTarget
     * @param view is View Instance for SimpleTarget
     * @return SimpleTarget Instance For wizzard
     */
    fun wizzScenarioPlaceHolderCircle(
        activity: Activity,
        view: View,
        title: String,
        description: String
    ): SimpleTarget {
        val target = SimpleTarget.Builder(activity)
            .setPoint(view)
            .setShape(Circle(150f))
            .setTitle(title)
            .setDescription(description)
            .build()
        return target
    }

    /**
     * Creates rectangular SimpleTarget for scenario wizzards with the given title and description
     * @param activity is Activity Instance for SimpleTarget
     * @param view is View Instance for SimpleTarget
     * @return SimpleTarget Instance For wizzard
     */
    fun wizzScenarioPlaceHolderRectangle(
        activity: Activity,
        view: View,
        title: String,
        description: String
    ): SimpleTarget {
        // Same as the circular placeholder, but with the RectangleShapeView shape.
        val target = SimpleTarget.Builder(activity)
            .setPoint(view)
            .setShape(RectangleShapeView(10f))
            .setTitle(title)
            .setDescription(description)
            .build()
        return target
    }

    /**
     * Creates Spotlight Instance that takes Activity instance
     * @param activity is Activity Instance for SimpleTarget
     * @return Spotlight Instance
     */
    fun wizzardSpotlightCreate(activity: Activity): Spotlight {
        // This only configures the overlay, so the caller must still add targets and start the
        // spotlight. Tapping outside the highlight closes it, and 70L is the animation duration.
        val spotlight = Spotlight.with(activity)
            .setOverlayColor(R.color.background)
            .setDuration(70L)
            .setAnimation(DecelerateInterpolator(2f))
            .setClosedOnTouchedOutside(true)
        return spotlight
    }
}
