/*
 * Tests the two booking-time helpers under Robolectric. The check method compares a picked date
 * and time against a pinned clock. It returns 0 for the current minute or later, and 1 with a
 * toast naming the first field that is earlier. The make_time method writes four formatted strings
 * into the static fields of LoginDetails.
 */
package galrenix.helper;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.widget.DatePicker;
import android.widget.TimePicker;

import galrenix.Login.LoginDetails;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckDateNTimeTest {

	DatePicker date = new DatePicker(RuntimeEnvironment.getApplication());
	TimePicker time = new TimePicker(RuntimeEnvironment.getApplication());

	/**
	 * Months are zero-based here, as DatePicker expects, so 0 is January and 5 is June.
	 */
	void pick(int year, int month, int day, int hour, int minute) {
		date.updateDate(year, month, day);
		time.setHour(hour);
		time.setMinute(minute);
	}

	int check() {
		return CheckDateNTime.check(date, time, RuntimeEnvironment.getApplication());
	}

	@Test
	public void checkRejectsEachEarlierPartAndPassesLaterPicks() {
		Calendar now = Calendar.getInstance();
		now.set(2027, 5, 15, 10, 30, 0);
		// Fixes the clock that check is expected to compare against, at month 5, day 15, 10:30.
		SystemClock.setCurrentTimeMillis(now.getTimeInMillis());
		pick(2028, 0, 1, 0, 0);
		assertEquals(0, check());
		// A pick equal to the current minute still counts as valid.
		pick(2027, 5, 15, 10, 30);
		assertEquals(0, check());
		assertEquals(0, ShadowToast.shownToastCount());
		// Each row makes one field earlier while every later field is at its maximum, so check
		// must stop at the first earlier field instead of weighing the whole moment.
		int[][] earlier = {{2026, 11, 31, 23, 59}, {2027, 4, 31, 23, 59}, {2027, 5, 14, 23, 59}, {2027, 5, 15, 9, 59}, {2027, 5, 15, 10, 29}};
		// The texts must match exactly, including the trailing tab on the hour message.
		String[] toasts = {"Wrong Year Selected", "Wrong Month Selected", "Wrong Day Selected", "Wrong Hour selected\t", "Wrong Minutes"};
		for (int i = 0; i < earlier.length; i++) {
			int[] p = earlier[i];
			pick(p[0], p[1], p[2], p[3], p[4]);
			assertEquals(1, check());
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void makeTimeFillsTheBookingTimeAndDate() {
		pick(2027, 0, 2, 8, 5);
		CheckDateNTime.make_time(time, date);
		assertEquals("08:05 ", LoginDetails.UserTime);
		// UserTime pads hours and minutes with zeros and ends in a space, while the hit formats
		// use an unpadded time and an ISO date with a one-based month.
		assertEquals("2 Janv. 2027", LoginDetails.UserDate);
		assertEquals("8:5", LoginDetails.UserTimehitformat);
		assertEquals("2027-01-02", LoginDetails.UserDatehitformat);
	}
}
