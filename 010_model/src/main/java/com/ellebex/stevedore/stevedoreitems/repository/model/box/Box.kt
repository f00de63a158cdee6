package com.ellebex.stevedore.stevedoreitems.repository.model.box

import com.ellebex.stevedore.stevedoreitems.presentation.model.EllebexStyle
import com.ellebex.stevedore.stevedoreitems.repository.model.style.StyleBackground
import com.ellebex.stevedore.stevedoreitems.repository.model.style.StyleText

/**
 * A content box: its data decides which shaper turns it into a row.
 */
data class Box(val data: BoxData, val style: BoxStyle)

/**
 * Abstract, so Gson must be given a concrete subclass to read a box's data into.
 */
abstract class BoxData

/**
 * Both parts are nullable: a style of {} gives both null.
 */
class BoxStyle(val background: StyleBackground?, val title: StyleText?) : EllebexStyle()
