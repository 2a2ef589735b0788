/*
 * Edit-area bounds mapped from JSON. Width, height and the boundary X, Y and R values live in
 * nullable doubles, and each getter returns 0.0 when the value is missing or null.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.PersonalizeAreaDataModel
import com.google.gson.annotations.SerializedName

class PersonalizeArea : PersonalizeAreaDataModel
{
    @SerializedName("width")
    private var widthValue: Double? = 0.0
    @SerializedName("height")
    private var heightValue: Double? = 0.0
    @SerializedName("boundaryX")
    private var boundaryXValue: Double? = 0.0
    @SerializedName("boundaryY")
    private var boundaryYValue: Double? = 0.0
    @SerializedName("boundaryR")
    private var boundaryRValue: Double? = 0.0

    override val boundaryR:Double
        get() = boundaryRValue?:0.0

    override val boundaryX:Double
        get() = boundaryXValue?:0.0

    override val boundaryY:Double
        get() = boundaryYValue?:0.0

    override val height:Double
        get() = heightValue?:0.0


    override val width:Double
        get() = widthValue?:0.0



    // Only the three boundary values have setters, so width and height keep their parsed values.
    // The value set here is exactly what the matching boundary getter returns afterwards.
    fun setboundaryX(value:Double){
        boundaryXValue = value
    }
    fun setboundaryY(value:Double){
        boundaryYValue = value
    }
    fun setboundaryR(value:Double){
        boundaryRValue = value
    }
}
