/*
 * Describes one activity parsed from JSON by Gson, where @SerializedName binds snake_case keys
 * such as term_id to camelCase properties. Each activity holds a list of Agilitie entries, and
 * each Agilitie holds a list of AgilityItem entries, giving a three-level tree.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AgilityActivityResult(
        val id: Int,
        @SerializedName(value ="term_id" )
        val termId: String,
        @SerializedName(value = "session_id")
        val sessionId: String,
        val title: String,
        val description: String,
        val intro: String,
        val paragraph: String, val tip: String, val order: Int,
        val tta: Int,
        @SerializedName(value = "type_id")
        val typeId: String,
        @SerializedName(value = "is_free")
        val isFree: String,
        @SerializedName(value = "is_deleted")
        val isDeleted: String,
        val agilities: ArrayList<Agilitie>
) {
    /**
     * A step of the activity; only activity_id and agility_items are renamed, so its other JSON
     * keys must match the property names exactly.
     */
    inner class Agilitie(val id: Int,
                         @SerializedName(value = "activity_id")
                         val activityId: Int,
                         val order: Int, val title: String, val tip: String, val tta: Int,
                         @SerializedName(value = "agility_items")
                         val agilityItems: ArrayList<AgilityItem>)

    /**
     * One entry of a step, tied to it by agility_id; is_answer is read as a Boolean, unlike the
     * activity's string flags.
     */
    inner class AgilityItem(val id: Int,
                            @SerializedName(value = "agility_id")
                            val agilityId: Int,
                            val order: Int, val item: String,
                            @SerializedName(value = "is_answer")
                            val isAnswer: Boolean)
}
