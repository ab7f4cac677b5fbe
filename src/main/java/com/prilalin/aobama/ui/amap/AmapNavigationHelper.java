/*
 * Turns a destination into a launch URI for one of three map apps, and parses raw
 * point-of-interest input. buildNavigationUri fills in an empty name or address on a
 * NavigationTarget, URL-encodes them and builds the URI scheme for the chosen MapProvider. It
 * shifts coordinates through gcj02ToBd09 only for Baidu. parseTarget sorts trimmed string input
 * into a PoiTarget of type POI, COORDINATE or INVALID, and splitList breaks a delimited string
 * into non-empty trimmed parts. The helper keeps no state and is reached through the INSTANCE
 * singleton.
 */
package com.prilalin.aobama.ui.amap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NumberParser;

public final class AmapNavigationHelper {
   /**
    * Single shared instance, created in the static initializer when the class loads.
    */
   public static final AmapNavigationHelper INSTANCE;
   public final String buildNavigationUri(MapProvider provider, NavigationTarget target) throws UnsupportedEncodingException {
      Intrinsics.checkNotNullParameter(provider, "provider");
      Intrinsics.checkNotNullParameter(target, "target");
      // Only a zero-length name is replaced; a whitespace-only name is kept as it is. An empty
      // address then falls back to the resolved name, so the Baidu and Tencent URIs never carry an
      // empty title or address field.
      String name = target.getName().length() > 0 ? target.getName() : "目的地";
      String address = target.getAddress().length() > 0 ? target.getAddress() : name;
      // URLEncoder uses form encoding: spaces become '+', and non-ASCII text becomes
      // percent-escaped UTF-8 bytes.
      String encodedName = URLEncoder.encode(name, "UTF-8");
      String encodedAddress = URLEncoder.encode(address, "UTF-8");
      switch (provider) {
         case AMAP :
            // Amap takes the target coordinates unchanged, as separate lat and lon parameters.
            return "androidamap://viewMap?sourceApplication=demo-mapclient&poiname=" + encodedName + "&lat=" + target.getLatitude() + "&lon=" + target.getLongitude() + "&dev=0";
         case BAIDU:
            // Baidu needs BD-09, so the point is converted first and the URI declares
            // coord_type=bd09ll. Its location parameter lists latitude before longitude.
            AmapNavigationHelper.Coordinate converted = this.gcj02ToBd09(target.getLongitude(), target.getLatitude());
            return "baidumap://map/marker?location=" + converted.getLatitude() + "," + converted.getLongitude() + "&title=" + encodedName + "&content=" + encodedAddress + "&coord_type=bd09ll&src=demo-mapclient";
         case TENCENT:
            // Tencent takes the raw coordinates, latitude first, inside one marker parameter whose
            // fields are separated by semicolons.
            return "qqmap://map/marker?marker=coord:" + target.getLatitude() + "," + target.getLongitude() + ";title:" + encodedName + ";addr:" + encodedAddress + "&referer=demo-mapclient";
         default:
            // Reached only for a provider constant with no case above; a null provider was already
            // rejected by the parameter check.
            throw new NoWhenBranchMatchedException();
      }
   }
   /**
    * Standard GCJ-02 to BD-09 conversion. It treats the point as a vector from the origin, nudges
    * its length by a sine term and its angle by a cosine term, then adds fixed offsets of 0.0065
    * to longitude and 0.006 to latitude. Traced for (0, 0): z = 0 and theta = 3.0E-6, so the
    * result is (0.0065, 0.006).
    */
   public final AmapNavigationHelper.Coordinate gcj02ToBd09(double gcjLng, double gcjLat) {
      // PI * 3000 / 180
      double xPi = 52.35987755982988;
      double z = Math.sqrt(gcjLng * gcjLng + gcjLat * gcjLat) + 2.0E-5D * Math.sin(gcjLat * xPi);
      double theta = Math.atan2(gcjLat, gcjLng) + 3.0E-6D * Math.cos(gcjLng * xPi);
      double bdLng = z * Math.cos(theta) + 0.0065D;
      double bdLat = z * Math.sin(theta) + 0.006D;
      return new AmapNavigationHelper.Coordinate(bdLng, bdLat);
   }
   public final AmapNavigationHelper.PoiTarget parseTarget(String poiId, String longitude, String latitude, String address) {
      // Every argument may be null; null is treated as an empty string before trimming.
      String trimmedPoiId = StringsKt.trim((CharSequence) (poiId == null ? "" : poiId)).toString();
      String trimmedAddress = StringsKt.trim((CharSequence) (address == null ? "" : address)).toString();
      // A null from NumberParser.parseDoubleOrNull is treated as a missing coordinate.
      Double parsedLongitude = NumberParser.parseDoubleOrNull(StringsKt.trim((CharSequence) (longitude == null ? "" : longitude)).toString());
      Double parsedLatitude = NumberParser.parseDoubleOrNull(StringsKt.trim((CharSequence) (latitude == null ? "" : latitude)).toString());
      // A non-empty id wins even without coordinates, so a POI target may carry a null longitude
      // or latitude.
      if (trimmedPoiId.length() > 0) {
         return new AmapNavigationHelper.PoiTarget(AmapNavigationHelper.TargetType.POI, trimmedPoiId, parsedLongitude, parsedLatitude, trimmedAddress);
      } else if (parsedLongitude != null && parsedLatitude != null) {
         return new AmapNavigationHelper.PoiTarget(AmapNavigationHelper.TargetType.COORDINATE, "", parsedLongitude, parsedLatitude, trimmedAddress);
      } else {
         // If only one coordinate parsed, it is dropped here too; INVALID keeps only the trimmed
         // address.
         return new AmapNavigationHelper.PoiTarget(AmapNavigationHelper.TargetType.INVALID, "", null, null, trimmedAddress);
      }
   }

