/*
 * Models a podcast list response: a statusCode and a message beside a data array of Data records.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PodcastItemResult(val data: ArrayList<Data>,
                        val statusCode: String,
                        val message: String){
    inner class Data(
            val id: Int,
            val level: String,
            val title: String,
            @SerializedName("text") val desc: String,
            val pict: String,
            val voice: String,
            val duration: Int
    )
}
