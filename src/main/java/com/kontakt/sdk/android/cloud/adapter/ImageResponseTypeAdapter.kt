/*
 * Converts an ImageResponse to and from a JSON object with the keys "uniqueId" and "image". The
 * string goes through Gson's String adapter, and the nested object goes through whatever adapter
 * Gson has registered for Image. Reading and writing share only the two lazily fetched adapters.
 */
package com.kontakt.sdk.android.cloud.adapter

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.image.Image
import app.image.ImageResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken

class ImageResponseTypeAdapter(val gson: Gson) : TypeAdapter<ImageResponse>() {
    /**
     * Both adapters are looked up from the Gson instance on first use and then cached, with no
     * locking around the lazy initialization.
     */
    private val stringAdapter: TypeAdapter<String> by lazy(LazyThreadSafetyMode.NONE) { gson.getAdapter(TypeToken.get(String::class.java)) }
    private val imageAdapter: TypeAdapter<Image> by lazy(LazyThreadSafetyMode.NONE) { gson.getAdapter(TypeToken.get(Image::class.java)) }
    override fun read(reader: JsonReader): ImageResponse? {
        var imageResponse: ImageResponse? = null
        var uniqueId: String? = null
        var image: Image? = null

        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
        } else {
            reader.beginObject()
            while (reader.hasNext()) {

                if (reader.peek() === JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }

                val __json_name = reader.nextName()
                // Unknown keys are skipped, and if a key repeats, its last value wins.
                when (__json_name) {
                    "uniqueId" -> uniqueId = stringAdapter.read(reader)
                    "image" -> image = imageAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Both fields are required: if either key is absent or holds null, the !! throws a
            // NullPointerException rather than returning a partial object.
            imageResponse = ImageResponse(uniqueId!!, image!!)
        }
        return imageResponse
    }

    override fun write(writer: JsonWriter, value: ImageResponse?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("uniqueId")
            stringAdapter.write(writer, value.uniqueId)
            writer.name("image")
            imageAdapter.write(writer, value.image)
            writer.endObject()
        }
    }
}
