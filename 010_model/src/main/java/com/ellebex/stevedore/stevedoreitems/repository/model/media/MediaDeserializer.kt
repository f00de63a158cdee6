/*
 * Reads a Media in two dependent steps. The enum in "type" is read first, because its dataClass
 * decides which class Gson builds from "data". An absent or JSON-null "image" becomes a null
 * image.
 */
package com.ellebex.stevedore.stevedoreitems.repository.model.media

import com.ellebex.stevedore.stevedoreitems.repository.getModelObject
import com.ellebex.stevedore.stevedoreitems.repository.getSafeModelObject
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MediaDeserializer : JsonDeserializer<Media> {
    /**
     * "type" picks the class "data" is read as; "image" is optional.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): Media {
        // This must come before data is read: for example "YOUTUBE" makes "data" read as
        // MediaDataYoutube, whose image member is itself a MediaDataPicture.
        val type = json.getModelObject("type", context, MediaType::class.java)
        return Media(
            type = type,
            data = json.getModelObject("data", context, type.dataClass),
            image = json.getSafeModelObject("image", context, String::class.java)
        )
    }
}
