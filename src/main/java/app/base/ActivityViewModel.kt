package app.base

import androidx.lifecycle.ViewModel

/** Plain view model for screens that keep no state of their own. */
open class ActivityViewModel : ViewModel()
