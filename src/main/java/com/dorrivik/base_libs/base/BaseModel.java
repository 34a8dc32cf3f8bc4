/*
 * Gives every model one shared Gson; interface fields are implicitly static and final.
 */
package com.dorrivik.base_libs.base;

import com.google.gson.Gson;

public interface BaseModel {
    Gson gson = new Gson();
}
