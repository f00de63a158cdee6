/*
 * Builds a BoxDataCategory from one JSON object. It reads id, title and description straight off
 * the object as primitives. It hands link and media back to Gson through getModelObject, so the
 * @JsonAdapter on Media routes that member through MediaDeserializer.
 */
package com.ellebex.stevedore.categoryitem.repository

import com.ellebex.stevedore.stevedoreitems.repository.getModelObject
import com.ellebex.stevedore.stevedoreitems.repository.model.link.Link
import com.ellebex.stevedore.stevedoreitems.repository.model.media.Media
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BoxDataCategoryDeserializer : JsonDeserializer<BoxDataCategory> {
    /**
     * Every field is required; link and media go through the context so their own adapters apply.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): BoxDataCategory {
        // asJsonObject throws IllegalStateException when the element is not an object, for example
        // a JSON array or a null literal.
        val box = json.asJsonObject
        return BoxDataCategory(
            id = box["id"].asInt,
            title = box["title"].asString,
            description = box["description"].asString,
            link = json.getModelObject("link", context, Link::class.java),
            media = json.getModelObject("media", context, Media::class.java)
        )
    }
}
