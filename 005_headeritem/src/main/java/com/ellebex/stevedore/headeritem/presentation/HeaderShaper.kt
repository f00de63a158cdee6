package com.ellebex.stevedore.headeritem.presentation

import com.ellebex.domain.coroutine.DataShaper
import com.ellebex.stevedore.headeritem.repository.ContainerHeader
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration

class HeaderShaper : DataShaper<ContainerHeader, EllebexItem> {
    /**
     * Each header gets a fresh default decoration; the input's style is carried over unchanged.
     */
    override suspend fun transform(input: ContainerHeader): EllebexItem =
            EllebexItem( HeaderData(input.title, input.style), EllebexItemDecoration())

}
