/*
 * Marker interface with no members; implementers share only this type.
 */
package de.zendenia.tellero.app.screen.search.models

interface IChangeEvent
