// Stand-in for android-maps-utils' ClusterManager, written for this app: keeps the items, groups those that lie close
// together on screen at the map's zoom, and hands the groups to its renderer, which puts them on the map as markers.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    /** Items within this many dp of a group's first item join the group. */
    private static final double GROUP_RADIUS_DP = 100;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    private final Context context;
    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.context = context;
        this.map = map;
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public DefaultClusterRenderer<T> getRenderer() {
        return renderer;
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    /** Each item not yet in a group starts one and takes every free item within the radius, in world pixels at the zoom. */
    public void cluster() {
        double density = context.getResources().getDisplayMetrics().density;
        double world = 256 * density * Math.pow(2, map.getCameraPosition().zoom);
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        List<T> free = new ArrayList<>(items);
        while (!free.isEmpty()) {
            LatLng first = free.get(0).getPosition();
            List<T> group = new ArrayList<>();
            for (Iterator<T> it = free.iterator(); it.hasNext(); ) {
                T item = it.next();
                LatLng position = item.getPosition();
                if (Math.hypot((x(position) - x(first)) * world, (y(position) - y(first)) * world) <= GROUP_RADIUS_DP * density) {
                    group.add(item);
                    it.remove();
                }
            }
            clusters.add(new Group<>(first, group));
        }
        renderer.onClustersChanged(clusters);
    }

    /** The zoom may have changed, so the items are grouped again. */
    @Override
    public void onCameraIdle() {
        cluster();
    }

    /** A click on a group's marker goes to the cluster click listener. */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        return cluster != null && onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
    }

    // Web Mercator, as fractions of the world's width and height.
    private static double x(LatLng position) {
        return (position.longitude + 180) / 360;
    }

    private static double y(LatLng position) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(position.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static final class Group<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> items;

        Group(LatLng position, List<T> items) {
            this.position = position;
            this.items = items;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
