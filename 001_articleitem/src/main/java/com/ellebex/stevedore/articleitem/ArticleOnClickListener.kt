/*
 * Receives the article's link when its view is clicked.
 */
package com.ellebex.stevedore.articleitem

import com.ellebex.stevedore.stevedoreitems.repository.model.link.Link

interface ArticleOnClickListener {
    fun onArticleClick(link: Link)
}
