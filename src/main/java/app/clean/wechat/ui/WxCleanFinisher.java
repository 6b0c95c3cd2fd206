/*
 * A Runnable that finishes the given WxCleanActivity when run, so closing it can be handed to
 * anything that accepts a Runnable.
 */
package app.clean.wechat.ui;

import com.seldavel.server.ctsnet.module.clean.wechat.WxCleanActivity;

public final class WxCleanFinisher implements Runnable {
    public final WxCleanActivity activity;

    @Override public void run() {
        activity.finish();
    }


    public WxCleanFinisher(WxCleanActivity wxCleanActivity) {
        activity = wxCleanActivity;
    }
}
