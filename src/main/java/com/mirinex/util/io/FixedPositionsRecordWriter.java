/*
 * Builds one fixed-width text record from fields appended in order, then writes them to a Writer.
 * Each append formats its value to a string whose length must equal the field length, failing at
 * build time otherwise, and stores it with the 1-based column where it must start. Writing walks
 * the fields in append order, tracking the current column; each field checks its start against
 * that column, and blank padding fills gaps only when fillsBlankAutomatically was called first.
 */
package com.mirinex.util.io;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.mirinex.platform.common.Option;

import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class FixedPositionsRecordWriter {

	static final DateTimeFormatter YYYYMMDD = DateTimeFormat.forPattern("yyyyMMdd");
	static final DateTimeFormatter MMDDYY = DateTimeFormat.forPattern("MMddyy");
	static final DateTimeFormatter HHMMSS = DateTimeFormat.forPattern("HHmmss");
	static final DateTimeFormatter HHMM = DateTimeFormat.forPattern("HHmm");

	/**
	 * getAllowedStart gives the required 1-based start column; write returns how many characters
	 * it wrote, which advances the column.
	 */
	private interface RecordWritable {
		int write(int start, Writer writer) throws IOException;

		int getAllowedStart();
	}

	private static abstract class StartHandlingRecordWritable implements RecordWritable {

		private final String name;
		private final int allowedStart;

		StartHandlingRecordWritable(final String name, final int allowedStart) {
			this.name = name;
			this.allowedStart = allowedStart;
		}

		@Override
		public int write(int start, Writer writer) throws IOException {
			int allowedStart = this.allowedStart;
			// A negative start turns off the position check, so the field sits wherever the
			// previous one ended.
			if (allowedStart >= 0) {
				Preconditions.checkState(allowedStart == start, "%s: allowed start: %s, actual start: %s",
					name, allowedStart, start);
			}
			return write(writer);
		}

		@Override
		public int getAllowedStart() {
			return allowedStart;
		}

		public abstract int write(Writer writer) throws IOException;
	}

	public static class RecordWriterBuilder {

		private final List<RecordWritable> writables = Lists.newArrayList();
		/**
		 * While false, any gap or overlap between fields makes the start check in write throw
		 * IllegalStateException.
		 */
		private boolean fillsBlankAutomatically = false;

		RecordWriterBuilder append(Iterable<? extends RecordWritable> writables) {
			Iterables.addAll(this.writables, writables);
			return this;
		}

		RecordWriterBuilder append(RecordWritable... writables) {
			return append(Arrays.asList(writables));
		}

		public RecordWriterBuilder appendX(final String name, final String s, final int length, final int starts) {
			// Checked when the field is appended, not when written, so a wrong-length value fails
			// before any output.
			Preconditions.checkState(s.length() == length, "%s: illegal length, allowed: %s, actual: %s, starts: %s, provided: '%s'",
				name, length, s.length(), starts, s);
			append(
				new StartHandlingRecordWritable(name, starts) {
					@Override
					public int write(Writer writer) throws IOException {
						writer.write(s);
						return s.length();
					}
				});
			return this;
		}

		public RecordWriterBuilder fillsBlankAutomatically() {
			this.fillsBlankAutomatically = true;
			return this;
		}

		public RecordWriterBuilder appendBigDecimal(final String name, final BigDecimal d,
                                                final int beforeDecimal, final int afterDecimal,
                                                final int length, final int starts) {
			// Shifts the decimal point right by afterDecimal places; RoundingMode.UNNECESSARY
			// throws ArithmeticException if the value has more fractional digits than that.
			// Example: 12.5 with afterDecimal 2 gives 1250.
			String s = d.multiply(BigDecimal.TEN.pow(afterDecimal)).setScale(0, RoundingMode.UNNECESSARY).toPlainString();
			final int length1 = s.length();
			final int i = beforeDecimal + afterDecimal;
			Preconditions.checkState(length1 <= i, "num length is %s, allowed before decimal is %s, allowed after decimal is %s", s.length(), beforeDecimal, afterDecimal);
			// Left-pads with zeros to beforeDecimal plus afterDecimal characters, keeping a minus
			// sign in front and counting it in the width: 1250 with widths 4 and 2 becomes 001250,
			// and -1250 becomes -01250. The padded string must still equal length.
			return appendX(name, s.startsWith("-")
				? "-" + StringUtils.repeat("0", i - s.length()) + s.substring(1)
				: StringUtils.repeat("0", i - s.length()) + s, length, starts);
		}

		public RecordWriterBuilder appendBigDecimal(final String name, final Option<BigDecimal> d,
                                                final int beforeDecimal, final int afterDecimal,
                                                final int length, final int starts) {
			// An empty option writes a blank field of the same length at the same start.
			final Iterator<BigDecimal> iterator = d.iterator();
			if (iterator.hasNext()) {
				return appendBigDecimal(name, iterator.next(), beforeDecimal, afterDecimal, length, starts);
			}
			return appendBlank(name, length, starts);
		}

		public RecordWriterBuilder appendXLeftPadded(final String name, final String s, final int length, final int starts) {
			// Pads with spaces on the left; a value longer than length gets no padding and fails
			// the length check in appendX.
			return appendX(name, formatBlank(length - s.length()) + s, length, starts);
		}

		public RecordWriterBuilder appendXRightPadded(final String name, final String s, final int length, final int starts) {
			return appendX(name, s + formatBlank(length - s.length()), length, starts);
		}

		public RecordWriterBuilder appendBlank(final String name, final int length, final int starts) {
			return appendX(name, formatBlank(length), length, starts);
		}

		public RecordWriterBuilder appendBlank(final int length, final int starts) {
			// The placeholder name appears only in failure messages.
			return appendX("NO NAME", formatBlank(length), length, starts);
		}

		public RecordWriterBuilder appendX(final String name, final char c, final int starts) {
			return appendX(name, new String(new char[]{c}), 1, starts);
		}

		public RecordWriterBuilder appendYYYY_MM_DD(final String name, final LocalDate date, final int starts) {
			// The ISO year-month-day form has ten characters for four-digit years; other years
			// fail the length check.
			return appendX(name, ISODateTimeFormat.yearMonthDay().print(date), 10, starts);
		}

		public RecordWriterBuilder appendYYYYMMDD(final String name, final LocalDate date, final int starts) {
			return appendX(name, YYYYMMDD.print(date), 8, starts);
		}

		public RecordWriterBuilder appendMMDDYY(final String name, final LocalDate date, final int starts) {
			return appendX(name, MMDDYY.print(date), 6, starts);
		}

		public RecordWriterBuilder appendHHMMSS(final String name, final DateTime date, final int starts) {
			return appendX(name, HHMMSS.print(date), 6, starts);
		}

		public RecordWriterBuilder appendHHMM(final String name, final DateTime date, final int starts) {
			return appendX(name, HHMM.print(date), 4, starts);
		}

		public RecordWriterBuilder appendInt(final String name, final int i, final int length, final int starts) {
			return appendX(name, formatInt(i, length), length, starts);
		}

		public void write(Writer writer) throws IOException {
			// Columns are 1-based, so the first field with a start check must declare start 1.
			int i = 1;
			for (RecordWritable writable: writables) {
				// Gaps are filled with spaces only going forward; a field whose start lies before
				// the current column is left to fail its own start check.
				if (writable.getAllowedStart() > i && fillsBlankAutomatically) {
					writer.append(formatBlank(writable.getAllowedStart() - i));
					i = writable.getAllowedStart();
				}
				i += writable.write(i, writer);
			}
		}

		private String formatInt(int i, int length) {
			// Builds a pattern such as %05d, so 42 with length 5 gives 00042; a value with more
			// digits than length is not truncated and then fails appendX.
			return String.format(String.format("%%0%sd", length), i);
		}

		private String formatBlank(int length) {
			return StringUtils.repeat(" ", length);
		}
	}
}
