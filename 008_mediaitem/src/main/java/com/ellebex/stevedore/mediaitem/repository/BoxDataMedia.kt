/*
 * Wraps the Media a box carries; the annotation makes Gson build it through
 * BoxDataMediaDeserializer.
 */
package com.ellebex.stevedore.mediaitem.repository

import com.ellebex.stevedore.stevedoreitems.repository.model.box.BoxData
import com.ellebex.stevedore.stevedoreitems.repository.model.media.Media
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(BoxDataMediaDeserializer::class)
data class BoxDataMedia(val media: Media) : BoxData()
