/*
 * Reads a box's payload as category data and builds a CategoryData from its image URL, title,
 * description and link, plus the box's own style. The result is wrapped with a default decoration.
 */
package com.ellebex.stevedore.categoryitem.presentation

import com.ellebex.domain.coroutine.DataShaper
import com.ellebex.stevedore.categoryitem.repository.BoxDataCategory
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration
import com.ellebex.stevedore.stevedoreitems.repository.model.box.Box

/**
 * Maps a category box into a list item; boxes without an image give null.
 */
class CategoryShaper : DataShaper<Box, EllebexItem> {

    override suspend fun transform(input: Box): EllebexItem? {

        // This cast throws ClassCastException for any other payload type, so only category boxes
        // may be sent here.
        val data = input.data as BoxDataCategory
        val imageUrl = data.media.image ?: return null
        val categoryData = CategoryData(
            imageUrl,
            data.title,
            data.description,
            data.link,
            input.style
        )
        return EllebexItem(categoryData, EllebexItemDecoration())
    }
}
