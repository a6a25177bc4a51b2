/*
 * Holds a person's names, integer gender, birth date string and email.
 */
package dravilia.dev.app.elite.model.clazz

data class UserProfile(
    val firstName: String,
    val lastName: String,
    val gender: Int,
    val birthDate: String,
    val email: String
)
