/*
 * Centered popup that draws the route of a list of watch GPS points on a map. show creates the
 * dialog and registers a dismiss callback that calls onDestroy on the map view. onCreate binds the
 * layout, stores the map view and hands it to the caller's block, then draws the converted points
 * as a route with width 15. toLatLngList runs each point's longitude and latitude through
 * CoordinateConverter before building map coordinates.
 */
package com.prilalin.sports.watch.ui.dialog;

import android.content.Context;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.bean.Coordinate;
import com.prilalin.sports.watch.databinding.DialogTestMapBinding;
import com.prilalin.sports.watch.util.AMapUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.dalmeto.blesdk.hssdk.entity.HsGPSItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.CoordinateConverter;
import unnamed.EmptyPopupListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import com.lxj.xpopup.XPopup;

public final class TestMapDialog extends CenterPopupView {


    /**
     * Caller-supplied block that receives the map view inside onCreate, before the route is drawn.
     */
    public Function1 onMapReady;
    public final ArrayList<HsGPSItem> gpsList;
    /**
     * Set only in onCreate, so it stays null if the popup is dismissed before its content is
     * created.
     */
    public MapView mapView;

    public TestMapDialog(@NotNull Context context, @NotNull ArrayList<HsGPSItem> mGpsList, @NotNull Function1 block) {
        super(context);
        gpsList = mGpsList;
        onMapReady = block;
    }



        public static void show(@NotNull Context context, @NotNull ArrayList<HsGPSItem> gpsList, @NotNull Function1<? super MapView, kotlin.Unit> block) {
            TestMapDialog dialog = new TestMapDialog(context, gpsList, block);
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(new EmptyPopupListener() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // The null check covers a dismiss that happens before onCreate has
                            // assigned the map view.
                            MapView mapView = dialog.getMapView();
                            if (mapView != null) {
                                mapView.onDestroy();
                            }
                        }
                    })
                    .asCustom(dialog)
                    .show();
        }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_test_map;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DialogTestMapBinding binding = DialogTestMapBinding.bind(getPopupImplView());
        mapView = binding.mMap;
        // The block runs before drawRoute, so any map setup done by the caller is already applied
        // when the route is added.
        this.onMapReady.invoke(binding.mMap);
        //设置完成显示地图轨迹
        if (mapView != null) {
            AMapUtils.INSTANCE.drawRoute(mapView.getMap(), toLatLngList(gpsList), 15f);
        }
    }

    @Nullable
    public final MapView getMapView() {
        return mapView;
    }

    @NotNull
    public final ArrayList<LatLng> toLatLngList(ArrayList<HsGPSItem> list) {
        Collection<LatLng> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (HsGPSItem hsGPSItem : list) {
            // The converter takes longitude first, but LatLng takes latitude first, so the
            // argument order differs between the two calls.
            Coordinate converter = CoordinateConverter.INSTANCE.convert(hsGPSItem.getLongitude(), hsGPSItem.getLatitude());
            collection.add(new LatLng(converter.getLat(), converter.getLon()));
        }
        return new ArrayList<>(collection);
    }
}
