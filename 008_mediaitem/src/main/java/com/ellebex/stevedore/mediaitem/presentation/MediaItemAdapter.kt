/*
 * Lets a list show media items: isForViewType claims any item whose model is a MediaItemData,
 * onCreateViewHolder inflates the mediaitem layout into a MediaItemViewHolder, and
 * onBindViewHolderBase hands the model and decoration to that holder's bind.
 */
package com.ellebex.stevedore.mediaitem.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ellebex.stevedore.mediaitem.R
import com.ellebex.stevedore.stevedoreitems.presentation.contract.EllebexViewHolder
import com.ellebex.stevedore.stevedoreitems.presentation.contract.ItemAdapter
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItem
import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration

class MediaItemAdapter : ItemAdapter<MediaItemData<*>> {

    override fun isForViewType(item: EllebexItem): Boolean {
        return item.model is MediaItemData<*>
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing parent supplies its layout params, while false leaves adding the view to
        // RecyclerView itself.
        val view = inflater.inflate(R.layout.mediaitem_view_holder, parent, false)
        return MediaItemViewHolder(view)
    }

    override fun onBindViewHolderBase(
        holder: EllebexViewHolder<MediaItemData<*>>,
        model: MediaItemData<*>,
        ellebexItemDecoration: EllebexItemDecoration
    ) {
        holder.bind(model, ellebexItemDecoration)
    }
}
