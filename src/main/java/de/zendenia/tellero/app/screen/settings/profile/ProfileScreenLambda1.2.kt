/*
 * Holds every argument of one profileScreenContent call so the call can be repeated through the
 * (Composer?, Int) -> Unit function type. The model, the thirteen action callbacks and both
 * `$changed` values are fixed at construction. Only the Composer and the Int change from one
 * invocation to the next.
 */
package de.zendenia.tellero.app.screen.settings.profile

import androidx.compose.runtime.Composer

class ProfileScreenLambda1(
  val `$model`: ProfileViewModel,
  val `$action`: () -> Unit,
  val `$action1`: () -> Unit,
  val `$action2`: () -> Unit,
  val `$action3`: () -> Unit,
  val `$action4`: () -> Unit,
  val `$action5`: () -> Unit,
  val `$action6`: () -> Unit,
  val `$action7`: (String) -> Unit,
  val `$action8`: () -> Unit,
  val `$action9`: () -> Unit,
  val `$action10`: () -> Unit,
  val `$action11`: () -> Unit,
  val `$action12`: () -> Unit,
  val `$changed`: Int,
  val `$changed1`: Int,
) : (Composer?, Int) -> Unit {
  /**
   * p1 is passed as `$composer` and p2 as `$force`, not as a `$changed` value; each captured field
   * goes to the parameter that matches it.
   */
  public override fun invoke(p1: Composer?, p2: Int): Unit = profileScreenContent(
   model = `$model`,
   action = `$action`,
   action_1 = `$action1`,
   action_2 = `$action2`,
   action_3 = `$action3`,
   action_4 = `$action4`,
   action_5 = `$action5`,
   action_6 = `$action6`,
   action_7 = `$action7`,
   action_8 = `$action8`,
   action_9 = `$action9`,
   action_10 = `$action10`,
   action_11 = `$action11`,
   action_12 = `$action12`,
   `$changed` = `$changed`,
   `$changed1` = `$changed1`,
   `$composer` = p1,
   `$force` = p2
  )
}
