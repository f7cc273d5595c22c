/*
 * A replacement span that reserves the text width plus half the text size. It paints a rounded
 * rectangle in bgColor behind the text, draws the text in textColor, and then restores the paint's
 * colour.
 */
package com.p609915198.fwb.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text on a rounded background, as a small tag inside a line.
 */
class RoundBackgroundColorSpan(private val bgColor: Int, private val textColor: Int) : ReplacementSpan() {

    /**
     * For example, text 40 px wide at text size 20 gives 50 px. The extra 10 px is pad (textSize/4
     * = 5) on each side, matching the rectangle drawn below.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + paint.textSize / 2).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val color = paint.color
        val width = paint.measureText(text, start, end)
        val pad = paint.textSize / 4
        paint.color = bgColor
        canvas.drawRoundRect(RectF(x, y + paint.ascent() - pad / 2, x + width + pad * 2, y + paint.descent() + pad / 2), pad, pad, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + pad, y.toFloat(), paint)
        // The paint is shared with the rest of the line, so its colour is put back.
        paint.color = color
    }
}
