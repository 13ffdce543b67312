/*
 * Field-less marker message that getMessage finds through an isInstance check.
 */
package de.tellero.api.model.notification.message

import de.tellero.api.model.notification.ApiNotificationMessage

class ApiCurrentTermsOfUseConfirmed : ApiNotificationMessage()
