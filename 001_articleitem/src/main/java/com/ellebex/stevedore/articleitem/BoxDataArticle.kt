/*
 * Article payload of a box, parsed by BoxDataArticleDeserializer through the JsonAdapter
 * annotation instead of Gson's default reflection.
 */
package com.ellebex.stevedore.articleitem

import com.ellebex.stevedore.stevedoreitems.repository.model.box.BoxData
import com.ellebex.stevedore.stevedoreitems.repository.model.link.Link
import com.ellebex.stevedore.stevedoreitems.repository.model.media.Media
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(BoxDataArticleDeserializer::class)
data class BoxDataArticle(
        val id: Int,
        val title: String,
        val description: String,
        val link: Link,
        val media: Media
) : BoxData()
