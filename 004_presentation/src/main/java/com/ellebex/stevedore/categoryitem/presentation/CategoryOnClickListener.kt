package com.ellebex.stevedore.categoryitem.presentation

import com.ellebex.stevedore.stevedoreitems.repository.model.link.Link

/**
 * Listener interface
 */
interface CategoryOnClickListener {
    /**
     * item on click event
     */
    fun onCategoryClick(link: Link)
}
