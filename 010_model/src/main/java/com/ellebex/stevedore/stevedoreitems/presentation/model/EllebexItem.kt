package com.ellebex.stevedore.stevedoreitems.presentation.model

/**
 * One row of a list: the model its adapter binds and the decoration of its section.
 */
class EllebexItem(data: EllebexObject<*>, val decoration: EllebexItemDecoration) {
    /**
     * Always the data passed in, and never replaced.
     */
    val model: EllebexObject<*> = data
}

/**
 * A decoration is the section itself, under another name.
 */
typealias EllebexItemDecoration = EllebexSection
