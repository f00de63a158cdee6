/*
 * Checks media rows: boxes whose "media" has an image go through MediaItemShaper and
 * MediaItemAdapter. The tests check that the row's ImageView ends up holding that image, whether
 * it comes from a local file or over HTTP. Each image is a blank PNG of a distinct size, so the
 * drawable's intrinsic size identifies which file was loaded.
 */
package com.ellebex.stevedore.mediaitem

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import com.ellebex.stevedore.Rows
import com.ellebex.stevedore.mediaitem.presentation.MediaItemAdapter
import com.ellebex.stevedore.mediaitem.presentation.MediaItemShaper
import com.ellebex.stevedore.mediaitem.repository.BoxDataMedia
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaItemTest {
    /**
     * A new temporary folder is created for each test and removed after it.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The given media JSON becomes the only member of the box's data.
     */
    private fun media(media: String) = runBlocking {
        MediaItemShaper().transform(Rows.box("""{"media":$media}""", BoxDataMedia::class.java))
    }

    /**
     * Writes a blank width-by-height PNG into the temporary folder and returns its file URI; for
     * example, (3, 5) gives a file named 3x5.png.
     */
    private fun png(width: Int, height: Int): String {
        val file = File(folder.root, "${width}x$height.png")
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file).toString()
    }

    @Test
    fun mediaBoxesBecomeRowsShowingTheirImage() {
        // The sizes 3x5 and 7x2 come from the top-level "image", not from data's url, which names
        // no real file.
        val boxes = listOf(
            """{"type":"PICTURE","data":{"url":"p.png"},"image":"${png(3, 5)}"}""" to (3 to 5),
            """{"type":"VIDEO","data":{"image":{"url":"v.png"}},"image":"${png(7, 2)}"}""" to (7 to 2))
        val adapter = MediaItemAdapter()
        boxes.forEach { (json, size) ->
            val item = media(json)!!
            assertTrue(adapter.isForViewType(item))
            // Reading the drawable right after show expects a local file image to be in place as
            // soon as binding returns.
            val drawable = Rows.show(adapter, item).findViewById<ImageView>(R.id.mediaItemImage).drawable
            assertEquals(size, drawable.intrinsicWidth to drawable.intrinsicHeight)
        }
    }

    @Test
    fun aWebImageIsFetchedAndShown() {
        // Port 0 lets the OS choose a free port, which is read back from the server's address
        // below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val bytes = File(Uri.parse(png(4, 6)).path!!).readBytes()
        // Answers every request to /w.png with status 200 and the bytes of a 4x6 PNG.
        server.createContext("/w.png") { exchange ->
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/w.png"
            val image = Rows.show(MediaItemAdapter(), media("""{"type":"PICTURE","data":{"url":"p.png"},"image":"$url"}""")!!)
                .findViewById<ImageView>(R.id.mediaItemImage)
            // Polls up to 100 times with 50 ms sleeps, about 5 seconds in all. Idling the main
            // looper runs any result posted back to it, so the drawable can arrive.
            for (i in 0 until 100) {
                if (image.drawable != null) break
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(4 to 6, image.drawable?.let { it.intrinsicWidth to it.intrinsicHeight })
        } finally {
            // This sits in finally so the server is shut down even when the assertion fails; 0
            // means no grace delay.
            server.stop(0)
        }
    }

    @Test
    fun aMediaWithoutImageGivesNoItem() {
        // Without a top-level "image", the shaper gives no item.
        assertNull(media("""{"type":"PICTURE","data":{"url":"p.png"}}"""))
    }
}
