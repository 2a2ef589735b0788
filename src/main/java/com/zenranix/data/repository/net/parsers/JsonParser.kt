/*
 * Reads optional typed values from a Gson JsonObject by field name. If the field is absent, JSON
 * null or of the wrong JSON kind, it returns a fallback the caller supplies. Every reader follows
 * the same steps: fetch the element by name, check its kind, convert it, and otherwise keep the
 * fallback.
 */
package com.zenranix.data.repository.net.parsers

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class JsonParser {

    /**
     * The members live in the companion, so callers write JsonParser.optInt(obj, "id") without
     * creating an instance.
     */
    companion object {
        /**
         * A number or boolean primitive comes back as its text, so 5 gives "5". An object, an
         * array or JSON null gives the fallback, which defaults to the empty string.
         */
        fun optString(jsonObject: JsonObject, name: String, fallback: String = ""): String =
            jsonObject[name]?.takeIf { it.isJsonPrimitive }?.asString ?: fallback

        fun optInt(jsonObject: JsonObject, name: String, fallback: Int = 0): Int {
            var result: Int = fallback

            val element: JsonElement? = jsonObject.get(name)
            // Only the JSON kind is checked, not the content. A string primitive such as "abc"
            // passes this test, and asInt then throws NumberFormatException rather than yielding
            // the fallback. optDouble, optFloat and optLong behave the same way.
            if (element != null && element.isJsonPrimitive) {
                result = element.asInt
            }

            return result
        }

        fun optDouble(jsonObject: JsonObject, name: String, fallback: Double = 0.0): Double {
            var result: Double = fallback

            val element: JsonElement? = jsonObject.get(name)
            if (element != null && element.isJsonPrimitive) {
                result = element.asDouble
            }

            return result
        }

        fun optBoolean(jsonObject: JsonObject, name: String, fallback: Boolean = false): Boolean {
            var result: Boolean = fallback

            val element: JsonElement? = jsonObject.get(name)
            if (element != null && element.isJsonPrimitive) {
                // For a primitive that is not a boolean, Gson parses its text. So "TRUE" in any
                // case gives true, and a number such as 1 gives false.
                result = element.asBoolean
            }

            return result
        }

        fun optFloat(jsonObject: JsonObject, name: String, fallback: Float = 0f): Float {
            var result: Float = fallback

            val element: JsonElement? = jsonObject.get(name)
            if (element != null && element.isJsonPrimitive) {
                result = element.asFloat
            }

            return result
        }

        fun optLong(jsonObject: JsonObject, name: String, fallback: Long = 0L): Long {
            var result: Long = fallback

            val element: JsonElement? = jsonObject.get(name)
            if (element != null && element.isJsonPrimitive) {
                result = element.asLong
            }

            return result
        }

        fun optJsonObject(
            jsonObject: JsonObject,
            name: String,
            fallback: JsonObject
        ): JsonObject {
            // The caller's fallback object is returned itself when the field is missing or is not
            // a JSON object.
            var result: JsonObject = fallback

            val element: JsonElement? = jsonObject.get(name)
            if (element != null && element.isJsonObject) {
                result = element.asJsonObject
            }

            return result
        }

        /**
         * This overload returns null in place of a fallback, so the caller can detect a missing or
         * non-object field and branch on it.
         */
        fun optJsonObject(
            jsonObject: JsonObject,
            name: String
        ): JsonObject? {
            var result: JsonObject? = null

            val element: JsonElement? = jsonObject.get(name)
            if (element != null && element.isJsonObject) {
                result = element.asJsonObject
            }

            return result
        }

        fun optJsonArray(
            jsonObject: JsonObject,
            name: String,
            fallback: JsonArray
        ): JsonArray {
            var result: JsonArray = fallback

            val element: JsonElement? = jsonObject.get(name)
            if (element != null && element.isJsonArray) {
                result = element.asJsonArray
            }

            return result
        }

        /**
         * This is the nullable counterpart of the array reader above: a missing, null or non-array
         * field gives null.
         */
        fun optJsonArray(jsonObject: JsonObject, name: String): JsonArray? {
            var result: JsonArray? = null

            val element: JsonElement? = jsonObject.get(name)
            if (element != null && element.isJsonArray) {
                result = element.asJsonArray
            }

            return result
        }

    }


}
