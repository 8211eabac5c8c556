// Stand-in for PlaceHolderView's @Layout annotation, written for this app: names the layout resource of a view class.
package com.mindorks.placeholderview.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Layout {
    int value();
}
