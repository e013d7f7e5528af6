/*
 * Converts a Polygon to and from a JSON object holding an "id" UUID and a "polygon" array of
 * points, using Gson's adapters for UUID and for a list of PolygonPoint. Write emits the id and
 * then the points. Read accepts the keys in any order and skips unknown ones.
 */
package com.kontakt.sdk.android.cloud.adapter

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import com.kontakt.sdk.android.common.model.Polygon
import com.kontakt.sdk.android.common.model.PolygonPoint
import java.util.UUID

class PolygonTypeAdapter(val gson: Gson) : TypeAdapter<Polygon>() {
    private val uuidAdapter: TypeAdapter<UUID> by lazy(LazyThreadSafetyMode.NONE) { gson.getAdapter(TypeToken.get(UUID::class.java)) }
    /**
     * The cast is needed because getParameterized yields an adapter whose element type is unknown.
     */
    private val polygonPointListAdapter: TypeAdapter<List<PolygonPoint>> by lazy(LazyThreadSafetyMode.NONE) { gson.getAdapter(TypeToken.getParameterized(List::class.java, PolygonPoint::class.java)) as TypeAdapter<List<PolygonPoint>> }

    override fun write(writer: JsonWriter, value: Polygon?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("id")
            uuidAdapter.write(writer, value.id)
            writer.name("polygon")
            // The points are stored under the key "polygon", not "points", and read expects the
            // same key.
            polygonPointListAdapter.write(writer, value.points)
            writer.endObject()
        }
    }

    override fun read(reader: JsonReader): Polygon? {
        var polygon: Polygon? = null

        var id: UUID? = null
        var points: List<PolygonPoint>? = null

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
                when (__json_name) {
                    "id" -> id = uuidAdapter.read(reader)

                    "polygon" -> points = polygonPointListAdapter.read(reader)

                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Both keys are required: a missing or null "id" or "polygon" makes the !! throw a
            // NullPointerException.
            polygon = Polygon(id!!, points!!)
        }
        return polygon
    }
}
