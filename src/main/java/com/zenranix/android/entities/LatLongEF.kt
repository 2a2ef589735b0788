/*
 * Latitude and longitude pair of doubles plus a gm_name string.
 */
package com.zenranix.android.entities

class LatLongEF(var latitude:Double
                , var longitude:Double
                , var gm_name:String = "")
