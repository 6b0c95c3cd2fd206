package app.core.common.data.ext.cursor

import android.database.Cursor

fun Cursor.getLongValue(column: String): Long = getLong(getColumnIndexOrThrow(column))
