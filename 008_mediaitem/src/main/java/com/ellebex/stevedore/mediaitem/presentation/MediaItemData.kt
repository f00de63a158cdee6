/*
 * Model for one media item: its image URL plus a style of any EllebexStyle subtype.
 */
package com.ellebex.stevedore.mediaitem.presentation

import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexObject
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexStyle

data class MediaItemData<T : EllebexStyle>(
    val imageUrl: String,
    val style: T
) : EllebexObject<T>()
