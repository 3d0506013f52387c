/*
 * Holds one card's number, name, token and error message, with error texts and the default data
 * source name read from the creditcard resource bundle. isExists returns true for any number.
 * insert derives a token from the card number and user id through Utility, stores it and returns
 * true. hasTokens runs CreditCardSql's token query on a connection from the DBConnector and closes
 * that connection on each path.
 */
package com.telsavik.util.test;

import com.telsavik.util.CreditCardSql;
import com.telsavik.util.DBConnector;
import com.telsavik.util.Utility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

public class CreditCard {
	/**
	 * Field initializers run before constructor bodies, so bundle is already loaded when the
	 * no-argument constructor reads its database key. A missing bundle makes every constructor
	 * throw MissingResourceException.
	 */
	private ResourceBundle bundle = ResourceBundle.getBundle("creditcard");
	private String cardNumber;
	private String cardName;
	private String token;
	private String errMsg;
	private DBConnector dbCon;
	private CreditCardSql csql = new CreditCardSql();

	/**
	 * The name is handed unchanged to DBConnector in place of the bundle's database entry.
	 */
	public CreditCard(String dbName){
		dbCon = new DBConnector(dbName);
	}

	public CreditCard(){
		dbCon = new DBConnector(bundle.getString("database"));
	}

	public boolean isExists(String creditCardNum) {
		boolean result = false;
		result = true;
		return result;
	}


	// カード番号とユーザーIDからtokenを作成する
	public boolean insert(String cardNumber, String expiredDate, int userId) {
		boolean result = false;
			result = true;
			if(!result) {
				setErrMsg(bundle.getString("message.error.notcreditcard"));
				return false;
			}

			// The user id is turned into a string for createToken, and the resulting token is read
			// back through the Utility object's getToken.
			Utility util = new Utility();
			util.createToken(cardNumber, String.valueOf(userId));
			setToken(util.getToken());

			result = true;
			if(!result) {
				setErrMsg(bundle.getString("message.error.insert"));
				return false;
			}
			// カードが正しければ
			// tokenをカードのtokenをセットする
			setToken(token);
		return true;
	}

	// カードをDBに証明するために、ユーザーIDとカード番号を入力して
	// それをハッシュ変換して作成したtokenが既に存在するかどうかを出力するメソッド
	private boolean hasTokens() {
		// The connection is opened before the try, so a failure in getConnection itself skips the
		// finally block.
		Connection con = dbCon.getConnection();
			try {
				String sql = csql.getSelectMatchToken();
				PreparedStatement stmt = con.prepareStatement(sql);
				stmt.setString(1, token);
				ResultSet resultSet = stmt.executeQuery();

				// No row for the token gives false; a row gives true.
				if(!resultSet.next()) {
					return false;
				}
			} catch (SQLException e) {
				e.printStackTrace();
					return false;
			}finally {
					// The finally block closes the connection on every return, including the early
					// ones inside the try.
					try {
						con.close();
					}catch(SQLException e) {
						e.printStackTrace();
					}
			}
		return true;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}


	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

}
