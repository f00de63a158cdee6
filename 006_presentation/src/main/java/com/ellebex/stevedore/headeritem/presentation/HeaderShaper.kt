package com.ellebex.stevedore.headeritem.presentation

import com.ellebex.domain.coroutine.DataShaper
import com.ellebex.stevedore.headeritem.repository.ContainerHeader
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration

/**
 * Maps a ContainerHeader into a list EllebexItem whose data is a HeaderData built from the header's
 * title and style.
 */
class HeaderShaper : DataShaper<ContainerHeader, EllebexItem> {

    override suspend fun transform(input: ContainerHeader): EllebexItem {
        val headerData = HeaderData(
            input.title,
            input.style
        )
        // Decoration is always a default EllebexItemDecoration, never derived from the input
        // header.
        return EllebexItem(
            data = headerData,
            decoration = EllebexItemDecoration()
        )
    }

}
