package com.mirinex.util.io;

import com.mirinex.platform.common.logging.Log;

public class Closeables {
	
	private static final Log log = Log.getLog(Closeables.class);

	/**
	 * Any Exception is swallowed and logged when requested, not only IOException. A null closeable
	 * is ignored.
	 */
	public static void close(AutoCloseable closeable, boolean swallowIOException) throws Exception {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (Exception ioe) {
			if (!swallowIOException) {
				throw ioe;
			}
			log.warn(ioe, "Exception thrown while closing Closeable.");
		}
	}

	/**
	 * Closes a closeable quietly, i.e. logs and swallows any exception thrown while closing
	 *
	 * @param closeable the closeable to close
	 */
	public static void closeQuietly(AutoCloseable closeable) {
		// With swallowing on, close does not rethrow, so this catch is not expected to run.
		try {
			close(closeable, true);
		} catch (Exception e) {
			// should not happen.
			throw new AssertionError(e);
		}
	}
}
