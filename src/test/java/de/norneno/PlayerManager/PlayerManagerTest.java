/*
 * Checks player records against the real Players table. A join creates or refreshes one row found
 * by UUID, and a quit adds the session length to the online time. The manager's lookups work for
 * names holding a quote and a backslash, and a killed database link is replaced on the next call.
 */
package de.norneno.PlayerManager;

import static org.junit.jupiter.api.Assertions.*;

import de.norneno.Utils.TimeUtils;

import java.util.List;

import org.junit.jupiter.api.Test;

class PlayerManagerTest extends ConsoleTest
{
	static final String UUID = "00000000-0000-0000-0000-00000000000a";
	
	@Test
	void joinCreatesOneRowAndRefreshesItUnderANewName() throws Exception
	{
		run("join Alice " + UUID);
		// Fresh means within two seconds of the test's clock, so a second ticking over between
		// join and query still passes.
		String fresh = "ABS(lastLogin - " + TimeUtils.timeAsUnixtimestamp() + ") < 2";
		assertEquals(List.of("Alice|" + UUID + "|0|1|1"), sql("SELECT CONCAT_WS('|', playername, uuid, onlineTime, firstLogin = lastLogin, " + fresh + ") FROM Players"));
		run("quit Alice");
		// Zeroed so that the later freshness check proves the rejoin rewrote lastLogin.
		sql("UPDATE Players SET lastLogin = 0");
		run("join Alicia " + UUID);
		assertEquals(List.of("Alicia|1"), sql("SELECT CONCAT_WS('|', playername, " + fresh + ") FROM Players"));
	}
	
	@Test
	void newAccountTakesGivenTimestampAsFirstAndLastLogin() throws Exception
	{
		Plugin.con.insert(new GetDbQuery().createPlayerEntry("Alice", UUID, 100));
		assertEquals(List.of("100|100"), sql("SELECT CONCAT(firstLogin, '|', lastLogin) FROM Players"));
	}
	
	@Test
	void leaveAddsSessionToOnlineTime() throws Exception
	{
		run("join Alice " + UUID);
		// The session seems to have begun 600 s ago, so the quit should give 3600 + 600 = 4200,
		// within one second.
		sql("UPDATE Players SET onlineTime = 3600, lastLogin = ? WHERE uuid = ?", TimeUtils.timeAsUnixtimestamp() - 600, UUID);
		run("quit Alice");
		assertEquals(4200, Integer.parseInt(sql("SELECT onlineTime FROM Players").get(0)), 1);
	}
	
	@Test
	void playerApiFindsAccountsAlsoWithQuoteAndBackslash() throws Exception
	{
		String name = "O'Bri\\en";
		run("join " + name + " " + UUID);
		PlayerManager pm = Plugin.pm;
		assertTrue(pm.hasAccountByUuid(UUID) && pm.hasAccountByPlayername(name));
		assertFalse(pm.hasAccountByUuid("unknown") || pm.hasAccountByPlayername("Unknown"));
		assertEquals(UUID, pm.getUuidByPlayername(name));
		assertEquals(name, pm.getPlayernameByUuid(UUID));
		pm.setOnlineTime(UUID, 1234);
		assertEquals(1234, pm.getOnlineTime(UUID));
		sql("UPDATE Players SET firstLogin = 100, lastLogin = 200");
		assertEquals(100, pm.getFirstLogin(UUID));
		assertEquals(200, pm.getLastLogin(UUID));
	}
	
	@Test
	void lostLinkReconnectsOnNextCall() throws Exception
	{
		run("join Alice " + UUID);
		// Kills every other connection of the playermanager user, leaving only this query's own.
		for (String id : sql("SELECT ID FROM information_schema.PROCESSLIST WHERE USER = 'playermanager' AND ID <> CONNECTION_ID()"))
		{
			sql("KILL ?", Long.valueOf(id));
		}
		assertTrue(Plugin.pm.hasAccountByUuid(UUID));
	}
}
