/*
 * Header style read from JSON by its own deserializer. Background, title text and rounding are
 * nullable, while margin is not.
 */
package com.ellebex.stevedore.headeritem.repository

import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexStyle
import com.ellebex.stevedore.stevedoreitems.repository.model.style.StyleBackground
import com.ellebex.stevedore.stevedoreitems.repository.model.style.StyleMargin
import com.ellebex.stevedore.stevedoreitems.repository.model.style.StyleRound
import com.ellebex.stevedore.stevedoreitems.repository.model.style.StyleText
import com.google.gson.annotations.JsonAdapter

/**
 * Every field except background is a var and can be reassigned after parsing.
 */
@JsonAdapter(ContainerHeaderStyleDeserializer::class)
class ContainerHeaderStyle(
    val background: StyleBackground?,
    var title: StyleText?,
    var rounded: StyleRound?,
    var margin: StyleMargin
) : EllebexStyle()
