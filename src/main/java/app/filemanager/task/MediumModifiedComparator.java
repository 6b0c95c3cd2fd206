/*
 * Orders elements, which must be Medium, by ascending getModified() value through compareValues;
 * any other element type throws ClassCastException at the cast.
 */
package app.filemanager.task;

import com.torsavio.library.function.filemanager.models.Medium;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MediumModifiedComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T left, T right) {
        Medium leftMedium = (Medium) left;
        Medium rightMedium = (Medium) right;
        return ComparisonsKt.compareValues(leftMedium.getModified(), rightMedium.getModified());
    }
}
