/*
 * Action with no data that starts loading the shop offering.
 */
package de.zendenia.tellero.app.redux.shop

import de.zendenia.tellero.app.redux.common.Action

class ShopOfferingLoad: Action
