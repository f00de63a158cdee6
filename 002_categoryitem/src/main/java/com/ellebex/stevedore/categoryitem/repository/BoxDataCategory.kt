/*
 * Carries one category's id, title, description, link and media as a BoxData subtype, usable
 * wherever BoxData is expected.
 */
package com.ellebex.stevedore.categoryitem.repository

import com.ellebex.stevedore.stevedoreitems.repository.model.box.BoxData
import com.ellebex.stevedore.stevedoreitems.repository.model.link.Link
import com.ellebex.stevedore.stevedoreitems.repository.model.media.Media
import com.google.gson.annotations.JsonAdapter

/**
 * Gson builds this type through BoxDataCategoryDeserializer rather than by reflective field
 * mapping.
 */
@JsonAdapter(BoxDataCategoryDeserializer::class)
data class BoxDataCategory(
    val id: Int,
    val title: String,
    val description: String,
    val link: Link,
    val media: Media) : BoxData()
