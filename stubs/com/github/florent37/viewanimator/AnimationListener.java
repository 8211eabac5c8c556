// Stand-in for ViewAnimator's AnimationListener, written for this app: told when a step of a ViewAnimator chain starts
// and when it stops.
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
