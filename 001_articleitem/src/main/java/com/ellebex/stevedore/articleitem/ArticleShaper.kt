/*
 * Turns a Box whose data is a BoxDataArticle into a list item that wraps ArticleData with a
 * default decoration. transform casts the payload and copies its text and link. It picks a preview
 * image URL from the media according to its type, and flags YouTube and video media as video
 * content.
 */
package com.ellebex.stevedore.articleitem

import com.ellebex.domain.coroutine.DataShaper
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration
import com.ellebex.stevedore.stevedoreitems.repository.model.box.Box
import com.ellebex.stevedore.stevedoreitems.repository.model.media.Media
import com.ellebex.stevedore.stevedoreitems.repository.model.media.MediaDataGallery
import com.ellebex.stevedore.stevedoreitems.repository.model.media.MediaDataPicture
import com.ellebex.stevedore.stevedoreitems.repository.model.media.MediaDataVideo
import com.ellebex.stevedore.stevedoreitems.repository.model.media.MediaDataYoutube
import com.ellebex.stevedore.stevedoreitems.repository.model.media.MediaType

class ArticleShaper : DataShaper<Box, EllebexItem> {
    override suspend fun transform(input: Box): EllebexItem {
        // The cast throws ClassCastException if the box holds any other BoxData, so only article
        // boxes may be routed here.
        val data = input.data as BoxDataArticle

        val articleData = ArticleData(
                imageUrl = getImage(data.media),
                title = data.title,
                description = data.description,
                link = data.link,
                isVideoContent = data.media.type == MediaType.YOUTUBE || data.media.type == MediaType.VIDEO,
                style = input.style)

        return EllebexItem(articleData, EllebexItemDecoration())
    }

    /**
     * Each media type keeps its preview image in a different place, so each branch casts data to
     * the class that matches the type.
     */
    private fun getImage(mediaData: Media): String = when (mediaData.type) {
        MediaType.PICTURE -> (mediaData.data as MediaDataPicture).url
        MediaType.YOUTUBE -> (mediaData.data as MediaDataYoutube).image.url
        // A gallery shows its first item; an empty items list throws IndexOutOfBoundsException.
        MediaType.GALLERY -> (mediaData.data as MediaDataGallery).items[0].url
        MediaType.VIDEO -> (mediaData.data as MediaDataVideo).image.url
    }
}
