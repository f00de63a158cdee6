/*
 * Reads id, title and description straight from the JSON object. It passes link and media to
 * getModelObject along with the Gson context, then builds a BoxDataArticle.
 */
package com.ellebex.stevedore.articleitem

import com.ellebex.stevedore.stevedoreitems.repository.getModelObject
import com.ellebex.stevedore.stevedoreitems.repository.model.link.Link
import com.ellebex.stevedore.stevedoreitems.repository.model.media.Media
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BoxDataArticleDeserializer : JsonDeserializer<BoxDataArticle> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): BoxDataArticle {
        // A missing key makes the lookup return null, so the following asInt or asString call
        // throws.
        val id = json.asJsonObject["id"].asInt
        val title = json.asJsonObject["title"].asString
        val description = json.asJsonObject["description"].asString

        val link = getModelObject(json, "link", context, Link::class.java)
        val media = getModelObject(json, "media", context, Media::class.java)

        return BoxDataArticle(id, title, description, link, media)
    }
}
