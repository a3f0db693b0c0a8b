/*
 * A singleton of date helpers: today's date as text in two formats, and a month count turned into
 * a month and year.
 */
package com.nhn.utilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utilities {
	private static final Utilities instance = new Utilities();

	private Utilities() {
	}

	public static Utilities getInstance() {
		return instance;
	}

	public String currentDateStr() {
		// A new SimpleDateFormat is built on each call, so no formatter instance is shared between
		// threads.
		return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
	}

	public String currentDateStrYYYYMMDD() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	/**
	 * Counts the months from January of the current year and returns {month, year}, month 1 to 12:
	 * 23 months in 2026 gives {12, 2027}.
	 */
	public int[] getDurationMonthYear(int months) {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		// floorMod and floorDiv keep negative counts valid: -1 gives month 11 + 1 = 12 of the
		// previous year.
		return new int[] {Math.floorMod(months, 12) + 1, year + Math.floorDiv(months, 12)};
	}
}
