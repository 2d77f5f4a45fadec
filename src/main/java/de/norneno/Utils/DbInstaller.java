/*
 * Builds the SQL statement that creates the Players table if it is missing; installPlayers only
 * returns the string and does not run it.
 */
package de.norneno.Utils;

class DbInstaller {
	public static String installPlayers()
	{
		// IF NOT EXISTS lets the statement run again without error once the table exists.
		String q = "CREATE TABLE IF NOT EXISTS `Players` (";
		q += "`id` int(20) NOT NULL AUTO_INCREMENT,";
		q += "`uuid` varchar(255) NOT NULL,";
		q += "`playername` varchar(255) NOT NULL,";
		q += "`onlineTime` int(20) NOT NULL,";
		q += "`firstLogin` int(20) NOT NULL,";
		q += "`lastLogin` int(20) NOT NULL,";
		q += " PRIMARY KEY (`id`)";
		q += ") ENGINE=MyISAM DEFAULT CHARSET=latin1 AUTO_INCREMENT=1 ;";
		return q;
	}
}
