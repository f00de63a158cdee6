package com.ellebex.stevedore.stevedoreitems.repository.model.link

/**
 * Where a tapped row leads.
 */
data class Link(val url: String)