   public final List<String> splitList(String input) {
      if (input == null) {
         input = "";
      }

      // Splits on the ASCII and full-width semicolon and comma, the slash and the ideographic
      // enumeration comma, case-sensitively and with no limit on the number of pieces.
      List<String> parts = StringsKt.split(input, new String[]{";", "；", ",", "，", "/", "、"}, false, 0);
      ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
      for (String part : parts) {
         trimmed.add(StringsKt.trim((CharSequence) part).toString());
      }
      // Keeps only non-empty trimmed pieces: "A；B, ,C/" becomes A, B, C, and null or empty input
      // gives an empty list.
      ArrayList<String> result = new ArrayList<>();
      Iterator<String> iterator = trimmed.iterator();
      while (iterator.hasNext()) {
         String item = iterator.next();
         if (item.length() > 0) {
            result.add(item);
         }
      }
      return result;
   }
   static {
      AmapNavigationHelper instance = new AmapNavigationHelper();
      INSTANCE = instance;
   }
   /**
    * Each provider carries a display title, the Android package name of its app and a download
    * page URL; buildNavigationUri switches on these constants.
    */
   public static enum MapProvider {
      AMAP("高德地图", "com.autonavi.minimap", "https://wap.amap.com/?type=pcm&from=banner&src=pc"),
      BAIDU("百度地图", "com.baidu.BaiduMap", "https://map.baidu.com/zt/client/index/?fr=pc_newqrcode_search"),
      TENCENT("腾讯地图", "com.tencent.map", "https://map.wap.qq.com/online/h5_activity_470/index.html?key=pcmap&referer=pcmap&channel=1600000147");

      private final String title;
      private final String packageName;
      private final String downloadUrl;
      /**
       * Entry list built once from values() and returned by getEntries().
       */
      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

      private MapProvider(String title, String packageName, String downloadUrl) {
         this.title = title;
         this.packageName = packageName;
         this.downloadUrl = downloadUrl;
      }

      public final String getTitle() {
         return this.title;
      }
      public final String getPackageName() {
         return this.packageName;
      }
      public final String getDownloadUrl() {
         return this.downloadUrl;
      }
      public static EnumEntries getEntries() {
         return $ENTRIES;
      }
   }
   /**
    * Classification set by parseTarget; isValid treats POI and COORDINATE alike.
    */
   public static enum TargetType {
      POI(),
      COORDINATE(),
      INVALID();

      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

      public static EnumEntries getEntries() {
         return $ENTRIES;
      }
   }
   /**
    * Parsed target from parseTarget. Both coordinates are set for COORDINATE and both are null for
    * INVALID; POI allows either.
    */
   public static final class PoiTarget {
      public final AmapNavigationHelper.TargetType type;
      public final String poiId;
      public final Double longitude;
      public final Double latitude;
      public final String address;
      public PoiTarget(AmapNavigationHelper.TargetType type, String poiId, Double longitude, Double latitude, String address) {
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(poiId, "poiId");
         Intrinsics.checkNotNullParameter(address, "address");
         this.type = type;
         this.poiId = poiId;
         this.longitude = longitude;
         this.latitude = latitude;
         this.address = address;
      }

