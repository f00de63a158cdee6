/*
 * Holds a header's title and style as read from JSON by its own deserializer.
 */
package com.ellebex.stevedore.headeritem.repository

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(ContainerHeaderDeserializer::class)
data class ContainerHeader(
        val title: String,
        val style: ContainerHeaderStyle
)
