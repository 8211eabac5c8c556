/*
 * Butter Knife binding for MapActivity. The constructor finds mapView and toolbarMap by id and
 * assigns them to the activity; Utils.findRequiredViewAsType fails if a view is missing or has the
 * wrong type. unbind sets both fields back to null.
 */
package com.evberel.presentation.ui.map;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.tts.evberel.R;

public class MapActivity_ViewBinding implements Unbinder {
    private MapActivity target;

    @UiThread
    public MapActivity_ViewBinding(MapActivity target) {
        // Looks the views up in the window's decor view, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapActivity_ViewBinding(MapActivity target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.toolbarMap = Utils.findRequiredViewAsType(source, R.id.toolbarMap, "field 'toolbarMap'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.toolbarMap = null;
    }
}
