/*
 * Checks header rows: ContainerHeader JSON goes through HeaderShaper and HeaderItemAdapter. The
 * tests cover the title text, the background and text colours, and the underline's size,
 * separation and drawn colour. They also cover which style members parsing requires, and an
 * underline staying off without a colour. The drawn colour is read back from a bitmap, which is
 * why native graphics mode is on.
 */
package com.ellebex.stevedore.headeritem

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.ellebex.stevedore.Rows
import com.ellebex.stevedore.headeritem.presentation.HeaderItemAdapter
import com.ellebex.stevedore.headeritem.presentation.HeaderShaper
import com.ellebex.stevedore.headeritem.repository.ContainerHeader
import com.ellebex.ui.views.UnderlinedTextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HeaderItemTest {
    private val adapter = HeaderItemAdapter()

    private fun header(json: String) = Rows.gson.fromJson(json, ContainerHeader::class.java)

    /**
     * Fails early when HeaderItemAdapter does not claim the shaped item, before any row is
     * created.
     */
    private fun row(title: String, style: String): View {
        val item = runBlocking { HeaderShaper().transform(header("""{"title":"$title","style":$style}""")) }
        assertTrue(adapter.isForViewType(item))
        return Rows.show(adapter, item)
    }

    /** Draws the title and reads the pixel in the middle of where the underline goes: 8 px, 2 px above the baseline. */
    private fun underlinePixel(title: UnderlinedTextView): Int {
        // A spec of 0 means UNSPECIFIED in both directions, so the view takes its preferred size
        // before layout and drawing.
        title.measure(0, 0)
        title.layout(0, 0, title.measuredWidth, title.measuredHeight)
        val bitmap = Bitmap.createBitmap(title.width, title.height, Bitmap.Config.ARGB_8888)
        title.draw(Canvas(bitmap))
        return bitmap.getPixel(title.totalPaddingLeft + 1, title.getLineBounds(0, null) - 2 + 4)
    }

    @Test
    fun headersBecomeRowsInTheirStyleWithTheirUnderline() {
        // Each triple holds background, text and underline colours; the two rows differ in all
        // three.
        listOf(Triple("#102030", "#FFFFFF", "#FF0000"), Triple("#FAFAFA", "#000000", "#00FF00")).forEach { (background, text, underline) ->
            val row = row("Header $text",
                """{"margin":{},"background":{"color":{"light":"$background"}},
                   "title":{"color":{"light":"$text"},"underline":{"color":{"light":"$underline"}}}}""")
            val title = row.findViewById<UnderlinedTextView>(R.id.headerTitle)
            assertEquals("Header $text", title.text.toString())
            assertEquals(Color.parseColor(background), (row.findViewById<View>(R.id.rootLayout).background as ColorDrawable).color)
            assertEquals(Color.parseColor(text), title.currentTextColor)
            assertTrue(title.isUnderlineEnabled)
            // The adapter is expected to set an 8 px bar starting 2 px above the baseline.
            assertEquals(8f to -2f, title.underlineWidth to title.underlineSeparation)
            assertEquals(Color.parseColor(underline), underlinePixel(title))
        }
    }

    @Test
    fun aStyleWithOnlyAMarginParsesAndLeavesColoursAlone() {
        // margin alone is enough to parse, and background, title and rounded all stay null.
        val style = header("""{"title":"Plain","style":{"margin":{}}}""").style
        assertEquals(listOf(null, null, null), listOf(style.background, style.title, style.rounded))
        val row = row("Plain", """{"margin":{}}""")
        // With no background in the style, the row keeps no background drawable at all.
        assertNull(row.background)
        assertFalse(row.findViewById<UnderlinedTextView>(R.id.headerTitle).isUnderlineEnabled)
    }

    @Test
    fun aHeaderWithoutTitleOrAStyleWithoutMarginFailsToParse() {
        // Parsing requires both a margin in the style and a title on the header; any exception
        // type passes.
        assertThrows(Exception::class.java) { header("""{"title":"No margin","style":{}}""") }
        assertThrows(Exception::class.java) { header("""{"style":{"margin":{}}}""") }
    }

    @Test
    fun aTitleColourWithoutUnderlineColourLeavesTheUnderlineOff() {
        // The underline object here has no color member.
        val title = row("Text only", """{"margin":{},"title":{"color":{"light":"#FF0000"},"underline":{}}}""")
            .findViewById<UnderlinedTextView>(R.id.headerTitle)
        assertFalse(title.isUnderlineEnabled)
        // A new ARGB_8888 bitmap starts fully transparent, so a transparent pixel means nothing
        // was drawn where the bar would be.
        assertEquals(Color.TRANSPARENT, underlinePixel(title))
    }
}
