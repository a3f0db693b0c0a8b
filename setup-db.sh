#!/usr/bin/env bash
# Run as root on a Debian machine: installs mariadb-server when it is missing, starts it, and
# creates the database, the user of hibernate.cfg.xml and the stored procedures. Safe to run again.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null 2>&1; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
service mariadb status >/dev/null 2>&1 || service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS sworld;
	CREATE USER IF NOT EXISTS 'sworld'@'localhost' IDENTIFIED BY 'sworld';
	GRANT ALL PRIVILEGES ON sworld.* TO 'sworld'@'localhost';"
mariadb sworld < src/main/resources/procedures.sql
