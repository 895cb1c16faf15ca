/*
 * Turns any object into JSON with one shared default Gson, so null fields are dropped and no
 * custom adapters apply.
 */
package com.taltevo.util;

import com.google.gson.Gson;

/**
 * String helpers of the REST model. toJsonString is every DTO's toString.
 */
public class StringHelper {

    private static final Gson GSON = new Gson();

    public static String toJsonString(Object obj) {
        return GSON.toJson(obj);
    }
}
