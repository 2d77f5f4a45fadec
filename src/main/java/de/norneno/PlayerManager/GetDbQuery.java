/*
 * Builds SQL statement text for the `Players` table, one method per lookup or update, and never
 * runs it; PlayerManager hands each string to the database connection. String arguments go through
 * escape before being placed inside single-quoted literals, while int arguments are concatenated
 * directly. The time and online-time columns are written as quoted values too.
 */
package de.norneno.PlayerManager;

class GetDbQuery
{
	/**
	 * Backtick-quoted table name, concatenated into every statement below.
	 */
	private static String playerTable = "`Players`";
	
	// Escapes backslashes and single quotes for use inside SQL string literals
	private static String escape(String value)
	{
		// Example: a\b'c becomes a\\b''c. A null input stays null, and string concatenation then
		// writes it as the text null inside the quotes.
		return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
	}
	
	// Query Builders
	
	public String playerNameByUuid(String uuid)
	{
		return "SELECT `playername` FROM " + playerTable + " WHERE `uuid`='" + escape(uuid) + "'";
	}
	
	public String playerUuidByName(String playername)
	{
		return "SELECT `uuid` FROM " + playerTable + " WHERE `playername`='" + escape(playername) + "'";
	}
	
	public String existsPlayerByUuid(String uuid)
	{
		// Returns a row count rather than a row, so the caller can test it for zero or non-zero.
		return "SELECT COUNT(id) FROM " + playerTable + " WHERE `uuid`='" + escape(uuid) + "'";
	}
	
	public String existsPlayerByName(String playername)
	{
		return "SELECT COUNT(id) FROM " + playerTable + " WHERE `playername`='" + escape(playername) + "'";
	}
	
	public String createPlayerEntry(String playername, String uuid, int timestamp)
	{
		// firstLogin and lastLogin both take the passed timestamp. onlineTime starts at 0.
		return "INSERT INTO " + playerTable + " (`playername`, `uuid`, `firstLogin`, `onlineTime`, `lastLogin`) VALUES " + "('" + escape(playername) + "','" + escape(uuid) + "','" + timestamp + "', '0', '" + timestamp + "')";
	}
	
	public String onJoinPlayerEntry(String uuid, String playername, int timestamp)
	{
		// Matches on uuid and rewrites playername, so a player who joins under a new name has the
		// stored name updated.
		return "UPDATE " + playerTable + " SET `playername`='" + escape(playername) + "', `lastLogin`='" + timestamp + "' WHERE `uuid`='" + escape(uuid) + "'";
	}
	
	public String getPlayerOnlineTime(String uuid)
	{
		return "SELECT `onlineTime` FROM " + playerTable + " WHERE `uuid`='" + escape(uuid) + "'";
	}
	
	public String setPlayerOnlineTime(String uuid, int onlineTime)
	{
		return "UPDATE " + playerTable + " SET `onlineTime`='" + onlineTime + "' WHERE `uuid`='" + escape(uuid) + "'";
	}
	
	public String getPlayerFirstLogin(String uuid)
	{
		return "SELECT `firstLogin` FROM " + playerTable + " WHERE `uuid`='" + escape(uuid) + "'";
	}
	
	public String getPlayerLastLogin(String uuid)
	{
		return "SELECT `lastLogin` FROM " + playerTable + " WHERE `uuid`='" + escape(uuid) + "'";
	}
	
	public String getMoneyTop(int limit)
	{
		// LIMIT 0,n is the offset,count form: the first n rows, highest balance first, with all
		// columns.
		return "SELECT * FROM " + playerTable + " ORDER BY `balance` DESC LIMIT 0," + limit;
	}
	
	public String getPlaytimeTop(int limit)
	{
		return "SELECT * FROM " + playerTable + " ORDER BY `onlineTime` DESC LIMIT 0," + limit;
	}
	
}
