/*
 * Gson deserializer that reads the "media" member of a box's JSON through getModelObject and wraps
 * the resulting Media in a BoxDataMedia.
 */
package com.ellebex.stevedore.mediaitem.repository

import com.ellebex.stevedore.stevedoreitems.repository.getModelObject
import com.ellebex.stevedore.stevedoreitems.repository.model.media.Media
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class BoxDataMediaDeserializer : JsonDeserializer<BoxDataMedia> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): BoxDataMedia {
        // Receives the whole box JSON, the key and Gson's context, with the target class given
        // explicitly.
        val media = getModelObject(json, "media", context, Media::class.java)
        return BoxDataMedia(media)
    }
}
