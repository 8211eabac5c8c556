// Stand-in for Spotlight's OnSpotlightStateChangedListener, written for this app: told when the spotlight overlay
// opens and when it closes.
package com.takusemba.spotlight;

public interface OnSpotlightStateChangedListener {
    void onStarted();

    void onEnded();
}
