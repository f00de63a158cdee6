package com.ellebex.stevedore.stevedoreitems.presentation.model

/**
 * Base of the row models; T is the type of the style each model carries.
 */
abstract class EllebexObject<T : EllebexStyle>

/**
 * Open and empty, so style classes such as BoxStyle can extend it.
 */
open class EllebexStyle
