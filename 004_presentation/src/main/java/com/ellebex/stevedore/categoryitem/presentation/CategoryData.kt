package com.ellebex.stevedore.categoryitem.presentation

import androidx.annotation.Keep
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexObject
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexStyle
import com.ellebex.stevedore.stevedoreitems.repository.model.link.Link

/**
 * @hide
 */
@Keep
data class CategoryData<T : EllebexStyle>(
    val imageUrl: String,
    val title: String,
    val description: String,
    val link: Link,
    val style: T
) : EllebexObject<T>()
