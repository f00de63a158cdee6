package com.ellebex.stevedore.mediaitem.presentation

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ellebex.stevedore.mediaitem.R
import com.ellebex.stevedore.stevedoreitems.presentation.contract.EllebexViewHolder
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration
import com.ellebex.stevedore.stevedoreitems.repository.model.box.BoxStyle
import java.net.URL
import kotlin.concurrent.thread

class MediaItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), EllebexViewHolder<MediaItemData<BoxStyle>> {

    /**
     * The decoration is not used here; only the image URL is bound.
     */
    override fun bind(model: MediaItemData<BoxStyle>, ellebexItemDecoration: EllebexItemDecoration) {
        val mediaItemImage = itemView.findViewById<ImageView>(R.id.mediaItemImage)
        // The view is looked up on every bind. A local URL is set as a URI directly on the
        // ImageView; a web image is fetched off the main thread and shown unless the holder has
        // been bound to another URL meanwhile.
        val uri = Uri.parse(model.imageUrl)
        mediaItemImage.tag = uri
        if (uri.scheme == "http" || uri.scheme == "https") {
            mediaItemImage.setImageDrawable(null)
            thread {
                val bitmap = runCatching { URL(model.imageUrl).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
                Handler(Looper.getMainLooper()).post { if (mediaItemImage.tag == uri) mediaItemImage.setImageBitmap(bitmap) }
            }
        } else {
            mediaItemImage.setImageURI(uri)
        }
    }
}
