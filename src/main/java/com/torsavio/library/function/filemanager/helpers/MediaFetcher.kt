/*
 * Forwards setupLatestMediaId to a new FileDataProviderSetupLatestMediaIdLambda built around the
 * given provider, invokes it at once and returns its result.
 */
package com.torsavio.library.function.filemanager.helpers

import android.content.Context
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.FileDataProviderSetupLatestMediaIdLambda

class MediaFetcher(val context: Context) {
    fun setupLatestMediaId(provider: FileDataProvider) = FileDataProviderSetupLatestMediaIdLambda(provider).invoke()
}
