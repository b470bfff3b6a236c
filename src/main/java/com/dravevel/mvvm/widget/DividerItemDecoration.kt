/*
 * Draws a drawable as a divider after each RecyclerView item and reserves room for it. The
 * constructor reads android.R.attr.listDivider from the context's theme and checks the
 * orientation, and setDivider can replace the drawable later. getItemOffsets adds the divider's
 * intrinsic height below each item (VERTICAL) or its intrinsic width to the right (HORIZONTAL),
 * and onDraw paints the drawable into that space. drawLastItem is shared by both draw paths and
 * decides whether the final adapter item gets a divider drawn.
 */
package com.dravevel.mvvm.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Describe:DividerItemDecoration
 */
class DividerItemDecoration(context: Context?, orientation: Int) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null

    /**
     * When false, the child at adapter position itemCount - 1 is skipped while drawing; with 5
     * items, position 4 gets no divider.
     */
    private var drawLastItem = true

    /**
     * Reused for every child, so no Rect is allocated per child on each draw pass.
     */
    private val bounds = Rect()
    private var orientation = 0

    private fun drawVertical(
        canvas: Canvas,
        view: RecyclerView,
        state: RecyclerView.State
    ) {
        canvas.save()
        val left: Int
        val right: Int
        val top: Int
        val bottom: Int
        // With clipToPadding the dividers are kept inside the padding, where the children are
        // clipped too; otherwise they may span the full view.
        if (view.clipToPadding) {
            left = view.paddingLeft
            right = view.width - view.paddingRight
            top = view.paddingTop
            bottom = view.height - view.paddingBottom
            canvas.clipRect(left, top, right, bottom)
        } else {
            left = 0
            right = view.width
            top = 0
            bottom = view.height
        }
        val childCount = view.childCount
        val lastPos = state.itemCount - 1
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            val box = view.getChildAdapterPosition(child)

            // A child with no adapter position reports -1, which is below lastPos, so its divider
            // is still drawn.
            if (drawLastItem || box < lastPos) {
                view.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
                // The divider sits at the item's right decorated edge, shifted by translationX so
                // it follows animated items; right 300, translation 0 and width 2 give 298..300.
                val newRight = bounds.right + child.translationX.roundToInt()
                val newLeft = newRight - divider!!.intrinsicWidth
                divider!!.setBounds(newLeft, top, newRight, bottom)
                divider!!.draw(canvas)
            }
        }
        canvas.restore()
    }

    private fun drawHorizontal(
        canvas: Canvas,
        view: RecyclerView,
        state: RecyclerView.State
    ) {
        canvas.save()
        val left: Int
        val right: Int
        val top: Int
        val bottom: Int
        if (view.clipToPadding) {
            left = view.paddingLeft
            right = view.width - view.paddingRight
            top = view.paddingTop
            bottom = view.height - view.paddingBottom
            canvas.clipRect(left, top, right, bottom)
        } else {
            left = 0
            right = view.width
            top = 0
            bottom = view.height
        }
        val childCount = view.childCount
        val lastPos = state.itemCount - 1
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            val box = view.getChildAdapterPosition(child)

            if (drawLastItem || box < lastPos) {
                view.getDecoratedBoundsWithMargins(child, bounds)
                // Decorated bottom 200, translationY 0 and intrinsic height 2 put the divider at
                // 198..200, the strip reserved by getItemOffsets.
                val newBottom = bounds.bottom + child.translationY.roundToInt()
                val newTop = newBottom - divider!!.intrinsicHeight
                divider!!.setBounds(left, newTop, right, newBottom)
                divider!!.draw(canvas)
            }
        }
        canvas.restore()
    }

    fun getDivider(): Drawable? {
        return divider
    }

    fun setDrawLastItem(drawLastItem: Boolean) {
        this.drawLastItem = drawLastItem
    }

    fun setDivider(drawable: Drawable) {
        divider = drawable
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        if (divider == null) {
            // Without a divider no space is reserved; the indexed set assigns left, top, right and
            // bottom in that order.
            outRect[0, 0, 0] = 0
            return
        }
        if (orientation == VERTICAL) {
            outRect[0, 0, 0] = divider!!.intrinsicHeight
        } else {
            outRect[0, 0, divider!!.intrinsicWidth] = 0
        }
    }

    fun setOrientation(orientation: Int) {
        // Only the LinearLayout HORIZONTAL or VERTICAL constants pass; any other value throws
        // IllegalArgumentException.
        require(!(orientation != HORIZONTAL && orientation != VERTICAL)) { "Invalid orientation. It should be either HORIZONTAL or VERTICAL" }

        this.orientation = orientation
    }

    override fun onDraw(
        c: Canvas, parent: RecyclerView, state: RecyclerView.State
    ) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        // A vertical list needs horizontal lines between rows, so VERTICAL maps to drawHorizontal
        // and HORIZONTAL maps to drawVertical.
        if (orientation == VERTICAL) {
            drawHorizontal(c, parent, state)
        } else {
            drawVertical(c, parent, state)
        }
    }

    companion object {
        const val HORIZONTAL = LinearLayout.HORIZONTAL
        const val VERTICAL = LinearLayout.VERTICAL
        private val ATTRS = intArrayOf(
            android.R.attr.listDivider
        )
        private const val TAG = "DividerItem"
    }

    init {
        // A null context leaves divider null, so no offsets are reserved and nothing is drawn
        // until setDivider is called.
        val a: TypedArray? = context?.obtainStyledAttributes(ATTRS)
        divider = a?.getDrawable(0)
        a?.recycle()
        // Inside init, orientation is the constructor parameter, which shadows the property of the
        // same name.
        setOrientation(orientation)
    }
}
