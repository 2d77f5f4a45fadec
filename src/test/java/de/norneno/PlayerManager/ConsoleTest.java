/*
 * Gives each plug-in test a fresh console server and direct access to the playermanager database.
 * run returns only the text its lines printed; sql opens its own connection per call, binds
 * parameters in order and returns each row's first column.
 */
package de.norneno.PlayerManager;

import java.io.*;
import java.sql.*;
import java.util.*;

import org.junit.jupiter.api.BeforeEach;

import standin.ConsoleServer;

// The stand-in server with the plug-in, its default config and an empty Players table.
abstract class ConsoleTest
{
	static final File PLUGINS = new File("target/plugins");
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	ConsoleServer server;
	
	@BeforeEach
	void startWithDefaults() throws Exception
	{
		// Deleted before start, so the server reads only the jar defaults.
		new File(PLUGINS, "PlayerManager/config.yml").delete();
		start();
		// Emptied after start, because start creates the table when it is missing.
		sql("DELETE FROM Players");
	}
	
	void start() throws Exception
	{
		server = new ConsoleServer(PLUGINS, new PrintStream(output, true, "UTF-8"));
		server.start();
	}
	
	String run(String... lines) throws Exception
	{
		output.reset();
		for (String line : lines)
		{
			server.run(line);
		}
		return output.toString("UTF-8");
	}
	
	static List<String> sql(String query, Object... params) throws SQLException
	{
		try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost:3306/playermanager", "playermanager", "playermanager"); PreparedStatement st = c.prepareStatement(query))
		{
			for (int i = 0; i < params.length; i++)
			{
				st.setObject(i + 1, params[i]);
			}
			List<String> rows = new ArrayList<>();
			// Statements without a result set, such as UPDATE or KILL, give an empty list.
			ResultSet rs = st.execute() ? st.getResultSet() : null;
			while (rs != null && rs.next())
			{
				rows.add(rs.getString(1));
			}
			return rows;
		}
	}
}
