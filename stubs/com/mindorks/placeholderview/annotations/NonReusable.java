// Stand-in for PlaceHolderView's @NonReusable annotation, written for this app: marks a view class whose views are
// not recycled.
package com.mindorks.placeholderview.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface NonReusable {
}
