/*
 * Empty interface shared by the heading, paragraph and deserialization-failure module types.
 */
package de.tellero.api.model.cms

interface IApiCmsContent
