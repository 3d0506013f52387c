package com.telsavik.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

public class CreditCard {
	private ResourceBundle bundle = ResourceBundle.getBundle("creditcard");
	private int typeId;
	private String cardNumber;
	private String cardName;
	private String token;
	private String errMsg;
	private DBConnector dbCon;
	private Connection con;
	private CreditCardSql csql = new CreditCardSql();

	public CreditCard(String dbName){
		dbCon = new DBConnector(dbName);
	}

	public CreditCard(){
		dbCon = new DBConnector(bundle.getString("dbname"));
	}

	public boolean isExists(String creditCardNum) {
		boolean result = false;

		con = dbCon.getConnection();
		try {
			result = select(creditCardNum);
		} catch (SQLException e ) {
			e.printStackTrace();
		}
		try {
			con.close();
		} catch (SQLException e ) {
			e.printStackTrace();
		}

		setCardNumber(creditCardNum);
		return result;
	}

	// m_creditcard_type テーブルに入力したカード番号の項目があるかどうかを確認する
	private boolean select(String creditCardNum) throws SQLException {
		try {
			String sql = csql.getSelectMatchCardNum();
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setString(1, creditCardNum);
			ResultSet result = stmt.executeQuery();

			if (!result.next()) {
				return false;
			}

			setTypeId(result.getInt(1));

		} catch (SQLException e){
			e.printStackTrace();
		}

		return true;
	}

	// カードをDBに証明するために、ユーザーIDとカード番号を入力して
	// それをハッシュ変換して作成したtokenが既に存在するかどうかを出力するメソッド
	private boolean hasTokens() {
			try {
				String sql = csql.getSelectMatchToken();
				PreparedStatement stmt = con.prepareStatement(sql);
				stmt.setString(1, token);
				ResultSet resultSet = stmt.executeQuery();

				if(!resultSet.next()) {
					return false;
				}
			} catch (SQLException e) {
				e.printStackTrace();
					return false;
			}
		return true;
	}

	// t_card テーブルに入力したカードの情報を登録する
	public boolean insert(String cardNumber, String expiredDate, String securityCode, int userId) {
		boolean result = false;
			con = dbCon.getConnection();

			//cardNumber が存在するかどうかを調べる
			try {
				result = select(cardNumber);
			} catch (SQLException e) {
				e.printStackTrace();
			}

			if(!result) {
				setErrMsg(bundle.getString("message.error.notcreditcard"));
				return false;
			}

			if(securityCode.length() >= 5) {
						setErrMsg(bundle.getString("message.error.securitycode"));
					return false;
			}

			Utility util = new Utility();
			util.createToken(cardNumber, String.valueOf(userId));
			setToken(util.getToken());

			if(hasTokens()) {
				setErrMsg(bundle.getString("message.error.existstoken"));
				return false;
			}

			result = insertCard(cardNumber, expiredDate, securityCode);
				if(!result) {
						setErrMsg(bundle.getString("message.error.insert"));
					return false;
				}

			// カードが正しければ
			// tokenをカードのtokenをセットする
			setToken(token);
			setCardNumber(cardNumber);

			try {
			con.close();
			} catch (SQLException e) {
			e.printStackTrace();
			}
		return true;
	}

	// t_card テーブルにカード情報を登録する
	private boolean insertCard(String cardNumber, String expiredDate, String securityCode) {
		int resultNum = 0;
		String sql = csql.getInsert();
		try {
			PreparedStatement stmt = con.prepareStatement(sql);
			stmt.setInt(1, getTypeId());
			stmt.setString(2, cardNumber);
			stmt.setString(3, expiredDate);
			stmt.setString(4, securityCode);
			stmt.setString(5, token);

			resultNum = stmt.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		if (resultNum <= 0) {
			return false;
		}

	 return true;
	}

	private int getTypeId() {
		return typeId;
	}

	private void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public String getCardNumber() {
		// cardNumber の後ろ 4桁だけ返す（セキュリティ対策）
		return cardNumber.substring(cardNumber.length() - 4);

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
