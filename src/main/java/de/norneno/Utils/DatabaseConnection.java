package de.norneno.Utils;

import de.norneno.PlayerManager.Plugin;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The MariaDB link, from the config's database section. SQL errors are logged, not thrown.
 */
public class DatabaseConnection
{
	private Connection connection;
	
	public void connect()
	{
		String url = "jdbc:mysql://" + Plugin.cfg.getString("database.host") + ":" + Plugin.cfg.getString("database.port") + "/" + Plugin.cfg.getString("database.name");
		try
		{
			connection = DriverManager.getConnection(url, Plugin.cfg.getString("database.user"), Plugin.cfg.getString("database.password"));
			update(DbInstaller.installPlayers());
		} catch (SQLException e)
		{
			Plugin.log("Database", "Keine Verbindung zu " + url + ": " + e.getMessage());
		}
	}
	
	public boolean isConnected()
	{
		try
		{
			// isValid asks the server, so a lost link counts as down, not only a closed one.
			return connection != null && connection.isValid(2);
		} catch (SQLException e)
		{
			return false;
		}
	}
	
	public void insert(String query)
	{
		update(query);
	}
	
	public void update(String query)
	{
		try (Statement st = connection.createStatement())
		{
			st.executeUpdate(query);
		} catch (SQLException e)
		{
			Plugin.log("Database", e.getMessage());
		}
	}
	
	public boolean countToBoolean(String query)
	{
		return getResultAsInt(query) > 0;
	}
	
	// First column of the first row, or null when there is none.
	public String getResultAsString(String query)
	{
		try (Statement st = connection.createStatement(); ResultSet rs = st.executeQuery(query))
		{
			return rs.next() ? rs.getString(1) : null;
		} catch (SQLException e)
		{
			Plugin.log("Database", e.getMessage());
			return null;
		}
	}
	
	public int getResultAsInt(String query)
	{
		String result = getResultAsString(query);
		return result == null ? 0 : Integer.parseInt(result);
	}
}
