package com.mirinex.api;

/**
 * Specifies where a particular element is exposed.
 */
public enum ExposeTo {
	/**
	 * Only for local use.
	 */
	LOCAL,

	/**
	 * The main backend.
	 */
	BACKEND,

	/**
	 * An API server instance.
	 */
	API_SERVER,

	/**
	 * A TaOS server instance.
	 */
	TAOS,
}
