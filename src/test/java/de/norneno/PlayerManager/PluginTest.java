/*
 * Checks the plug-in's start and stop. A start recreates a dropped Players table, and a stop saves
 * config.yml with its defaults, whose edited command name the next start uses instead of pm.
 */
package de.norneno.PlayerManager;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import org.junit.jupiter.api.Test;

class PluginTest extends ConsoleTest
{
	@Test
	void startCreatesPlayersTable() throws Exception
	{
		sql("DROP TABLE Players");
		start();
		assertEquals(List.of("Players"), sql("SHOW TABLES LIKE 'Players'"));
	}
	
	@Test
	void stopSavesConfigWithDefaultsAndNextStartUsesIt() throws Exception
	{
		// Stops the server started before the test; start then runs a new one on the edited file.
		server.stop();
		Path config = PLUGINS.toPath().resolve("PlayerManager/config.yml");
		String saved = Files.readString(config);
		assertTrue(saved.contains("command: pm") && saved.contains("kick-message:") && saved.contains("host: localhost"), saved);
		Files.writeString(config, saved.replace("command: pm", "command: spieler"));
		start();
		String out = run("join Alice", "op Alice", "chat Alice /spieler", "chat Alice /pm");
		assertTrue(out.contains("Alice: menu opened") && out.endsWith("Alice: message Unknown command.\n"), out);
	}
}
