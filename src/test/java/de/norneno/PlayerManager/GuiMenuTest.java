/*
 * Clicks each of the nine options in the menu that an operator, Alice, opens on Bob, who carries
 * speed and poison. Every option closes the menu, so it is reopened before each further click.
 */
package de.norneno.PlayerManager;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

class GuiMenuTest extends ConsoleTest
{
	@BeforeEach
	void openMenuOnBob() throws Exception
	{
		// Bob joins second, so the console server puts him at x 10 and Alice at x 0, as the
		// teleport line expects.
		run("join Alice", "op Alice", "join Bob", "effect Bob speed", "effect Bob poison", "chat Alice /pm Bob");
	}
	
	@Test
	void healTeleportAndRemoveEffects() throws Exception
	{
		assertEquals("Bob: health 20.0\nBob: food 20\nBob: fire ticks 0\nAlice: message \u00a77Der Spieler Bob wurde geheilt.\nAlice: menu closed\n", run("click Alice 1"));
		run("chat Alice /pm Bob");
		assertEquals("Alice: teleported from (0.0, 64.0, 0.0) to (10.0, 64.0, 0.0)\nAlice: message \u00a77Du wurdest zu Bob teleportiert.\nAlice: menu closed\n", run("click Alice 3"));
		run("chat Alice /pm Bob");
		assertEquals("Bob: effect removed SPEED\nBob: effect removed POISON\nAlice: message \u00a77Alle Effekte von Bob wurden entfernt.\nAlice: menu closed\n", run("click Alice 5"));
	}
	
	@Test
	void kickUsesConfiguredMessageWithColours() throws Exception
	{
		assertEquals("Bob: kicked: \u00a7cDu wurdest vom Server gekickt.\nAlice: message \u00a74Du hast den Spieler Bob gekickt.\nAlice: menu closed\n", run("click Alice 7"));
		assertTrue(run("chat Alice /pm Bob").contains("nicht online"));
	}
	
	@Test
	void gameModesAndCloseOnly() throws Exception
	{
		String[][] modes = { { "Survival", "SURVIVAL" }, { "Abenteuer", "ADVENTURE" }, { "Kreativ", "CREATIVE" }, { "Zuschauer", "SPECTATOR" } };
		for (int i = 0; i < modes.length; i++)
		{
			run("chat Alice /pm Bob");
			// Slots 9, 11, 13 and 15 give the modes in this order; for i = 2, slot 13 sets
			// CREATIVE, shown as Kreativ.
			assertEquals("Bob: game mode " + modes[i][1] + "\nAlice: message \u00a77Du hast das Spielmodus von Bob auf " + modes[i][0] + " gestellt.\nAlice: menu closed\n", run("click Alice " + (9 + 2 * i)));
		}
		run("chat Alice /pm Bob");
		assertEquals("Alice: menu closed\n", run("click Alice 26"));
	}
	
	@Test
	void emptySlotChangesNothingAndOtherCommandsDoNotTakeOverTheMenu() throws Exception
	{
		// Slot 0 holds no item, so nothing prints. Only Carol's unknown command is stripped, and
		// the menu stays open for the next click.
		assertEquals("", run("click Alice 0", "join Carol", "chat Carol /spawn").replace("Carol: message Unknown command.\n", ""));
		assertTrue(run("click Alice 3").startsWith("Alice: teleported"));
	}
}
