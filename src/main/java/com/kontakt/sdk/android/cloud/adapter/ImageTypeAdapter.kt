/*
 * Converts an Image to and from a JSON object with the keys "captured", "raw", "content",
 * "calibration" and "recognitionBoxes". Each value goes through the Gson adapter for Date, String
 * or List of Polygon. Reading collects the keys in any order into locals and builds the Image once
 * the object closes. Writing emits all five keys in a fixed order.
 */
package com.kontakt.sdk.android.cloud.adapter

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.image.Image
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import com.kontakt.sdk.android.common.model.Polygon
import java.util.Date

class ImageTypeAdapter(val gson: Gson) : TypeAdapter<Image>() {
    private val dateAdapter by lazy(LazyThreadSafetyMode.NONE) { gson.getAdapter(Date::class.java) }
    private val stringAdapter by lazy(LazyThreadSafetyMode.NONE) { gson.getAdapter(String::class.java) }
    /**
     * The list type is built at runtime, so Gson returns an adapter with no element type, and it
     * is cast to the list form.
     */
    private val polygonListAdapter by lazy(LazyThreadSafetyMode.NONE) { gson.getAdapter(TypeToken.getParameterized(List::class.java, Polygon::class.java)) as TypeAdapter<List<Polygon>> }

    override fun read(reader: JsonReader): Image? {
        var result: Image? = null

        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
        } else {
            reader.beginObject()

            var captured: Date? = null
            var raw: String? = null
            var content: String? = null
            var calibration: String? = null
            var recognitionBoxes: List<Polygon>? = null

            while (reader.hasNext()) {

                if (reader.peek() === JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }

                val __json_name = reader.nextName()
                // Keys may arrive in any order, and unrecognised ones are skipped.
                when (__json_name) {
                    "captured" -> captured = dateAdapter.read(reader)
                    "raw" -> raw = stringAdapter.read(reader)
                    "content" -> content = stringAdapter.read(reader)
                    "calibration" -> calibration = stringAdapter.read(reader)
                    "recognitionBoxes" -> recognitionBoxes = polygonListAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // The constructor takes content before raw, unlike the order of the JSON keys. Only
            // recognitionBoxes is required: if it is missing or null, the !! throws. The other
            // four values stay null when missing.
            result = Image(captured, content, raw, calibration, recognitionBoxes!!)
        }
        return result
    }

    override fun write(writer: JsonWriter, value: Image?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("captured")
            dateAdapter.write(writer, value.captureTime)
            writer.name("content")
            // The key "content" carries pngBase64 and the key "raw" carries rawBase64, which
            // matches the way read maps them back.
            stringAdapter.write(writer, value.pngBase64)
            writer.name("raw")
            stringAdapter.write(writer, value.rawBase64)
            writer.name("calibration")
            stringAdapter.write(writer, value.calibrationBase64)
            writer.name("recognitionBoxes")
            polygonListAdapter.write(writer, value.recognitionBoxes)
            writer.endObject()
        }
    }
}
