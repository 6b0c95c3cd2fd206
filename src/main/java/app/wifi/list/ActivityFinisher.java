package app.wifi.list;

import com.seldavel.server.ctsnet.module.wifimanager.WifiManagerActivity;

/**
 * Closer for the activity.
 *
 * @see WifiManagerActivity#finish()
 */
public final class ActivityFinisher implements Runnable {

   /**
    * Activity reference.
    */
   public final WifiManagerActivity activity;

   /**
    * Constructor.
    *
    * @param activity the activity on which {@link WifiManagerActivity#finish()} is called
    */
   public ActivityFinisher(final WifiManagerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {

      // The activity stays referenced until this runs and is finished without any check of its
      // state.
      activity.finish();

   }
}
