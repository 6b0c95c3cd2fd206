/*
 * Reads a long column by name, throwing when the column is absent.
 */
package app.core.common.data.ext.cursor

import android.database.Cursor

fun Cursor.getLongValue(column: String) = getLong(getColumnIndexOrThrow(column))
