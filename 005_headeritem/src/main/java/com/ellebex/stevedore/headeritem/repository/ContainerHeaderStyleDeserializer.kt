/*
 * Turns a style JSON object into a ContainerHeaderStyle by asking the shared helpers for each
 * sub-style under its own key.
 */
package com.ellebex.stevedore.headeritem.repository

import com.ellebex.stevedore.stevedoreitems.repository.getModelObject
import com.ellebex.stevedore.stevedoreitems.repository.getSafeModelObject
import com.ellebex.stevedore.stevedoreitems.repository.model.style.StyleBackground
import com.ellebex.stevedore.stevedoreitems.repository.model.style.StyleMargin
import com.ellebex.stevedore.stevedoreitems.repository.model.style.StyleRound
import com.ellebex.stevedore.stevedoreitems.repository.model.style.StyleText
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ContainerHeaderStyleDeserializer : JsonDeserializer<ContainerHeaderStyle> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): ContainerHeaderStyle {
        // Background, title and rounded are read with the safe helper into nullable fields. Margin
        // is read with the plain helper into a non-null field, the same helper the header
        // deserializer uses for its style. Here "title" is the text style of the title, not the
        // header text.
        return ContainerHeaderStyle(
                background = json.getSafeModelObject("background", context, StyleBackground::class.java),
                title = json.getSafeModelObject("title", context, StyleText::class.java),
                rounded = json.getSafeModelObject("rounded", context, StyleRound::class.java),
                margin = json.getModelObject("margin", context, StyleMargin::class.java)
        )
    }
}
