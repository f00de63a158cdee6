/*
 * Holder contract: fill the holder's views from one model of type T and its section's decoration.
 */
package com.ellebex.stevedore.stevedoreitems.presentation.contract

import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexItemDecoration

interface EllebexViewHolder<T> {
    fun bind(model: T, ellebexItemDecoration: EllebexItemDecoration)
}
