package com.ellebex.stevedore.stevedoreitems.repository.model.media

import com.google.gson.annotations.JsonAdapter

/**
 * data is of the class its type names; image is the optional picture of the media.
 */
@JsonAdapter(MediaDeserializer::class)
class Media(val type: MediaType, val data: Any, val image: String?)

/**
 * dataClass is the class MediaDeserializer reads "data" as, so a new type needs its class here.
 */
enum class MediaType(val dataClass: Class<*>) {
    PICTURE(MediaDataPicture::class.java),
    YOUTUBE(MediaDataYoutube::class.java),
    GALLERY(MediaDataGallery::class.java),
    VIDEO(MediaDataVideo::class.java)
}

class MediaDataPicture(val url: String)

class MediaDataYoutube(val image: MediaDataPicture)

class MediaDataGallery(val items: List<MediaDataPicture>)

class MediaDataVideo(val image: MediaDataPicture)