      public final AmapNavigationHelper.TargetType getType() {
         return this.type;
      }
      public final String getPoiId() {
         return this.poiId;
      }
      public final Double getLongitude() {
         return this.longitude;
      }
      public final Double getLatitude() {
         return this.latitude;
      }
      public final String getAddress() {
         return this.address;
      }
      public final boolean isValid() {
         return this.type != AmapNavigationHelper.TargetType.INVALID;
      }
      /**
       * Coordinates are compared with boxed Double equals through Intrinsics.areEqual: null equals
       * only null, NaN equals NaN, and 0.0 differs from -0.0.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PoiTarget)) {
            return false;
         } else {
            PoiTarget that = (PoiTarget)other;
            if (this.type != that.type) {
               return false;
            } else if (!Intrinsics.areEqual(this.poiId, that.poiId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.longitude, that.longitude)) {
               return false;
            } else if (!Intrinsics.areEqual(this.latitude, that.latitude)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.address, that.address);
            }
         }
      }
      public int hashCode() {
         int result = this.type.hashCode();
         result = result * 31 + this.poiId.hashCode();
         // A null coordinate contributes 0, matching how equals treats null.
         result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
         result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
         return result * 31 + this.address.hashCode();
      }
      public String toString() {
         return "PoiTarget(type=" + this.type + ", poiId=" + this.poiId + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", address=" + this.address + ')';
      }
   }
   /**
    * Input to buildNavigationUri. Name and address must be non-null but may be empty. The
    * coordinates go into gcj02ToBd09 for Baidu and are used unchanged for the other providers.
    */
   public static final class NavigationTarget {
      public final String name;
      public final String address;
      public final double longitude;
      public final double latitude;
      public NavigationTarget(String name, String address, double longitude, double latitude) {
         Intrinsics.checkNotNullParameter(name, "name");
         Intrinsics.checkNotNullParameter(address, "address");
         this.name = name;
         this.address = address;
         this.longitude = longitude;
         this.latitude = latitude;
      }
      public final String getName() {
         return this.name;
      }

      public final String getAddress() {
         return this.address;
      }

      public final double getLongitude() {
         return this.longitude;
      }

      public final double getLatitude() {
         return this.latitude;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof NavigationTarget)) {
            return false;
         } else {
            NavigationTarget that = (NavigationTarget)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
               return false;
            } else if (!Intrinsics.areEqual(this.address, that.address)) {
               return false;
            } else if (java.lang.Double.compare(this.longitude, that.longitude) != 0) {
               return false;
            } else {
               return java.lang.Double.compare(this.latitude, that.latitude) == 0;
            }
         }
      }

      public int hashCode() {
         int result = this.name.hashCode();
         result = result * 31 + this.address.hashCode();
         result = result * 31 + java.lang.Double.hashCode(this.longitude);
         return result * 31 + java.lang.Double.hashCode(this.latitude);
      }

      public String toString() {
         return "NavigationTarget(name=" + this.name + ", address=" + this.address + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ')';
      }
   }
   /**
    * Result of gcj02ToBd09, holding the shifted longitude and latitude.
    */
   public static final class Coordinate {
      public final double longitude;
      public final double latitude;

      public Coordinate(double longitude, double latitude) {
         super();
         this.longitude = longitude;
         this.latitude = latitude;
      }

      public final double getLatitude() {
         return this.latitude;
      }

      public final double getLongitude() {
         return this.longitude;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Coordinate)) {
            return false;
         } else {
            AmapNavigationHelper.Coordinate that = (AmapNavigationHelper.Coordinate)other;
            // Same Double.compare rules as NavigationTarget, matching the Double.hashCode used in
            // hashCode.
            if (java.lang.Double.compare(this.longitude, that.longitude) != 0) {
               return false;
            } else {
               return java.lang.Double.compare(this.latitude, that.latitude) == 0;
            }
         }
      }

      public int hashCode() {
         int result = java.lang.Double.hashCode(this.longitude);
         return result * 31 + java.lang.Double.hashCode(this.latitude);
      }

      public String toString() {
         return "Coordinate(longitude=" + this.longitude + ", latitude=" + this.latitude + ')';
      }
   }
}
