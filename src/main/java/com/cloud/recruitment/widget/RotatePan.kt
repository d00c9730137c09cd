/*
 * Draws a wheel of equal pie sectors, one per label set by setStr, with fills alternating between
 * two colours. Each label is written at 65% of the radius along its sector's middle angle.
 * LuckPanLayout uses sectorCount for the sector size when it turns a prize under the top pointer.
 */
package com.cloud.recruitment.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * 抽奖转盘: one equal sector for each prize name, the first one clockwise from the top.
 */
class RotatePan @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val labels = mutableListOf<String>()
    /**
     * Colours alternate by index, so with an odd count the first and last sectors share a colour.
     */
    private val sectorColors = intArrayOf(Color.parseColor("#FFD54F"), Color.parseColor("#FF8A65"))
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#5D4037")
        textAlign = Paint.Align.CENTER
        // Measured in sp, so the size follows the user's font scale as well as density.
        textSize = 14 * resources.displayMetrics.scaledDensity
    }
    private val bounds = RectF()

    /**
     * LuckPanLayout divides 360 by this, so it must match the number of drawn sectors.
     */
    internal val sectorCount get() = labels.size

    fun setStr(labels: List<String>) {
        this.labels.clear()
        this.labels.addAll(labels)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // With no labels nothing is drawn, which also avoids dividing 360 by zero.
        if (labels.isEmpty()) return
        // The wheel is the largest circle centred in the view; a 300 by 200 view gets radius 100.
        val radius = min(width, height) / 2f
        bounds.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        val sweep = 360f / labels.size
        labels.forEachIndexed { i, label ->
            // canvas angles start at three o'clock, so the top is -90
            val start = -90 + i * sweep
            sectorPaint.color = sectorColors[i % 2]
            canvas.drawArc(bounds, start, sweep, true, sectorPaint)
            // Example: with 4 labels the sweep is 90, so label 1 starts at 0 and its text sits at
            // 45 degrees, below and to the right of the centre.
            val middle = Math.toRadians((start + sweep / 2).toDouble())
            // The y passed is the text baseline, so each label sits slightly above its exact
            // middle point.
            canvas.drawText(
                label,
                width / 2f + (radius * 0.65f * cos(middle)).toFloat(),
                height / 2f + (radius * 0.65f * sin(middle)).toFloat(),
                textPaint
            )
        }
    }
}
