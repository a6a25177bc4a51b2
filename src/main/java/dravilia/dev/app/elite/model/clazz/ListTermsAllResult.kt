/*
 * Holds a parsed response that nests levels, terms, sessions and session dates, with purchase
 * records attached to each term. Gson binds JSON keys to properties through @SerializedName, so a
 * Kotlin property name can differ from its key. Properties without the annotation, such as levels,
 * terms and sessions, bind under their own names. Date values arrive as plain strings and are not
 * parsed here.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ListTermsAllResult(
        val levels : ArrayList<Level>
)
{
    /**
     * Because Level is an inner class, each instance is tied to an enclosing ListTermsAllResult
     * instance.
     */
    inner class  Level(
            @SerializedName("id") val levelId : Int,
            @SerializedName("level") val levelTitle : String,
            @SerializedName("description") val levelDescription : String,
            val terms : ArrayList<Term>
    )

    inner class Term(
            @SerializedName("id") val termId : Int,
            @SerializedName("no") val termNumber : Int,
            @SerializedName("title") val termTitle : String,
            @SerializedName("description") val termDescription : String,
            @SerializedName("pict") val termImage : String,
            @SerializedName("pict_bckg") val termImageBackground : String,
            @SerializedName("term_purchases") val termPurchases : ArrayList<TermPurchases>,
            val sessions : ArrayList<Session>
    )

    inner  class TermPurchases(
            @SerializedName("is_passed") val isPassed : Boolean,
            @SerializedName("pass_date") val passDate : String,
            @SerializedName("term_deadline") val termDeadline : String
    )

    inner class Session(
            @SerializedName("id") val sessionId : Int,
            @SerializedName("title") val sessionTitle : String,
            @SerializedName("description") val sessionDescription : String,
            @SerializedName("order") val sessionOrder : Int,
            @SerializedName("estimated_time") val estimatedTime : Int,
            @SerializedName("pict_bckg") val sessionNumber : Int,
            @SerializedName("notes") val chips : ArrayList<Chip>,
            @SerializedName("session_dates") val dates : ArrayList<SessionDates>
    )

    /**
     * Each entry wraps a single pass date string.
     */
    inner class SessionDates(
            @SerializedName("pass_date") val passDate : String
    )
}
