// Stand-in for UnderlinedTextView of the maker's views library, which no registry serves: just the
// members this library calls.
package com.ellebex.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that, when isUnderlineEnabled, draws under each line of its text a bar
 * underlineWidth thick, its top underlineSeparation pixels below the line's baseline.
 */
class UnderlinedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var isUnderlineEnabled = false
    var underlineWidth = 0f
    var underlineSeparation = 0f
    private val underlinePaint = Paint()

    fun setUnderLineColor(color: Int) {
        underlinePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isUnderlineEnabled) return
        for (line in 0 until lineCount) {
            val top = getLineBounds(line, null) + underlineSeparation
            val left = totalPaddingLeft + layout.getLineLeft(line)
            canvas.drawRect(left, top, left + layout.getLineWidth(line), top + underlineWidth, underlinePaint)
        }
    }
}
