/*
 * Builds one shared Gson that writes a Timestamp as its epoch milliseconds, a JSON number, and
 * reads such a number back as a Timestamp. The static instance serves every fromJson and toJson
 * call.
 */
package com.taltevo.android.volley.vendor.tools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.sql.Timestamp;

/**
 * The app's Gson: times travel as epoch milliseconds.
 */
public class GsonHelper {

    private static final Gson GSON = newGson();

    public static Gson newGson() {
        // Gson combines the serializer and deserializer registered for Timestamp.class, so 1500 ms
        // writes as 1500 and 1500 reads back as that same instant.
        return new GsonBuilder()
                .registerTypeAdapter(Timestamp.class, (JsonSerializer<Timestamp>)
                        (src, type, context) -> new JsonPrimitive(src.getTime()))
                .registerTypeAdapter(Timestamp.class, (JsonDeserializer<Timestamp>)
                        (json, type, context) -> new Timestamp(json.getAsLong()))
                .create();
    }

    /**
     * The generic return is unchecked, so a caller whose T does not match type gets a
     * ClassCastException where the result is used.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
