/*
 * Event class with no fields or methods; only its type carries information.
 */
package com.tortarix.auth;

public class LockAuthenticatedEvent {
}
