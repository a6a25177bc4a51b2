/*
 * Models one conversation activity parsed from JSON with Gson. The activity lists conversations,
 * and each conversation lists items with person, sentence, voice and delay fields. SerializedName
 * maps the snake_case keys onto camelCase properties.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ConversationActivityResult(
    val id: Int,
    @SerializedName("term_id")
    val termId: String,
    @SerializedName("session_id")
    val sessionId: String,
    val title: String,
    val description: String,
    val intro: String,
    val paragraph: String,
    val tip: String,
    val order: Int,
    val tta: Int,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("conversations")
    val conversations: ArrayList<Conversation>
) {
    /**
     * This is an inner class, not a data class, so two instances with equal fields still compare
     * unequal.
     */
    inner class Conversation(
        val id: Int,
        @SerializedName("activity_id")
        val activityId: Int,
        val order: Int,
        val title: String,
        val pict: String,
        val description: String,
        @SerializedName("conversation_items")
        val conversationItems: ArrayList<ConversationItem>
    )

    /**
     * thisSkipSentence is the only var in this model, so it can change after parsing. Like
     * Conversation, this plain class compares by reference.
     */
    inner class ConversationItem(
        val id: Int,
        @SerializedName("conversation_id")
        val conversationId: Int,
        val order: Int,
        val voice: String,
        val person: String,
        val sentence: String,
        val delay: Int,
        var thisSkipSentence : Boolean
    )
}
