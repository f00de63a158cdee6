/*
 * Builds a ContainerHeader from a JSON object by reading the title directly and handing the style
 * key to the shared model helper.
 */
package com.ellebex.stevedore.headeritem.repository

import com.ellebex.stevedore.stevedoreitems.repository.getModelObject
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ContainerHeaderDeserializer : JsonDeserializer<ContainerHeader> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): ContainerHeader {
        // The title must be a string under "title". If the key is missing, the lookup returns null
        // and asString throws.
        return ContainerHeader(
            title = json.asJsonObject["title"].asString,
            style = json.getModelObject("style", context, ContainerHeaderStyle::class.java)
        )
    }
}
