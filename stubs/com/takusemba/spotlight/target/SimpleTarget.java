// Stand-in for Spotlight's SimpleTarget, written for this app: a place on the screen to highlight, with its shape,
// title and description.
package com.takusemba.spotlight.target;

import android.app.Activity;
import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.shape.Circle;
import com.takusemba.spotlight.shape.Shape;

public class SimpleTarget {
    public final PointF point;
    public final Shape shape;
    public final CharSequence title;
    public final CharSequence description;

    private SimpleTarget(PointF point, Shape shape, CharSequence title, CharSequence description) {
        this.point = point;
        this.shape = shape;
        this.title = title;
        this.description = description;
    }

    public static class Builder {
        private PointF point = new PointF(0f, 0f);
        private Shape shape = new Circle(100f);
        private CharSequence title;
        private CharSequence description;

        public Builder(Activity activity) {
        }

        /** The centre of the view, in window coordinates. */
        public Builder setPoint(View view) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            return setPoint(location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f);
        }

        public Builder setPoint(float x, float y) {
            point = new PointF(x, y);
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        public SimpleTarget build() {
            return new SimpleTarget(point, shape, title, description);
        }
    }
}
