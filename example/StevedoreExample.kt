/*
 * Runs as a Robolectric test with native graphics, so real views are inflated and drawn
 * off-device. Each element of the JSON array goes through shape, which turns its "kind" into a
 * shaper and a model class. The first adapter that claims the resulting item then creates and
 * binds a holder. describe flattens the bound view tree into one printed line, and a performed
 * click lets the wired listener print the link. Any exception for one box is printed, and the loop
 * goes on to the next box.
 */
package com.ellebex.stevedore

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ellebex.stevedore.articleitem.ArticleItemAdapter
import com.ellebex.stevedore.articleitem.ArticleOnClickListener
import com.ellebex.stevedore.articleitem.ArticleShaper
import com.ellebex.stevedore.articleitem.BoxDataArticle
import com.ellebex.stevedore.categoryitem.presentation.CategoryAdapter
import com.ellebex.stevedore.categoryitem.presentation.CategoryOnClickListener
import com.ellebex.stevedore.categoryitem.presentation.CategoryShaper
import com.ellebex.stevedore.categoryitem.repository.BoxDataCategory
import com.ellebex.stevedore.headeritem.presentation.HeaderItemAdapter
import com.ellebex.stevedore.headeritem.presentation.HeaderShaper
import com.ellebex.stevedore.headeritem.repository.ContainerHeader
import com.ellebex.stevedore.mediaitem.presentation.MediaItemAdapter
import com.ellebex.stevedore.mediaitem.presentation.MediaItemShaper
import com.ellebex.stevedore.mediaitem.repository.BoxDataMedia
import com.ellebex.stevedore.stevedoreitems.presentation.contract.ItemAdapter
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.repository.model.box.Box
import com.ellebex.stevedore.stevedoreitems.repository.model.box.BoxStyle
import com.ellebex.stevedore.stevedoreitems.repository.model.link.Link
import com.ellebex.ui.views.UnderlinedTextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Does a caller's part: every box of the JSON file named by -Dboxes through its shaper and the
 * adapter that claims the item, then prints what the row shows and the link a tap hands on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StevedoreExample {
    private val gson = Gson()
    /**
     * Order matters: run takes the first adapter whose isForViewType accepts the item, so an
     * earlier adapter wins if two could claim it.
     */
    private val adapters = listOf<ItemAdapter<*>>(
        ArticleItemAdapter(object : ArticleOnClickListener {
            override fun onArticleClick(link: Link) = println("    tap -> ${link.url}")
        }),
        CategoryAdapter(object : CategoryOnClickListener {
            override fun onCategoryClick(link: Link) = println("    tap -> ${link.url}")
        }),
        HeaderItemAdapter(),
        MediaItemAdapter())

    @Test
    fun run() {
        // Gives onCreateViewHolder a context and a ViewGroup to inflate against; the same parent
        // serves every box.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The path defaults to example/boxes.json, relative to the working directory. The top
        // level must be a JSON array; otherwise asJsonArray throws here, outside the per-box try.
        JsonParser.parseString(File(System.getProperty("boxes", "example/boxes.json")).readText()).asJsonArray.forEach {
            val box = it.asJsonObject
            // A box without "kind" prints "null: "; shape then throws on the missing member, and
            // the catch below prints that error.
            print("${box["kind"]?.asString}: ")
            try {
                // runBlocking is needed because transform suspends. A null item means the shaper
                // gave no row, so "no row" is printed and the next box starts.
                val item = runBlocking { shape(box) } ?: return@forEach println("no row")
                // When no adapter claims the item, first throws NoSuchElementException, which is
                // caught and printed like any other failure.
                val adapter = adapters.first { adapter -> adapter.isForViewType(item) }
                val holder = adapter.onCreateViewHolder(parent)
                adapter.onBindViewHolder(holder, item)
                println(describe(holder.itemView))
                // Fires whatever click listener the adapter set on the row, which is how the "tap
                // ->" line appears.
                holder.itemView.performClick()
            } catch (e: Exception) {
                println("error $e")
            }
        }
    }

    /**
     * A header is read whole as a ContainerHeader and returned at once. The other kinds read
     * "data" as their BoxData class and "style" as a BoxStyle, then go through their shaper as a
     * Box. Any other kind raises IllegalStateException through error.
     */
    private suspend fun shape(box: JsonObject): EllebexItem? {
        val (type, shaper) = when (box["kind"].asString) {
            "header" -> return HeaderShaper().transform(gson.fromJson(box, ContainerHeader::class.java))
            "article" -> BoxDataArticle::class.java to ArticleShaper()
            "category" -> BoxDataCategory::class.java to CategoryShaper()
            "media" -> BoxDataMedia::class.java to MediaItemShaper()
            else -> error("unknown kind")
        }
        return shaper.transform(Box(gson.fromJson(box["data"], type), gson.fromJson(box["style"], BoxStyle::class.java)))
    }

    /**
     * Each clause adds text only when the view matches it, and groups recurse into their children,
     * so nested rows read left to right. Masking with 0xFFFFFF drops alpha: an opaque red
     * 0xFFFF0000 prints as #FF0000.
     */
    private fun describe(view: View): String = listOfNotNull(
        (view.background as? ColorDrawable)?.let { "background #%06X".format(it.color and 0xFFFFFF) },
        (view as? TextView)?.let { "\"${it.text}\" in #%06X".format(it.currentTextColor and 0xFFFFFF) },
        (view as? UnderlinedTextView)?.takeIf { it.isUnderlineEnabled }?.let { "underlined ${it.underlineWidth} px" },
        (view as? ImageView)?.let { "image ${it.drawable?.run { "${intrinsicWidth}x$intrinsicHeight" }}" },
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString(", ") { describe(group.getChildAt(it)) } }
    ).joinToString(", ")
}
