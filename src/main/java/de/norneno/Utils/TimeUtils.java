/*
 * Converts between milliseconds, Unix seconds and readable German text: durations in seconds are
 * split into weeks, days, hours, minutes and seconds, and a timestamp in seconds becomes a
 * formatted date.
 */
package de.norneno.Utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
			
	public static int unixTimestamp(int timeinmilliseconds)
	{
		// Integer division drops the millisecond remainder, so 1999 ms gives 1.
		return (int) (timeinmilliseconds / 1000L);
	}
	  
	public static int timeAsUnixtimestamp()
	{
		return (int) (System.currentTimeMillis() / 1000L);
	}
	
	public static String secondsToRealTimeString(int seconds)
	{
		// 1        sekunde
		// 60       minute
	  	// 60*60    stunde
	  	// 24*60*60 tag

		int sek1 = 1;
		int min  = 60 * sek1;
		int std  = 60 * min;
		int tag  = 24 * std;
		int woc  = 7  * tag;
		int sek  = seconds;
		
		// For 700000 s this gives 1 week, 1 day, 2 hours, 26 minutes and 40 seconds, since each
		// unit is the remainder left by the next larger one.
		int wochen    = (sek / tag) / 7;
		int tage      = (sek % woc) / tag;
		int stunden   = (sek % tag) / std;
		int minuten   = (sek % std) / min;
		int sekunden  = (sek % min) * sek1;

		// Units that are zero are skipped, and each part starts with a space, so the result begins
		// with a space.
		String result = "";
				
		if(wochen > 0)
		{
			result += " " + wochen + " Wochen";
		}
		
		if(tage > 0)
		{
			result += " " + tage + " Tage";
		}
		
		if(stunden > 0)
		{
			result += " " + stunden + " Stunden";
		}
		
		if(minuten > 0)
		{
			result += " " + minuten + " Minuten";
		}

		// Seconds are always appended, so an input of 0 gives " 0 Sekunden".
		result += " " + sekunden + " Sekunden";

		
		return result;
	}
	
	public static String secondsToRealTimeStringShort(int seconds)
	{
		// 1        sekunde
		// 60       minute
	  	// 60*60    stunde
	  	// 24*60*60 tag

		int sek1 = 1;
		int min  = 60 * sek1;
		int std  = 60 * min;
		int tag  = 24 * std;
		int woc  = 7  * tag;
		int sek  = seconds;
		
		int wochen    = (sek / tag) / 7;
		int tage      = (sek % woc) / tag;
		int stunden   = (sek % tag) / std;
		int minuten   = (sek % std) / min;

		String result = "";
				
		if(wochen > 0)
		{
			result += " " + wochen + " Wo";
		}
		
		if(tage > 0)
		{
			result += " " + tage + " Tage";
		}
		
		if(stunden > 0)
		{
			result += " " + stunden + " Std";
		}
		
		// Minutes are always shown, and the leftover seconds are dropped.
		result += " " + minuten + " Min";
		
		return result;
	}
	
	public static String timeToString(int t)
	{
	    // Multiplying by a long avoids int overflow for times beyond about 24 days in
	    // milliseconds.
	    long d = t*1000L;
		
		// The German locale gives German weekday abbreviations.
		SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd.MM.yy 'um' HH:mm 'Uhr'", Locale.GERMAN);

		return formatter.format(d);
	}
 	
}
