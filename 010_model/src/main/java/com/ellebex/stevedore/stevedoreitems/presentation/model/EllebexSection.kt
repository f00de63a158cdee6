package com.ellebex.stevedore.stevedoreitems.presentation.model

/**
 * @property backgroundColor container background color
 * @property textColor text inside container color
 */
class EllebexSection(
    val backgroundColor: String? = "#FFFFFFFF",
    val textColor: String? = "#FFFC0F38",
    val margin: Boolean? = false,
    val internalID: Int = 0
)
