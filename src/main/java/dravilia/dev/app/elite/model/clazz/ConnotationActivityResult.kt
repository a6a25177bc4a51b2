/*
 * Models one connotation activity parsed from JSON with Gson. The activity holds a list of
 * connotations, and each connotation holds items with left, right, top, bottom and answer strings.
 * SerializedName maps the snake_case keys onto camelCase properties.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * isFree and isDeleted are typed as String rather than Boolean, so they keep the text form of the
 * flag.
 */
data class ConnotationActivityResult(
    val id : Int,
    @SerializedName("term_id")
    val termId : String,
    @SerializedName("session_id")
    val sessionId : String,
    val title : String,
    val description : String,
    val intro : String,
    val paragraph: String,
    val tip : String,
    val order : Int,
    val tta: Int,
    @SerializedName("type_id")
    val typeId : String,
    @SerializedName("is_free")
    val isFree : String,
    @SerializedName("is_deleted")
    val isDeleted : String,
    val connotations : ArrayList<Connotation>
){
    /**
     * This is an inner class, not a data class, so equals and hashCode compare references rather
     * than field values.
     */
    inner class Connotation(
        val id : Int,
        @SerializedName("activity_id")
        val activityId: Int,
        val order: Int,
        val title: String,
        val tip: String,
        val tta : Int,
        @SerializedName("connotation_items")
        val connotationItems : ArrayList<ConnotationItem>
    )

    inner class ConnotationItem(
        val id: Int,
        @SerializedName("connotation_id")
        val connotationId: Int,
        val left : String,
        val right : String,
        val top : String,
        val bottom : String,
        val answer : String,
    )
}
