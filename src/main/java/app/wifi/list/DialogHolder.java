/*
 * Holds a WifiNetwork in a mutable field, with a static slot for one shared instance and a marker
 * constant.
 */
package app.wifi.list;

import app.wifi.WifiNetwork;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DialogHolder {

   public static final DialogHolder.Marker EMPTY = new DialogHolder.Marker((DefaultConstructorMarker)null);
   public static DialogHolder instance;
   public WifiNetwork info;

   public static final class Marker {
      public Marker(DefaultConstructorMarker marker) {
      }
   }
}
