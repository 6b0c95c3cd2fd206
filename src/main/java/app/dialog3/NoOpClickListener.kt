/*
 * Click listener that does nothing; setting it makes a view consume clicks.
 */
package app.dialog3

import android.view.View

object NoOpClickListener: View.OnClickListener {
    override fun onClick(v: View?) { }
}
