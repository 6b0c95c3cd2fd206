/*
 * Opens a standalone cleaning screen whose whole window content is a VideoCleanFragment. The
 * caller's "type" and "source" extras are passed to the fragment as its arguments. start() builds
 * the launching intent. onCreate requests a page ad and adds the fragment only on a fresh launch.
 * The back key is passed to the fragment when that fragment implements Checkable.
 */
package com.seldavel.server.ctsnet.module.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.policy.PageAdGate
import app.video.clean.Checkable
import app.video.clean.VideoCleanFragment

/** Short-video clean: hosts [VideoCleanFragment] for the "type" extra; back asks through its stop dialog. */
class VideoCleanActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(ctx: Context, type: Int, source: String?) {
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as an
            // application or service context, start this screen.
            ctx.startActivity(Intent(ctx, VideoCleanActivity::class.java).putExtra("type", type)
                .putExtra("source", source).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageAdGate.loadAd(this, "video_clean_after_standalone")
        // On recreation the fragment manager restores the existing fragment, so adding one here as
        // well would put a second copy on screen.
        if (savedInstanceState == null) {
            val fragment = VideoCleanFragment()
            fragment.arguments = Bundle().apply {
                // Without a "type" extra the fragment receives 16.
                putInt("type", intent.getIntExtra("type", 16))
                putString("source", intent.getStringExtra("source"))
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    /**
     * Back calls isChecked() on the content fragment instead of finishing the activity directly,
     * so when that fragment is not Checkable the press is ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(android.R.id.content) as? Checkable)?.isChecked()
    }
}
