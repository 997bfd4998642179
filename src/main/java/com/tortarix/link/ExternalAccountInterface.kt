/*
 * Marker interface with no members, methods or properties.
 */
package com.tortarix.link

interface ExternalAccountInterface
