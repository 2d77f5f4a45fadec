#!/usr/bin/env bash
# Installs and starts MariaDB on this machine, with the database and user config.yml names.
set -e
if [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS playermanager;
	CREATE USER IF NOT EXISTS 'playermanager'@'localhost' IDENTIFIED BY 'playermanager';
	GRANT ALL ON playermanager.* TO 'playermanager'@'localhost';"
