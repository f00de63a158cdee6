/*
 * Checks category rows: JSON boxes go through CategoryShaper and CategoryAdapter. The tests cover
 * the title, the background and title colours taken from the style, and links passed on tap. They
 * also cover a missing image giving no item, empty colour objects keeping earlier colours on a
 * reused holder, and an unreadable colour failing.
 */
package com.ellebex.stevedore.categoryitem

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ellebex.stevedore.Rows
import com.ellebex.stevedore.categoryitem.presentation.CategoryAdapter
import com.ellebex.stevedore.categoryitem.presentation.CategoryOnClickListener
import com.ellebex.stevedore.categoryitem.presentation.CategoryShaper
import com.ellebex.stevedore.categoryitem.repository.BoxDataCategory
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.repository.model.link.Link
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryItemTest {
    /**
     * JUnit creates a new test instance per test method, so this list starts empty in each test.
     */
    private val clicked = mutableListOf<Link>()
    private val adapter = CategoryAdapter(object : CategoryOnClickListener {
        override fun onCategoryClick(link: Link) { clicked += link }
    })

    /**
     * The image argument is a JSON fragment placed before "type" inside media. The default for id
     * 1 is "image":"c1.png", followed by a comma; "" drops the member, and "image":null, sets it
     * to JSON null.
     */
    private fun category(id: Int, style: String, image: String = "\"image\":\"c$id.png\","): EllebexItem? = runBlocking {
        CategoryShaper().transform(Rows.box(
            """{"id":$id,"title":"Category $id","description":"About $id","link":{"url":"https://x/c$id"},
               "media":{$image"type":"PICTURE","data":{"url":"p.png"}}}""",
            BoxDataCategory::class.java, style))
    }

    private fun style(background: String, title: String) =
        """{"background":{"color":{"light":"$background"}},"title":{"color":{"light":"$title"}}}"""

    /**
     * Pairs the row's background colour with the title's text colour; the background must be a
     * ColorDrawable, or the cast throws.
     */
    private fun colours(row: View) =
        (row.background as ColorDrawable).color to row.findViewById<AppCompatTextView>(R.id.categoryTitle).currentTextColor

    @Test
    fun categoryBoxesBecomeRowsInTheirStyleThatHandOnTheLinkWhenTapped() {
        // Two opposite colour pairs, so a colour carried over from the first row would make the
        // second comparison fail.
        listOf("#102030" to "#FFFFFF", "#FAFAFA" to "#000000").forEachIndexed { i, (background, title) ->
            val item = category(i + 1, style(background, title))!!
            assertTrue(adapter.isForViewType(item))
            val row = Rows.show(adapter, item)
            assertEquals("Category ${i + 1}", row.findViewById<AppCompatTextView>(R.id.categoryTitle).text.toString())
            assertEquals(Color.parseColor(background) to Color.parseColor(title), colours(row))
            row.performClick()
        }
        assertEquals(listOf("https://x/c1", "https://x/c2"), clicked.map { it.url })
    }

    @Test
    fun aCategoryWithoutImageGivesNoItem() {
        // Both an absent image and a JSON-null image make the shaper return null rather than an
        // item.
        assertNull(category(3, "{}", image = ""))
        assertNull(category(4, "{}", image = "\"image\":null,"))
    }

    @Test
    fun aStyleWithoutColoursLeavesThemAsTheyWere() {
        // One holder is bound twice, as a RecyclerView does when it recycles rows.
        val holder = adapter.onCreateViewHolder(Rows.parent())
        adapter.onBindViewHolder(holder, category(5, style("#102030", "#FFFFFF"))!!)
        // The background and title objects have no color member, so their colours are null, and
        // the second bind must not reset what the first set.
        adapter.onBindViewHolder(holder, category(6, """{"background":{},"title":{}}""")!!)
        // Color.WHITE equals Color.parseColor("#FFFFFF"), so this asserts the first bind's colours
        // survived.
        assertEquals(Color.parseColor("#102030") to Color.WHITE, colours(holder.itemView))
    }

    @Test
    fun anUnparseableColourFailsTheBind() {
        // "dark blue" is not a string Color.parseColor reads, and the resulting
        // IllegalArgumentException is expected to reach the test uncaught.
        assertThrows(IllegalArgumentException::class.java) {
            Rows.show(adapter, category(7, style("dark blue", "#000000"))!!)
        }
    }
}
