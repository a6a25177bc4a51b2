/*
 * Describes a brevity-type activity parsed from JSON by Gson, with the same top-level fields and
 * snake_case renames as AgilityActivityResult. Its brevities list holds Brevitie entries, each
 * with two text parts and an answer string.
 */
package dravilia.dev.app.elite.model.clazz

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * 简写对应活动类
 */
data class BrevityActivityResult (val id: Int,
                             @SerializedName(value = "term_id")
                             val termId: String,
                             @SerializedName(value = "session_id")
                             val sessionId: String,
                             val title: String,
                             val description: String, val intro: String, val paragraph: String, val tip: String, val order: Int,
                             val tta: Int,
                             @SerializedName(value = "type_id")
                             val typeId: String,
                             @SerializedName(value = "is_free")
                             val isFree: String,
                             @SerializedName(value = "is_deleted")
                             val isDeleted: String,
                             val brevities: ArrayList<Brevitie>){
    inner class Brevitie(val id: Int, val activityId: Int, val order: Int,
                         val title: String, val tip: String, val tta: Int,
                         @SerializedName(value = "p_one")
                         val portOne: String,
                         @SerializedName(value = "p_two")
                         val partTwo: String,
                         // 服务端的 answer 字段存放在 error 属性中
                         @SerializedName(value = "answer")
                         val error: String)
}
