package jdbc.FrontBase;

import java.sql.Date;
import java.sql.Time;

/**
 * Time whose instant is milliseconds since the epoch in GMT. It also carries a separate zone
 * offset in milliseconds, which stays 0 unless a constructor or setTimeZone supplies one.
 */
public class FBJTime extends Time{

	// store time zone info
	private int tz;
	
	/**
	  * constructor
	  * with milli-second of the time 
	  * time specified by milli-second in GMT
	  */
	public FBJTime(long time) {
		super(time);
	}

	/**
	  * constructor
	  * with milli-second of the time and time zone
	  * time specified by milli-second in GMT
	  * @param	tz  time zone in milli-second
	  */
	public FBJTime(long time, int tz) {
		super(time);
		setTimeZone(tz);
	}

	/**
	  * constructor
	  * from java date
	  */
	protected FBJTime(Date date) {
		// A plain Date carries no offset, so it stays 0.
		super(date.getTime());
	}

	/**
	  * constructor
	  * from java timestamp
	  */
	protected FBJTime(FBJTimestamp timestamp) {
		super(timestamp.getTime());
		setTimeZone(timestamp.getTimezoneMilli());
	}

	/**
	  * set the time zone
	  * @param	tz  time zone in milli-second
	  */
	protected void setTimeZone(int tz) {
		this.tz = tz;
	}

	/**
	  * get the time zone in milli-second
	  * @return  time zone in milli-second
	  */
	public int getTimezoneMilli() {
		return tz;
	}
	
	
	/**
	  * get the time zone in second
	  * @return  time zone in second
	  */
	public int getTimezoneSecond() {
		// Integer division truncates toward zero, so -1500 ms gives -1.
		return (tz/1000);
	}
	
	
	/**
	  * returns the time zone display name
	  * @return	"GMT"+"+|-"+"00:00" string
	  */
	public String getTimezoneDisplayName() {
		// Seconds and milliseconds below a whole minute are dropped from the display name.
		if (tz==0) return "GMT+00:00";
		else if (tz>0) {
			int hour = tz / (1000 * 60 * 60);
			// Example: tz = 19800000 gives hour 5 and minute 30, so "GMT+05:30".
			int minute = ((tz % (1000 * 60 * 60)) / (1000 * 60));
			String hourstr = "" + hour;
			String minutestr = "" + minute;
			if (hourstr.length() < 2) hourstr = "0" + hourstr;
			if (minutestr.length() < 2) minutestr = "0" + minutestr;
			return "GMT" + "+" + hourstr + ":" + minutestr;
		}
		else {
			// Negates first so division and remainder work on a positive value. Example: -12600000
			// gives "GMT-03:30".
			int hour = (-tz) / (1000 * 60 * 60);
			int minute = (-tz) % (1000 * 60 * 60) / (1000 * 60);
			String hourstr = "" + hour;
			String minutestr = "" + minute;
			if (hourstr.length() < 2) hourstr = "0" + hourstr;
			if (minutestr.length() < 2) minutestr = "0" + minutestr;
			return "GMT" + "-" + hourstr + ":" + minutestr;
		}
	}

}
