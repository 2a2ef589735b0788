/*
 * Lays out its children as one row of equal columns. onMeasure gives every visible child exactly
 * one column's width and makes the row as tall as its tallest child plus padding. onLayout then
 * places the children left to right with the same column width, so both methods must split the
 * width the same way. The column count is the child count, but never below seven.
 */
package com.zenranix.android.Helpers.CollapseCalendarView.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * One row of the calendar: its children (the seven days) side by side in equal widths.
 */
class WeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: 700 px wide with no padding and five children still gives seven 100 px columns,
        // which leaves 200 px blank on the right.
        val columns = maxOf(childCount, DAYS_IN_WEEK)
        // Integer division drops the remainder: 703 px over seven columns gives 100 px each, with
        // 3 px unused.
        val columnWidth = (width - paddingLeft - paddingRight) / columns
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            child.measure(
                MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, child.layoutParams?.height ?: LayoutParams.WRAP_CONTENT)
            )
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        setMeasuredDimension(width, resolveSize(rowHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val columns = maxOf(childCount, DAYS_IN_WEEK)
        val columnWidth = (r - l - paddingLeft - paddingRight) / columns
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                child.layout(left, paddingTop, left + columnWidth, paddingTop + child.measuredHeight)
            }
            // The position advances even for gone children, so each later child keeps its own
            // column and a gone day leaves a blank slot.
            left += columnWidth
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    companion object {
        private const val DAYS_IN_WEEK = 7
    }
}
