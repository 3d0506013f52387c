#!/usr/bin/env bash
# テスト：スキーマを両方のデータベースに読み込み直し、レートサービスのスタンドインを
# 空いているポートで起動してから mvn test を実行する
set -euo pipefail
cd "$(dirname "$0")"

for db in creditcard_manager mock_creditcard_manager; do
	mariadb -h 127.0.0.1 -u root -e "CREATE DATABASE IF NOT EXISTS $db"
	mariadb -h 127.0.0.1 -u root "$db" < src/main/resources/creditcard.sql
done

port=$(python3 -c 'import socket; s = socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
java stubs/RateStub.java "$port" &
stub=$!
trap 'kill $stub' EXIT
until (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; do
	kill -0 $stub
	sleep 0.2
done

mvn -B test -Dtelsavik.rateUrl="http://127.0.0.1:$port/rateaj/getrate" \
	-Dtelsavik.priceUrl="http://127.0.0.1:$port/v1/prices" "$@"
