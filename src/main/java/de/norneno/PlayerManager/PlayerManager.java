/*
 * Keeps one database row per player, keyed by UUID, holding the name, first and last login times
 * and the accumulated online time. Each method first calls Plugin.checkConnection, then passes a
 * statement built by the shared GetDbQuery to Plugin.con. onPlayerLogin either creates the row or
 * refreshes the name and lastLogin. onPlayerLogout adds the time since lastLogin to onlineTime, so
 * it relies on lastLogin having been written at login.
 */
package de.norneno.PlayerManager;

import de.norneno.Utils.TimeUtils;

public class PlayerManager
{
	/**
	 * Stateless statement builder shared by all instances.
	 */
	private static GetDbQuery q = new GetDbQuery();
	
	public void createPlayerAccount(String playername, String uuid)
	{
		Plugin.checkConnection();
		Plugin.con.insert(q.createPlayerEntry(playername, uuid, TimeUtils.timeAsUnixtimestamp()));
		Plugin.log("PlayerManager", "Spielerprofil f\u00fcr " + playername + " wurde erstellt");
	}
	
	public void onPlayerLogin(String playername, String uuid)
	{
		Plugin.checkConnection();
		// A new row gets the current time as both firstLogin and lastLogin, with onlineTime 0, so
		// it needs no separate login update.
		if (!hasAccountByUuid(uuid))
		{
			createPlayerAccount(playername, uuid);
		} else
		{
			Plugin.con.update(q.onJoinPlayerEntry(uuid, playername, TimeUtils.timeAsUnixtimestamp()));
		}
	}
	
	public void onPlayerLogout(String uuid)
	{
		Plugin.checkConnection();
		// Example: with onlineTime 100, lastLogin 1000 and a current time of 1600, the stored
		// value becomes 100 + 600 = 700.
		int onlineTime = getOnlineTime(uuid) + (TimeUtils.timeAsUnixtimestamp() - getLastLogin(uuid));
		Plugin.con.update(q.setPlayerOnlineTime(uuid, onlineTime));
	}
	
	public boolean hasAccountByUuid(String uuid)
	{
		Plugin.checkConnection();
		if (Plugin.con.countToBoolean(q.existsPlayerByUuid(uuid)))
		{
			return true;
		} else
		{
			return false;
		}
	}
	
	public boolean hasAccountByPlayername(String playername)
	{
		Plugin.checkConnection();
		if (Plugin.con.countToBoolean(q.existsPlayerByName(playername)))
		{
			return true;
		} else
		{
			return false;
		}
	}
	
	public String getUuidByPlayername(String playername)
	{
		Plugin.checkConnection();
		return Plugin.con.getResultAsString(q.playerUuidByName(playername));
	}
	
	public String getPlayernameByUuid(String uuid)
	{
		Plugin.checkConnection();
		return Plugin.con.getResultAsString(q.playerNameByUuid(uuid));
	}
	
	// Timevars
	
	public void setOnlineTime(String uuid, int onlineTime)
	{
		Plugin.checkConnection();
		Plugin.con.update(q.setPlayerOnlineTime(uuid, onlineTime));
	}
	
	public int getOnlineTime(String uuid)
	{
		Plugin.checkConnection();
		return Plugin.con.getResultAsInt(q.getPlayerOnlineTime(uuid));
	}
	
	public int getFirstLogin(String uuid)
	{
		Plugin.checkConnection();
		return Plugin.con.getResultAsInt(q.getPlayerFirstLogin(uuid));
	}
	
	public int getLastLogin(String uuid)
	{
		Plugin.checkConnection();
		return Plugin.con.getResultAsInt(q.getPlayerLastLogin(uuid));
	}
}
