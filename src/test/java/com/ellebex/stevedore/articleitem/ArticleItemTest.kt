/*
 * Checks article rows end to end: JSON boxes go through ArticleShaper, then ArticleItemAdapter.
 * The tests cover the title shown, links passed to the listener in tap order, how the media type
 * picks the image URL and video flag, the layout and preset-holder overrides, and a row bound
 * without a listener.
 */
package com.ellebex.stevedore.articleitem

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ellebex.stevedore.Rows
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.repository.model.link.Link
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleItemTest {
    private fun article(id: Int, media: String): EllebexItem = runBlocking {
        ArticleShaper().transform(Rows.box(
            """{"id":$id,"title":"Article $id","description":"About $id","link":{"url":"https://x/$id"},"media":$media}""",
            BoxDataArticle::class.java))
    }

    /**
     * The cast holds only while ArticleShaper puts an ArticleData into the item's model.
     */
    private fun data(item: EllebexItem) = item.model as ArticleData<*>

    private val picture = """{"type":"PICTURE","data":{"url":"p.png"}}"""

    @Test
    fun articleBoxesBecomeRowsThatShowTheTitleAndHandOnTheLinkWhenTapped() {
        val clicked = mutableListOf<Link>()
        val adapter = ArticleItemAdapter(object : ArticleOnClickListener {
            override fun onArticleClick(link: Link) { clicked += link }
        })
        val items = listOf(article(1, picture), article(2, """{"type":"YOUTUBE","data":{"image":{"url":"y.png"}}}"""))

        // PICTURE takes data.url with the flag off, while YOUTUBE takes data.image.url with the
        // flag on.
        assertEquals(listOf("p.png" to false, "y.png" to true), items.map { data(it).imageUrl to data(it).isVideoContent })
        items.forEachIndexed { i, item ->
            assertTrue(adapter.isForViewType(item))
            val row = Rows.show(adapter, item)
            assertEquals("Article ${i + 1}", row.findViewById<AppCompatTextView>(R.id.contentTitle).text.toString())
            row.performClick()
        }
        // The clicks arrive in row order, one per performClick.
        assertEquals(listOf("https://x/1", "https://x/2"), clicked.map { it.url })
    }

    @Test
    fun theImageAndVideoFlagFollowTheMediaType() {
        // A gallery contributes its first item, g1.png, not g2.png.
        val gallery = data(article(3, """{"type":"GALLERY","data":{"items":[{"url":"g1.png"},{"url":"g2.png"}]}}"""))
        val video = data(article(4, """{"type":"VIDEO","data":{"image":{"url":"v.png"}}}"""))
        assertEquals("g1.png" to false, gallery.imageUrl to gallery.isVideoContent)
        assertEquals("v.png" to true, video.imageUrl to video.isVideoContent)
    }

    @Test
    fun onCreateViewHolderTakesTheGivenLayoutOrThePresetHolder() {
        val adapter = ArticleItemAdapter(null)
        // simple_list_item_1 holds android.R.id.text1, so finding text1 proves this layout was
        // inflated.
        adapter.idLayout = android.R.layout.simple_list_item_1
        val custom = adapter.onCreateViewHolder(Rows.parent())
        assertNotNull(custom.itemView.findViewById<View>(android.R.id.text1))

        val preset = object : RecyclerView.ViewHolder(View(Rows.parent().context)) {}
        // Once set, the preset holder comes back as the very same instance instead of a newly
        // inflated one.
        adapter.viewHolder = preset
        assertSame(preset, adapter.onCreateViewHolder(Rows.parent()))
    }

    @Test
    fun aTapWithNoListenerDoesNothing() {
        val row = Rows.show(ArticleItemAdapter(null), article(5, picture))
        // performClick returns true only when a click listener ran, so the row keeps a listener
        // even though it has nobody to pass the link to.
        assertTrue(row.performClick())
    }
}
