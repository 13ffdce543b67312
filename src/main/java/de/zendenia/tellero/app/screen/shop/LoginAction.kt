/*
 * Exposes the view model's login call as a no-argument function.
 */
package de.zendenia.tellero.app.screen.shop

class LoginAction(private val viewModel: ShopViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.login()
    }
}
