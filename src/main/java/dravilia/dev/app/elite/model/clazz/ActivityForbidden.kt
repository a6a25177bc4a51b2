/*
 * Holds a reply's status code, message, stack text and result number.
 */
package dravilia.dev.app.elite.model.clazz

class ActivityForbidden (
        val statusCode : Int,
        val message :  String,
        val stack : String,
        val result :  Int
)
