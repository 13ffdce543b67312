/*
 * A serializable user record holding identity, role string, payment and avatar flags, plus
 * optional profile data whose defaults let decoding succeed when those fields are absent. Role
 * checks compare role against the companion constants, usernameDisplay derives a display label
 * with German fallbacks, and the nested TermsOfUse wraps an agreement status. The companion also
 * supplies one fixed sample instance.
 */
package de.zendenia.tellero.app.model.user

import kotlinx.serialization.Serializable

@Serializable
data class User(

  val id: String,

  val username: String,
  val role: String,

  val hasAvatar: Boolean,
  val hasPaid: Boolean,

  val email: String? = null,
  val isDeleted: Boolean = false,
  val termsOfUse: TermsOfUse? = null,

  val formOfNutrition: NutritionForm = NutritionForm.Default,

  val servingSize: Float? = null,

  val avatarImageUrlTemplate: String? = null,

  val isVerified: Boolean = false,
  val displayName: String? = null,

  val isPersonalized: Boolean = true,
  val entitlements: List<String>? = null
) {

  /**
   * Exact, case-sensitive match, so only the role "comuser" counts as partner.
   */
  fun isPartner(): Boolean {
    return role == ROLE_PARTNER
  }

  fun isPlusBrand(): Boolean {
    return role == ROLE_PLUS_BRAND
  }

  fun isPlusUser(): Boolean {
    return role == ROLE_PLUS_USER
  }

  fun isUser(): Boolean {
    return role == ROLE_USER
  }

  /**
   * Recomputed on every access, in this priority: deleted first, then a non-blank displayName,
   * then a non-blank username, else the unknown-user label. For example, isDeleted false,
   * displayName " " and username "anna" yield "anna".
   */
  val usernameDisplay: String
    get() {
      var result = "Unbekannter Benutzer"
      if (isDeleted) {
        result = "Gelöschter Nutzer"
      } else if (!displayName.isNullOrBlank()) {
        result = displayName
      } else if (!username.isBlank()) {
        result = username
      }

      return result
    }

  @Serializable
  data class TermsOfUse (
    val status: Status
  ) {
    enum class Status {
      OK,
      AGREEMENT_DESIRED,
      AGREEMENT_REQUIRED
    }
  }

  companion object {
    /**
     * Bekannte Rollenbezeichnungen (vgl. [role]).
     */
    const val ROLE_ADMIN = "admin"
    const val ROLE_PARTNER = "comuser"
    const val ROLE_MODERATOR = "moderator"
    const val ROLE_PLUS_BRAND = "plusbrand"
    const val ROLE_PLUS_USER = "plususer"
    const val ROLE_REGUSER = "reguser"
    const val ROLE_USER = "user"

    /**
     * Built once when the companion is initialized.
     */
    val dummy = User(
      id = "123",
      username = "dummyUser",
      role = "user",
      hasAvatar = false,
      hasPaid = false,
      email = "dummy@mail.example",
      isDeleted = false,
      termsOfUse = TermsOfUse(TermsOfUse.Status.OK),
      formOfNutrition = NutritionForm(
        id = NutritionType.EVERYTHING,
        name = "Alles"
      ),
      servingSize = 2f,
      avatarImageUrlTemplate = "https://img.cdn.example/images/<format>/user/avatar.jpg",
      isVerified = false,
      displayName = "Dummy User",
      isPersonalized = false,
      entitlements = listOf()
    )
  }
}
