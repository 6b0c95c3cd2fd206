/*
 * Passes a permission code straight to Permissions.hasPermission and returns its answer.
 */
package app.support.util.permission

import android.content.Context
import app.toolkit.common.permission.Permissions

fun hasPermission(context: Context?, code: Int) = Permissions.hasPermission(context, code)
