// Stand-in for the Sourcepoint consent library, v7 API (cmplibrary; not served): the builder of the
// library's configuration.
package com.sourcepoint.cmplibrary.creation

import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpConfigDataBuilder {
    var accountId: Int = 0
    var propertyName: String = ""
    var propertyId: Int = 0
    /**
     * Starts from GERMAN in this stub, the only language it declares, while the library's builder
     * starts from ENGLISH.
     */
    var messLanguage: MessageLanguage = MessageLanguage.GERMAN
    var campaignsEnv: CampaignsEnv = CampaignsEnv.PUBLIC
    var messageTimeout: Long = 5000
    private val campaigns = mutableListOf<CampaignType>()

    operator fun CampaignType.unaryPlus() {
        campaigns.add(this)
    }

    fun build() = SpConfig(accountId, propertyName, propertyId, messLanguage, campaignsEnv, messageTimeout, campaigns.toList())
}

fun config(dsl: SpConfigDataBuilder.() -> Unit): SpConfig = SpConfigDataBuilder().apply(dsl).build()
