/*
 * Lets a list adapter recognise article models, create their views and bind them. isForViewType
 * claims items whose model is any ArticleData. onCreateViewHolder inflates a layout and returns a
 * holder. Binding hands the model and decoration to the holder's own bind.
 */
package com.ellebex.stevedore.articleitem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellebex.stevedore.stevedoreitems.presentation.contract.EllebexViewHolder
import com.ellebex.stevedore.stevedoreitems.presentation.contract.ItemAdapter
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration

class ArticleItemAdapter(
        private val listener: ArticleOnClickListener?) : ItemAdapter<ArticleData<*>> {

    /**
     * When set, every onCreateViewHolder call returns this same holder instead of a new
     * ArticleViewHolder built on the inflated view.
     */
    var viewHolder: RecyclerView.ViewHolder? = null
    /**
     * Layout resource inflated in place of R.layout.article_view_holder when not null.
     */
    var idLayout: Int? = null

    override fun isForViewType(item: EllebexItem): Boolean {
        return item.model is ArticleData<*>
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(idLayout?: R.layout.article_view_holder, parent, false)
        return viewHolder?: ArticleViewHolder(view, listener)
    }

    /**
     * Delegates to the holder's own bind.
     */
    override fun onBindViewHolderBase(holder: EllebexViewHolder<ArticleData<*>>, model: ArticleData<*>, ellebexItemDecoration: EllebexItemDecoration) {
        holder.bind(model, ellebexItemDecoration)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, ellebexItem: EllebexItem) {
        super.onBindViewHolder(holder, ellebexItem)
    }
}
