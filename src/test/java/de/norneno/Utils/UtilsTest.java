/*
 * Checks the static text and time helpers without a server or database: German duration and date
 * strings, coloured heading and help lines, and the split of a typed command.
 */
package de.norneno.Utils;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;

class UtilsTest
{
	@Test
	void durationsNameEachUnitLongAlwaysWithSecondsShortWithMinutes()
	{
		// 700000 s = 604800 (1 week) + 86400 (1 day) + 7200 (2 h) + 1560 (26 min) + 40 s.
		assertEquals(" 1 Wochen 1 Tage 2 Stunden 26 Minuten 40 Sekunden", TimeUtils.secondsToRealTimeString(700000));
		assertEquals(" 0 Sekunden", TimeUtils.secondsToRealTimeString(0));
		assertEquals(" 1 Wo 1 Tage 2 Std 26 Min", TimeUtils.secondsToRealTimeStringShort(700000));
		// The short form drops seconds, so 59 s is 0 Min.
		assertEquals(" 0 Min", TimeUtils.secondsToRealTimeStringShort(59));
	}
	
	@Test
	void timestampAsGermanDate()
	{
		// 11:26 UTC, so the date holds in the machine's zone too.
		assertTrue(TimeUtils.timeToString(732400).matches("Fr\\., 09\\.01\\.70 um \\d\\d:26 Uhr"));
	}
	
	@Test
	void millisecondsToSecondsTruncatesAndNowIsTheClock()
	{
		assertEquals(1, TimeUtils.unixTimestamp(1999));
		assertEquals(System.currentTimeMillis() / 1000, TimeUtils.timeAsUnixtimestamp(), 1);
	}
	
	@Test
	void headingAndHelpLines()
	{
		assertEquals("\u00a76==========[ \u00a7fHilfe\u00a76 ]==========", ChatUtils.getHeadingLine("Hilfe", ChatColor.GOLD, ChatColor.WHITE));
		assertEquals("\u00a77/pm \u00a7fMen\u00fc \u00f6ffnen", ChatUtils.getHelpLine("/pm", "Men\u00fc \u00f6ffnen"));
	}
	
	@Test
	void commandLineSplitsOnSingleSpaces()
	{
		String[] words = CommandUtils.getArray("/pm  Bob");
		// Two spaces leave an empty word between them.
		assertArrayEquals(new String[] { "/pm", "", "Bob" }, words);
		assertEquals("/pm", CommandUtils.getCommand(words));
	}
}
