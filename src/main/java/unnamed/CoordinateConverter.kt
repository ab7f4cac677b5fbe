package unnamed

import com.amap.api.maps.CoordinateConverter as AMapCoordinateConverter
import com.amap.api.maps.model.LatLng
import com.prilalin.library.BaseApp
import com.prilalin.sports.watch.bean.Coordinate

/** Turns the watch's GPS points (WGS-84) into the map's coordinates through AMap's converter. */
object CoordinateConverter {
    fun convert(longitude: Double, latitude: Double): Coordinate {
        val point = AMapCoordinateConverter(BaseApp.getContext())
            .from(AMapCoordinateConverter.CoordType.GPS)
            .coord(LatLng(latitude, longitude))
            .convert()
        return Coordinate(point.latitude, point.longitude)
    }
}
