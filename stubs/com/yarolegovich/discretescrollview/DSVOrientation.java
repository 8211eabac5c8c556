// Stand-in for DiscreteScrollView's DSVOrientation, written for this app: the direction a DiscreteScrollView scrolls.
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL
}
