/*
 * Signals a content entry whose moduleType resolves to no known type, carrying its JSON.
 */
package de.tellero.api.serialize

class CmsModuleTypeNotFoundException(type: String, json: String) : Throwable("unknown moduleType: $type \n json: $json")
