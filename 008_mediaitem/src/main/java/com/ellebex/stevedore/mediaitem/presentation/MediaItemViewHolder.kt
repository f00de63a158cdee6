package com.ellebex.stevedore.mediaitem.presentation

import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ellebex.stevedore.mediaitem.R
import com.ellebex.stevedore.stevedoreitems.presentation.contract.EllebexViewHolder
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration
import com.ellebex.stevedore.stevedoreitems.repository.model.box.BoxStyle

class MediaItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), EllebexViewHolder<MediaItemData<BoxStyle>> {

    /**
     * The decoration is not used here; only the image URL is bound.
     */
    override fun bind(model: MediaItemData<BoxStyle>, ellebexItemDecoration: EllebexItemDecoration) {
        val mediaItemImage = itemView.findViewById<ImageView>(R.id.mediaItemImage)
        // The view is looked up on every bind, and the URL is set as a URI directly on the
        // ImageView.
        mediaItemImage.setImageURI(Uri.parse(model.imageUrl))
    }
}
