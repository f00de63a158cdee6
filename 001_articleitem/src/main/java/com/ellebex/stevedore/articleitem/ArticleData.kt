/*
 * Holds what an article row displays: an image URL, a title, an optional description and link, a
 * video flag, and a style of type T.
 */
package com.ellebex.stevedore.articleitem

import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexObject
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexStyle
import com.ellebex.stevedore.stevedoreitems.repository.model.link.Link

data class ArticleData<T : EllebexStyle>(
        val imageUrl: String,
        val title: String,
        val description: String?,
        val link: Link?,
        val isVideoContent: Boolean,
        val style: T) : EllebexObject<T>()
