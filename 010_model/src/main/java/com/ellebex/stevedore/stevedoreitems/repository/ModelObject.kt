package com.ellebex.stevedore.stevedoreitems.repository

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement

/**
 * Deserializes the member key of this JSON object through the context, so the member's own
 * adapters apply.
 */
fun <T> JsonElement.getModelObject(key: String, context: JsonDeserializationContext, type: Class<T>): T =
    context.deserialize(asJsonObject[key], type)

/**
 * Both functions have the same JVM signature, because the receiver becomes the first parameter;
 * JvmName tells them apart.
 */
@JvmName("getModelObjectOf")
fun <T> getModelObject(json: JsonElement, key: String, context: JsonDeserializationContext, type: Class<T>): T =
    json.getModelObject(key, context, type)

/**
 * As getModelObject, but null where the member is absent or JSON null.
 */
fun <T> JsonElement.getSafeModelObject(key: String, context: JsonDeserializationContext, type: Class<T>): T? =
    context.deserialize(asJsonObject[key], type)
