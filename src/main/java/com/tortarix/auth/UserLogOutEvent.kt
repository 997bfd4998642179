/*
 * Marker event posted on the bus when lock authentication reports logout.
 */
package com.tortarix.auth

class UserLogOutEvent
