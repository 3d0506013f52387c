#!/usr/bin/env bash
# テスト：スキーマを両方のデータベースに読み込み直してから mvn test を実行する
set -euo pipefail
cd "$(dirname "$0")"

for db in creditcard_manager mock_creditcard_manager; do
	mariadb -h 127.0.0.1 -u root -e "CREATE DATABASE IF NOT EXISTS $db"
	mariadb -h 127.0.0.1 -u root "$db" < 003_util/src/main/resources/creditcard.sql
done

mvn -B test "$@"
