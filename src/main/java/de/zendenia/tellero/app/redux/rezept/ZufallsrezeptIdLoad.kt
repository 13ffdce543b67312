/*
 * Action without data for a ZufallsrezeptId load; its equality is identity.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

class ZufallsrezeptIdLoad : Action
