/*
 * Turns a Box carrying BoxDataMedia into a list item holding the image URL and the box style with
 * a default decoration, or into null when the media has no image.
 */
package com.ellebex.stevedore.mediaitem.presentation

import com.ellebex.domain.coroutine.DataShaper
import com.ellebex.stevedore.mediaitem.repository.BoxDataMedia
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration
import com.ellebex.stevedore.stevedoreitems.repository.model.box.Box

class MediaItemShaper : DataShaper<Box, EllebexItem> {
    override suspend fun transform(input: Box): EllebexItem? {
        // Any other BoxData type here throws ClassCastException.
        val boxData = input.data as BoxDataMedia
        val imageUrl = boxData.media.image

        return if (imageUrl != null) {
            EllebexItem(
                MediaItemData(imageUrl, input.style),
                EllebexItemDecoration()
            )
        } else {
            null
        }
    }
}
