package com.ellebex.stevedore.stevedoreitems.repository.model.style

/**
 * A colour as a string Color.parseColor reads, e.g. "#FF0000".
 */
class StyleColor(val light: String)

/**
 * Every style part is nullable, and a member absent from the JSON stays null.
 */
class StyleBackground(val color: StyleColor?)

class StyleText(val color: StyleColor?, val underline: StyleUnderline?)

class StyleUnderline(val color: StyleColor?)

class StyleRound

class StyleMargin
