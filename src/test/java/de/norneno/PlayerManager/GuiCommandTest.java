/*
 * Checks the /pm command typed in chat. An operator opens the menu on themself or on an online
 * player named in any letter case, and gets a message for an offline name or extra words. A sender
 * without permission falls through to the server's Unknown command, as any other command does.
 */
package de.norneno.PlayerManager;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GuiCommandTest extends ConsoleTest
{
	@Test
	void moderatorOpensMenuOnSelfOrOnlinePlayerInAnyCase() throws Exception
	{
		run("join Alice", "op Alice", "join Bob");
		assertTrue(run("chat Alice /pm").startsWith("Alice: menu opened: \u00a72PlayerManager:\u00a78 Alice\n"));
		String out = run("chat Alice /PM bob");
		assertTrue(out.startsWith("Alice: menu opened: \u00a72PlayerManager:\u00a78 Bob\n"), out);
		// Title line, then exactly nine items in the odd slots 1 to 15 and slot 26.
		assertTrue(out.matches("(?s)[^:]*:[^:]*:[^\n]*\n(Alice:   slot (1|3|5|7|9|11|13|15|26): [^\n]*\n){9}"), out);
	}
	
	@Test
	void moderatorIsAnsweredForOfflineNameAndExtraArguments() throws Exception
	{
		run("join Alice", "op Alice");
		assertEquals("Alice: message \u00a74Dieser Spieler ist nicht online.\n", run("chat Alice /pm Carol"));
		assertEquals("Alice: message \u00a74/pm <Spieler>\n", run("chat Alice /pm Bob Carol"));
	}
	
	@Test
	void commandPassesOnWithoutPermissionAndOtherCommandsPassUntouched() throws Exception
	{
		run("join Bob", "join Alice", "op Alice");
		assertEquals("Bob: message Unknown command.\n", run("chat Bob /pm"));
		assertEquals("Alice: message Unknown command.\n", run("chat Alice /help"));
	}
}
