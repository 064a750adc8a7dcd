/*
 * Runs from the command line in one of two modes, chosen by the first argument. In url mode it
 * builds an FBJURL from a URL string and NAME=VALUE properties, then prints whether it is valid,
 * its own dump and each DriverPropertyInfo pair. In time mode it builds an FBJTime and an
 * FBJTimestamp from one instant and offset. It prints each, plus the values made by converting
 * each into the other type and by building an FBJTime from a plain Date.
 */
package jdbc.FrontBase;

import java.sql.Date;
import java.sql.DriverPropertyInfo;
import java.util.Properties;

/**
 * A caller in the package: parses a URL with NAME=VALUE properties, or shows the time zone
 * of the time values made from MILLIS and OFFSET.
 */
public class Example {

public static void main(String[] args) {
	if (args.length >= 2 && args[0].equals("url")) {
		Properties info = new Properties();
		for (int i=2; i<args.length; i++) {
			// Splits at the first '=', so a value may itself contain '=': a=b=c sets a to b=c.
			int j = args[i].indexOf('=');
			info.setProperty(args[i].substring(0, j), args[i].substring(j+1));
		}
		FBJURL url = new FBJURL(args[1], info);
		System.out.println("valid: " + url.isValid());
		url.printValues();
		for (DriverPropertyInfo dpi : url.getPropertyInfo()) System.out.println(dpi.name + " = " + dpi.value);
	}
	else if (args.length == 3 && args[0].equals("time")) {
		long millis = Long.parseLong(args[1]);
		// The offset is in milliseconds; the tests show 18345000 reported as 18345 seconds.
		int offset = Integer.parseInt(args[2]);
		FBJTime time = new FBJTime(millis, offset);
		FBJTimestamp timestamp = new FBJTimestamp(millis, offset);
		print(time);
		print(timestamp);
		print(new FBJTimestamp(time));
		print(new FBJTime(timestamp));
		// A Date carries no offset, so this line is expected to show a zero offset.
		print(new FBJTime(new Date(millis)));
	}
	else System.out.println("usage: Example url URL [NAME=VALUE ...] | time MILLIS OFFSET");
}

private static void print(FBJTime t) {
	print(t, t.getTime(), t.getTimezoneMilli(), t.getTimezoneSecond(), t.getTimezoneDisplayName());
}

private static void print(FBJTimestamp t) {
	print(t, t.getTime(), t.getTimezoneMilli(), t.getTimezoneSecond(), t.getTimezoneDisplayName());
}

/**
 * Both overloads end here so every line has one layout: class name, instant, offset in
 * milliseconds, offset in seconds, zone name.
 */
private static void print(Object t, long time, int milli, int second, String name) {
	System.out.println(t.getClass().getSimpleName() + " " + time + " " + milli + " " + second + " " + name);
}

}
