/*
 * Opens a MariaDB connection per call by joining a fixed local server URL, the database path held
 * from the constructor and a query option, and returns null rather than throwing when the driver
 * fails.
 */
package com.telsavik.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * この機械の MariaDB へ JDBC 接続を作る。
 */
public class DBConnector {

	/** 接続先。データベース名はコンストラクタで受け取る */
	private static final String URL = "jdbc:mariadb://localhost:3306";
	private static final String USER = "root";
	private static final String PASSWORD = "";

	private String database;

	/**
	 * @param database 先頭にスラッシュを付けたデータベース名（例 "/creditcard_manager"）
	 */
	public DBConnector(String database) {
		this.database = database;
	}

	/**
	 * @return 接続。失敗した場合は null
	 */
	public Connection getConnection() {
		Connection con = null;
		try {
			// メタデータを接続中のデータベースに限る（同じテーブル名が他のデータベースにもあるため）
			con = DriverManager.getConnection(URL + database + "?nullDatabaseMeansCurrent=true", USER, PASSWORD);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// On failure the null reaches CreditCard, whose first prepareStatement then throws
		// NullPointerException.
		return con;
	}
}
