package app.lib.base.feature.files.sort

import com.torsavio.library.function.filemanager.models.Medium

/** Oldest first, so the original copy leads a duplicate group. */
class MediumComparator : Comparator<Medium> {
    override fun compare(a: Medium, b: Medium) = compareValues(a.modified, b.modified)
}
