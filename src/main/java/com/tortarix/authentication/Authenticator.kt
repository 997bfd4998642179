package com.tortarix.authentication

/**
 * Combines the read and write authentication operations.
 */
interface Authenticator : ReadAuthenticator, WriteAuthenticator
