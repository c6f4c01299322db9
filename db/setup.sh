#!/bin/bash
# Starts MariaDB on 127.0.0.1:3306 if it is not running (installing it from Debian's packages
# if missing), creates database trade and user trade/trade, and loads schema.sql and data.sql.
# With --fresh the database is dropped first, as the tests expect.
set -e
cd "$(dirname "$0")"
SQL="mariadb -uroot -h127.0.0.1 -P3306"
if ! command -v mariadbd >/dev/null && [ ! -x /usr/sbin/mariadbd ]; then
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mariadb-admin -uroot -h127.0.0.1 ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd -- --user=mysql --bind-address=127.0.0.1 --port=3306
  for i in $(seq 1 60); do mariadb-admin -uroot -h127.0.0.1 ping >/dev/null 2>&1 && break; sleep 1; done
fi
if [ "$1" = "--fresh" ]; then $SQL -e "DROP DATABASE IF EXISTS trade"; fi
$SQL -e "CREATE DATABASE IF NOT EXISTS trade DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'trade'@'localhost' IDENTIFIED BY 'trade';
CREATE USER IF NOT EXISTS 'trade'@'127.0.0.1' IDENTIFIED BY 'trade';
GRANT ALL ON trade.* TO 'trade'@'localhost';
GRANT ALL ON trade.* TO 'trade'@'127.0.0.1';"
$SQL --default-character-set=utf8mb4 trade < schema.sql
$SQL --default-character-set=utf8mb4 trade < data.sql
