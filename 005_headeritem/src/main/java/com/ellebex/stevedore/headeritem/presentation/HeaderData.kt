/*
 * Pairs a header's title with a style so that one object can be bound as a list model.
 */
package com.ellebex.stevedore.headeritem.presentation

import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexObject
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexStyle

data class HeaderData<T : EllebexStyle>(
        val title: String,
        val style: T
) : EllebexObject<T>()
