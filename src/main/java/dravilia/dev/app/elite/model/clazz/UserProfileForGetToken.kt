/*
 * Holds a person's names, integer gender, birth date string and country code.
 */
package dravilia.dev.app.elite.model.clazz

data class UserProfileForGetToken(
    val firstName: String,
    val lastName: String,
    val gender: Int,
    val birthDate: String,
    val countryCode: String
)
