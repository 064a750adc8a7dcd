/*
 * Checks that FBJTime and FBJTimestamp report the offset they were built with as milliseconds,
 * whole seconds and a GMT±hh:mm name. It also checks that the one-argument constructors give a
 * zero offset. Converting between the two types, or from a Date, must keep both the instant and
 * the offset.
 */
package jdbc.FrontBase;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import org.junit.jupiter.api.Test;

class FBJTimeTest {

/**
 * Joins all four fields with spaces so one string comparison checks them together.
 */
private static String zone(FBJTime t) {
	return t.getTime() + " " + t.getTimezoneMilli() + " " + t.getTimezoneSecond() + " " + t.getTimezoneDisplayName();
}

private static String zone(FBJTimestamp t) {
	return t.getTime() + " " + t.getTimezoneMilli() + " " + t.getTimezoneSecond() + " " + t.getTimezoneDisplayName();
}

// 5h05m45s and -(11h30m01.5s): seconds are dropped from the name, and truncate toward zero.
@Test
void timeReportsItsOffset() {
	assertEquals("1234 18345000 18345 GMT+05:05", zone(new FBJTime(1234, 18345000)));
	// -41401500 ms is -41401.5 s, which truncates to -41401, and 41401 s is 11h30m01s, shown as
	// GMT-11:30.
	assertEquals("1234 -41401500 -41401 GMT-11:30", zone(new FBJTime(1234, -41401500)));
	assertEquals("1234 0 0 GMT+00:00", zone(new FBJTime(1234)));
}

@Test
void timestampReportsItsOffset() {
	assertEquals("1234 18345000 18345 GMT+05:05", zone(new FBJTimestamp(1234, 18345000)));
	assertEquals("1234 -41401500 -41401 GMT-11:30", zone(new FBJTimestamp(1234, -41401500)));
	assertEquals("1234 0 0 GMT+00:00", zone(new FBJTimestamp(1234)));
}

@Test
void conversionsKeepInstantAndOffset() {
	assertEquals("1234 -3600000 -3600 GMT-01:00", zone(new FBJTimestamp(new FBJTime(1234, -3600000))));
	assertEquals("1234 -3600000 -3600 GMT-01:00", zone(new FBJTime(new FBJTimestamp(1234, -3600000))));
	// A Date has no offset of its own, so the converted value falls back to zero.
	assertEquals("1234 0 0 GMT+00:00", zone(new FBJTime(new Date(1234))));
	assertEquals("1234 0 0 GMT+00:00", zone(new FBJTimestamp(new Date(1234))));
}

}
