/*
 * Binds an article model to a row: it shows the title and forwards the link to the listener on
 * tap.
 */
package com.ellebex.stevedore.articleitem

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ellebex.stevedore.stevedoreitems.presentation.contract.EllebexViewHolder
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration
import com.ellebex.stevedore.stevedoreitems.repository.model.box.BoxStyle

class ArticleViewHolder(itemView: View, private var listener: ArticleOnClickListener? = null) :
        RecyclerView.ViewHolder(itemView), EllebexViewHolder<ArticleData<BoxStyle>> {
    override fun bind(model: ArticleData<BoxStyle>, ellebexItemDecoration: EllebexItemDecoration) {
        model.style?.apply {
            // The view is looked up on every bind, so any layout used must contain
            // R.id.contentTitle.
            val title = itemView.findViewById<AppCompatTextView>(R.id.contentTitle)
            title.text = model.title
        }

        // A tap does nothing when the listener or the model's link is null; each bind replaces the
        // previous click handler.
        itemView.setOnClickListener {
            listener?.let { listener ->
                model.link?.let { listener.onArticleClick(it) }
            }
        }
    }
}
