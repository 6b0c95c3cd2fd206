/*
 * Leaves px pixels on the right and bottom of every cell and paints those strips in the given
 * color.
 */
package com.torsavio.library.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Keeps [px] between grid cells and paints the gaps in [color]. */
class GridDividerDecoration(private val px: Int, color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, px, px)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            // The right strip runs px past the bottom so the corner where two gaps meet is filled,
            // and the bottom strip stops at v.right so that corner is not painted twice.
            c.drawRect(v.right.toFloat(), v.top.toFloat(), (v.right + px).toFloat(), (v.bottom + px).toFloat(), paint)
            c.drawRect(v.left.toFloat(), v.bottom.toFloat(), v.right.toFloat(), (v.bottom + px).toFloat(), paint)
        }
    }
}
