package com.ellebex.stevedore.mediaitem

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.ellebex.stevedore.Rows
import com.ellebex.stevedore.mediaitem.presentation.MediaItemAdapter
import com.ellebex.stevedore.mediaitem.presentation.MediaItemShaper
import com.ellebex.stevedore.mediaitem.repository.BoxDataMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaItemTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun media(media: String) = runBlocking {
        MediaItemShaper().transform(Rows.box("""{"media":$media}""", BoxDataMedia::class.java))
    }

    private fun png(width: Int, height: Int): String {
        val file = File(folder.root, "${width}x$height.png")
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file).toString()
    }

    @Test
    fun mediaBoxesBecomeRowsShowingTheirImage() {
        val boxes = listOf(
            """{"type":"PICTURE","data":{"url":"p.png"},"image":"${png(3, 5)}"}""" to (3 to 5),
            """{"type":"VIDEO","data":{"image":{"url":"v.png"}},"image":"${png(7, 2)}"}""" to (7 to 2))
        val adapter = MediaItemAdapter()
        boxes.forEach { (json, size) ->
            val item = media(json)!!
            assertTrue(adapter.isForViewType(item))
            val drawable = Rows.show(adapter, item).findViewById<ImageView>(R.id.mediaItemImage).drawable
            assertEquals(size, drawable.intrinsicWidth to drawable.intrinsicHeight)
        }
    }

    @Test
    fun aMediaWithoutImageGivesNoItem() {
        assertNull(media("""{"type":"PICTURE","data":{"url":"p.png"}}"""))
    }
}
