/*
 * Reads and writes credit card rows in t_card and matches card numbers against m_creditcard_type
 * over JDBC connections from DBConnector. Each public lookup opens a connection into the shared
 * connection field, runs one parameterized SELECT by card number or token, closes it and returns
 * the first row's column, or null when no row matches. Registration through add or insert keeps
 * one connection and a fixed order: a type check that sets typeId, a security code length check,
 * token creation, a duplicate token check, then an insert reading typeId and token from fields.
 * Failures there set errorMessage from the creditcard bundle instead of throwing.
 */
package com.telsavik.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

public class CreditCard {


    /**
     * Loaded when the instance is created, from the base name creditcard; it supplies the database
     * name for the no-argument constructor and every error text under the message.error keys. If
     * the bundle cannot be found, getBundle throws MissingResourceException and construction
     * fails.
     */
    private ResourceBundle bundle = ResourceBundle.getBundle("creditcard");

    /** クレジットカード情報のタイプIDを保持する変数 */
    private int typeId;
    /** クレジットカード情報の値を保持する変数 */
    private String creditCardNumber ,
                   expirationDate,
                   securityCode,
                   token;
    /** クレジットカード情報の登録日時を保持する変数 */
    private Date registeredDate;
    /** クレジットカード情報の更新日を保持する変数 */
    private Date renewalDate;

    /** エラーメッセージを保持する変数 */
    private String errorMessage;

    /**
     * Only read and written through getCardName and setCardName; no query in this class fills it.
     */
    private String cardName;

    /**
     * Creates a fresh connection on each getConnection call; the target database is fixed when
     * this instance is constructed.
     */
    private DBConnector dbConnector;
    /**
     * Overwritten by every method that opens a connection, and read by the private helpers exists,
     * select, hasTokens, both insertCard overloads and closeConnection, so those helpers only work
     * after a caller has just assigned it.
     */
    private Connection connection;
    /**
     * Supplies the SQL text for select and the three-argument insertCard; the other statements are
     * written inline.
     */
    private CreditCardSql csql = new CreditCardSql();

    /**
     * The value is passed to DBConnector unchanged, so it must have the form DBConnector appends
     * to its server URL.
     */
    public CreditCard(String database) {
        dbConnector = new DBConnector(database);
    }

    public CreditCard() {
        // Takes the database name from the bundle key database.
        dbConnector = new DBConnector(bundle.getString("database"));
    }


    /**
     * クレジットカード情報の存否を確認する
     *
     * @param number
     * @return
     */
    public boolean isExists(String number) {
        // The connection must be assigned first because exists reads the field rather than taking
        // a connection argument. If DBConnector returns null, the prepareStatement call inside
        // exists throws NullPointerException, which its SQLException handler does not catch.
        connection = dbConnector.getConnection();
        boolean result = exists(number);
        try {
            connection.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The number is stored whether or not a type matched, so getCreditCardNumber afterwards
        // returns its last four characters either way.
        setCreditCardNumber(number);

        return result;
    }

    /**
     * クレジットカードの有効期限を取得する
     *
     * @param cardNumber
     * @return
     * @throws SQLException
     */
    public java.util.Date getExpirationDate(String cardNumber) throws SQLException {

        java.util.Date expirationDate = null;
        // Like every lookup below, it closes only the connection, on both the found and the
        // not-found path; an SQLException from prepareStatement or executeQuery propagates to the
        // caller before any close.
        connection = dbConnector.getConnection();
        String sql = "SELECT expiration_date FROM t_card WHERE card_number = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, cardNumber);
        ResultSet rs = ps.executeQuery();

        // No row means no card with this number; if several rows match, only the first one's value
        // is returned.
        if(!rs.next()) {
            connection.close();
            return null;
        }
        expirationDate = rs.getDate(1);
        connection.close();
        return expirationDate;
    }

    /**
     * クレジットカードの有効期限を取得する : token が条件
     *
     * @param token
     * @return
     * @throws SQLException
     *
     */
    public java.util.Date getExpirationDateByToken(String token) throws SQLException {
        java.util.Date expirationDate = null;

        connection = dbConnector.getConnection();
        String sql = "SELECT expiration_date FROM t_card WHERE token = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, token);
        ResultSet rs = ps.executeQuery();
        if(!rs.next()) {
            connection.close();
            return null;
        }
        expirationDate = rs.getDate(1);

        connection.close();
        return expirationDate;
    }

    /**
     * クレジットカードの有効期限を取得する
     *
     * @param cardNumber
     * @return 有効期限
     * @throws SQLException
     */
    public String getExpirationDateAsStringFormat(String cardNumber) throws SQLException {

        String expirationDate = null;
        connection = dbConnector.getConnection();
        String sql = "SELECT expiration_date FROM t_card WHERE card_number = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, cardNumber);
        ResultSet rs = ps.executeQuery();
        Utility utility = new Utility();
        if(!rs.next()) {
            connection.close();
            return null;
        }

        // Formatting of the date is left to Utility.parseDateToString; this method only fetches
        // the column.
        expirationDate = utility.parseDateToString(rs.getDate(1));
        connection.close();
        return expirationDate;
    }

    /**
     * クレジットカード所有者氏名を取得する
     *
     * @param cardNumber
     * @return
     * @throws SQLException
     */
    public String getCreditCardHolder(String cardNumber) throws SQLException {

        String creditCardHolder = null;

        connection = dbConnector.getConnection();
        String sql = "SELECT card_holder FROM t_card WHERE card_number = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, cardNumber);
        ResultSet rs = ps.executeQuery();
        // When no row matches, creditCardHolder is still null, so the caller gets null as in the
        // other lookups.
        if(!rs.next()) {
            connection.close();
            return creditCardHolder;
        }

        creditCardHolder = rs.getString(1);
        connection.close();
        return creditCardHolder;
    }
    /**
     * クレジットカード所有者氏名を取得する : 条件 token
     *
     * @param token
     * @return
     * @throws SQLException
     */
    public String getCreditCardHolderByToken(String token) throws SQLException {

        String creditCardHolder = null;
        connection = dbConnector.getConnection();
        String sql = "SELECT card_holder FROM t_card WHERE token = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, token);
        ResultSet rs = ps.executeQuery();
        if(!rs.next()) {
            connection.close();
            return creditCardHolder;
        }
        creditCardHolder = rs.getString(1);
        connection.close();
        return creditCardHolder;
    }

    /**
     * クレジットカード有効期限を取得する : 条件 token
     *
     * @param token
     * @return
     * @throws SQLException
     */
    public String getExpirationDateAsStringFormatByToken(String token) throws SQLException {

        String expirationDate = null;

        connection = dbConnector.getConnection();
        String sql = "SELECT expiration_date FROM t_card WHERE token = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, token);
        ResultSet rs = ps.executeQuery();
        if(!rs.next()) {
            connection.close();
            return null;
        }

        // Reads the column with getString rather than getDate, so the text is the driver's string
        // form of the value and not the Utility format used by getExpirationDateAsStringFormat.
        expirationDate = rs.getString(1);

        connection.close();
        return expirationDate;
    }

    /**
     * クレジットカード有効期限を取得する
     *
     * @param cardNumber
     * @return
     * @throws SQLException
     */
    public String getExpirationDateAsStringFormatMMYY(String cardNumber) throws SQLException {

        String expirationDate = null;
        connection = dbConnector.getConnection();
        String sql = "SELECT expiration_date FROM t_card WHERE card_number = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, cardNumber);
        ResultSet rs = ps.executeQuery();
        if(!rs.next()) {
            connection.close();
            return null;
        }

        // Keeps only the month and the two-digit year, each zero-padded to two digits and
        // separated by a slash; the day is dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yy");
        expirationDate = sdf.format(rs.getDate(1));
        connection.close();
        return expirationDate;
    }

    /**
     * クレジットカード有効期限を取得する : 条件 token
     *
     * @param token
     * @return
     * @throws SQLException
     */
    public String getExpirationDateAsStringFormatMMYYByToken(String token) throws SQLException {
        String expirationDate = null;
        connection = dbConnector.getConnection();
        String sql = "SELECT expiration_date FROM t_card WHERE token = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, token);
        ResultSet rs = ps.executeQuery();
        if(!rs.next()) {
            connection.close();
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yy");
        expirationDate = sdf.format(rs.getDate(1));

        connection.close();
        return expirationDate;
    }

    /**
     * セキュリティコードを取得する
     *
     * @param cardNumber
     * @return
     * @throws SQLException
     */
    public String getSecurityCode(String cardNumber) throws SQLException {

        String securityCode = null;

        connection = dbConnector.getConnection();
        // Returns the stored text as inserted, whose length add limits to five characters and
        // insert to four.
        String sql = "SELECT security_code FROM t_card WHERE card_number = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, cardNumber);
        ResultSet rs = ps.executeQuery();
        if(!rs.next()) {
            connection.close();
            return null;
        }

        securityCode = rs.getString(1);
        connection.close();
        return securityCode;
    }

    /**
     * セキュリティコードを取得する : 条件 token
     *
     * @param token
     * @return
     * @throws SQLException
     */
    public String getSecurityCodeByToken(String token) throws SQLException {

        String securityCode = null;

        connection = dbConnector.getConnection();
        String sql = "SELECT security_code FROM t_card WHERE token = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, token);
        ResultSet rs = ps.executeQuery();
        if(!rs.next()) {
            connection.close();
            return null;
        }

        securityCode = rs.getString(1);
        connection.close();
        return securityCode;
    }

    /**
     * クレジットカードの登録日を取得する
     *
     * @param cardNumber
     * @return 登録日
     * @throws SQLException
     */
    public Date getRegisteredDate(String cardNumber) throws SQLException {

        // Declared as java.util.Date from the import; the object returned is the java.sql.Date the
        // driver builds, a subclass, or null when the column is SQL NULL.
        Date registeredDate = null ;

        connection = dbConnector.getConnection();
        // The INSERT in the four-argument insertCard does not list registered_date, so this method
        // reads a value set outside that statement.
        String sql = "SELECT registered_date FROM t_card WHERE card_number = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, cardNumber);
        ResultSet rs = ps.executeQuery();
        if(!rs.next()) {
            connection.close();
            return null;
        }

        registeredDate = rs.getDate(1);
        connection.close();
        return registeredDate;
    }

    /**
     * クレジットカードの登録日を取得する : 条件 token
     *
     * @param token
     * @return 登録日
     * @throws SQLException
     */
    public Date getRegisteredDateByToken(String token) throws SQLException {

        Date registeredDate = null ;
        connection = dbConnector.getConnection();
        String sql = "SELECT registered_date FROM t_card WHERE token = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, token);
        ResultSet rs = ps.executeQuery();
        if(!rs.next()) {
            connection.close();
            return null;
        }

        registeredDate = rs.getDate(1);

        connection.close();
        return registeredDate;
    }

    /**
     * クレジットカードの更新日を取得する
     *
     * @param cardNumber
     * @return
     * @throws SQLException
     */
    public Date getRenewalDateDate(String cardNumber) throws SQLException {

        Date renewalDate = null ;
        connection = dbConnector.getConnection();
        // The column may be SQL NULL, in which case getDate gives null just as for a missing card,
        // so callers cannot tell the two apart from the result.
        String sql = "SELECT renewal_date FROM t_card WHERE card_number = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, cardNumber);
        ResultSet rs = ps.executeQuery();
        if(!rs.next()) {
            connection.close();
            return null;
        }
        renewalDate = rs.getDate(1);

        connection.close();
        return renewalDate;
    }

    /**
     * クレジットカードの更新日を取得する : 条件 token
     *
     * @param token
     * @return
     * @throws SQLException
     */
    public Date getRenewalDateDateByToken(String token) throws SQLException {

        Date renewalDate = null ;
        connection = dbConnector.getConnection();
        String sql = "SELECT renewal_date FROM t_card WHERE token = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, token);
        ResultSet rs = ps.executeQuery();
        if(!rs.next()) {
            connection.close();
            return null;
        }

        renewalDate = rs.getDate(1);

        connection.close();
        return renewalDate;
    }

    /**
     * クレジットカードの消去日を取得する
     *
     * @param cardNumber
     * @return
     * @throws SQLException
     */
    public Date getDeletionDate(String cardNumber) throws SQLException {

        Date deletionDate = null ;

        connection = dbConnector.getConnection();
        // A row with deletion_date set is still found and returned here; nothing in this lookup
        // filters out deleted cards.
        String sql = "SELECT deletion_date FROM t_card WHERE card_number = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, cardNumber);
        ResultSet rs = ps.executeQuery();
        if(!rs.next()) {
            connection.close();
            return null;
        }

        deletionDate = rs.getDate(1);
        connection.close();

        return deletionDate;
    }

    /**
     * クレジットカードの消去日を取得する : 条件 token
     *
     * @param token
     * @return
     * @throws SQLException
     */
    public Date getDeletionDateByToken(String token) throws SQLException {

        Date deletionDate = null ;
        connection = dbConnector.getConnection();
        String sql = "SELECT deletion_date FROM t_card WHERE token = ?";
        PreparedStatement ps = connection.prepareStatement(sql);
        ps.setString(1, token);
        ResultSet rs = ps.executeQuery();
        if(!rs.next()) {
            connection.close();
            return null;
        }
        deletionDate = rs.getDate(1);

        connection.close();
        return deletionDate;
    }

    /**
     *クレジットカードを新規登録する : userId が条件
     *
     * @param creditCardNumber
     * @param creditCardHolder
     * @param expirationDate
     * @param securityCode
     * @param userId
     * @return
     */
    public int add(String creditCardNumber, String creditCardHolder, String expirationDate, String securityCode, int userId) {
        // Returns 0 on every rejection and otherwise the row count from executeUpdate, normally 1.
        // errorMessage is set only on failure and is not cleared on success, so a message left by
        // an earlier failed call on this instance stays readable.
        int ret =0 ;
        connection = dbConnector.getConnection();
        // exists also sets typeId from the matched type row, which insertCard needs later; on no
        // match the connection is closed and 0 returned.
        if(!exists(creditCardNumber)) {
            setErrorMessage(bundle.getString("message.error.notcreditcard"));
            closeConnection();
            return ret;
        }
        // Lengths above five are rejected: "12345" passes, "123456" fails. A null securityCode
        // throws NullPointerException here.
        if(securityCode.length() > 5) {
            setErrorMessage( bundle.getString("message.error.securitycode") );
            closeConnection();
            return ret;
        }
        Utility util = new Utility();
        // The token is derived from the card number and the user id as a decimal string, for
        // example 42 becomes "42"; Utility keeps the result, read back through getToken.
        util.createToken(creditCardNumber, String.valueOf(userId));
        setToken(util.getToken());
        // hasTokens reads the token field just assigned, so the setToken call must come first; a
        // matching row or a query error both stop registration.
        if(hasTokens()) {
            setErrorMessage(bundle.getString("message.error.existstoken"));
            closeConnection();
            return ret;
        }
        // Calls the four-argument overload, which also stores the card holder and returns an int
        // row count.
        ret = insertCard(creditCardNumber, creditCardHolder, expirationDate, securityCode);
        if(ret == 0) {
            setErrorMessage(bundle.getString("message.error.insert"));
            closeConnection();
            return ret;
        }
        setToken(token);
        // Stored so getCreditCardNumber can expose the last four characters after a successful
        // registration.
        setCreditCardNumber(creditCardNumber);
        try {
            connection.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     *クレジットカードを新規登録する : userName が条件
     *
     * @param creditCardNumber
     * @param creditCardHolder
     * @param expirationDate
     * @param securityCode
     * @param userName
     * @return
     */
    public int add(String creditCardNumber, String creditCardHolder, String expirationDate, String securityCode,String userName) {

        // Same checks and order as the int overload; only the token input differs, using userName
        // as given. Java chooses between the two add methods by the static type of the last
        // argument.
        int ret = 0 ;
        connection = dbConnector.getConnection();
        if(!exists(creditCardNumber)) {
            setErrorMessage(bundle.getString("message.error.notcreditcard"));
            closeConnection();
            return ret;
        }
        if(securityCode.length() > 5) {
            setErrorMessage(bundle.getString("message.error.securitycode"));
            closeConnection();
            return ret;
        }
        Utility util = new Utility();
        util.createToken(creditCardNumber, userName);
        setToken(util.getToken());
        if(hasTokens()) {
            setErrorMessage(bundle.getString("message.error.existstoken"));
            closeConnection();
            return ret;
        }
        ret = insertCard(creditCardNumber, creditCardHolder, expirationDate, securityCode);
        if(ret == 0) {
            setErrorMessage(bundle.getString("message.error.insert"));
            closeConnection();
            return ret;
        }

        setToken(token);
        setCreditCardNumber(creditCardNumber);
        try {
            connection.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return ret;
    }

	// m_creditcard_type テーブルに入力したカード番号の項目があるかどうかを確認する
	private boolean select(String creditCardNum) throws SQLException {
		// Every JDBC call sits inside this try, so an SQLException is printed and reported as
		// false and never leaves this method despite the throws clause. A match sets typeId from
		// the first column of the first row.
		try {
			String sql = csql.getSelectMatchCardNum();
			PreparedStatement stmt = connection.prepareStatement(sql);
			stmt.setString(1, creditCardNum);
			ResultSet result = stmt.executeQuery();

			if (!result.next()) {
				return false;
			}

			setTypeId(result.getInt(1));

		} catch (SQLException e){
			e.printStackTrace();
			return false;
		}

		return true;
	}

	// t_card テーブルに入力したカードの情報を登録する
	public boolean insert(String cardNumber, String expiredDate, String securityCode, int userId) {
		// Registration path that returns true or false instead of a row count, checks the type
		// through select with SQL from CreditCardSql, and inserts through the three-argument
		// insertCard, so no card holder is stored.
		boolean result = false;
			connection = dbConnector.getConnection();

			//cardNumber が存在するかどうかを調べる
			try {
				// select catches its own SQLException, so this handler does not run for errors
				// inside it; a failed query arrives as result false.
				result = select(cardNumber);
			} catch (SQLException e) {
				e.printStackTrace();
			}

			if(!result) {
				setErrMsg(bundle.getString("message.error.notcreditcard"));
				closeConnection();
				return false;
			}

			// Rejects length five or more, so at most four characters pass; a five-character code
			// that add accepts is refused here.
			if(securityCode.length() >= 5) {
						setErrMsg(bundle.getString("message.error.securitycode"));
					closeConnection();
					return false;
			}

			Utility util = new Utility();
			util.createToken(cardNumber, String.valueOf(userId));
			setToken(util.getToken());

			// カードをDBに証明するために、ユーザーIDとカード番号を入力して
			// それをハッシュ変換して作成したtokenが既に存在するかどうかを確認する
			if(hasTokens()) {
				setErrMsg(bundle.getString("message.error.existstoken"));
				closeConnection();
				return false;
			}

			// The three-argument overload returns a boolean, which is why result is reused here;
			// setErrMsg below writes the same errorMessage field as setErrorMessage.
			result = insertCard(cardNumber, expiredDate, securityCode);
				if(!result) {
						setErrMsg(bundle.getString("message.error.insert"));
					closeConnection();
					return false;
				}

			// カードが正しければ
			// tokenをカードのtokenをセットする
			setToken(token);
			setCardNumber(cardNumber);

			try {
			connection.close();
			} catch (SQLException e) {
			e.printStackTrace();
			}
		return true;
	}

	// t_card テーブルにカード情報を登録する
	private boolean insertCard(String cardNumber, String expiredDate, String securityCode) {
		// True only when executeUpdate reports at least one row; an SQLException leaves resultNum
		// at 0 and yields false. The five parameters are bound in this order and must match the
		// placeholders in the text from csql.getInsert.
		int resultNum = 0;
		String sql = csql.getInsert();
		try {
			PreparedStatement stmt = connection.prepareStatement(sql);
			// typeId must already be set by select or exists on this instance; otherwise it holds
			// whatever the last type check left, initially 0.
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

    /**
     * クレジットカードのタイプを確認する
     *
     * @param number
     * @return boolean
     *
     */
    private boolean exists(String number) {

        try {
            // Matches the type table by the first six characters of the number, using SQL
            // substring with a 1-based start: "1234567890123456" is looked up as "123456". Any
            // SQLException counts as no match.
            String sql = "SELECT id FROM m_creditcard_type WHERE card_number = substring(?, 1, 6)";
            PreparedStatement stmt = connection.prepareStatement(sql);
            stmt.setString(1, number);
            ResultSet result = stmt.executeQuery();
            // Only the first matching type row is used.
            if (!result.next()) return false;
            setTypeId(result.getInt(1));
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * ユーザーのトークンが既に登録されているかを確認する
     *
     * @return boolean
     */
    private boolean hasTokens() {
        // Depends on the token field set just before by add or insert. Any existing row with that
        // token returns true, and an SQLException also returns true, so a failed query stops
        // registration with the existstoken message.
        try {
            String sql = "SELECT token FROM t_card WHERE token = ?";
            PreparedStatement stmt = connection.prepareStatement(sql);
            stmt.setString(1, token);
            ResultSet resultSet = stmt.executeQuery();
            if(!resultSet.next()) {
                return false;
            }
        }catch(SQLException e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }

    /**
     * 接続を閉じる
     */
    private void closeConnection() {
        // Used on the early-return paths; a close failure is printed and swallowed so the caller
        // can still return its failure value.
        try {
            connection.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * カードを登録する
     *
     * @param creditCardNumber
     * @param creditCardHolder
     * @param expiredDate
     * @param securityCode
     */
    private int insertCard(String creditCardNumber, String creditCardHolder, String expiredDate, String securityCode ) {

        int ret = 0 ;
        // Six placeholders bound in column order below; registered_date, renewal_date and
        // deletion_date are not listed and get no value from this statement.
        String sql = "INSERT INTO t_card (type_id, card_number, card_holder, expiration_date, security_code, token ) values (?, ?, ?, ?, ?, ?)";
        try {
            PreparedStatement ps = connection.prepareStatement(sql);
            ps.setInt(1, getTypeId());
            ps.setString(2, creditCardNumber);
            ps.setString(3, creditCardHolder);
            ps.setString(4, expiredDate);
            ps.setString(5, securityCode);
            ps.setString(6, token);
            // Row count from the driver, 1 for one inserted row; 0 remains when an SQLException
            // was printed.
            ret = ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * クレジットカードのタイプ
     *
     */
    private int getTypeId() {
        return typeId;
    }

    private void setTypeId(int typeId) {
        this.typeId = typeId;
    }


    /**
     * クレジットカード番号の下4桁
     *
     */
    public String getCreditCardNumber() {
        // Returns the last four characters, e.g. "1234567890123456" gives "3456". A stored value
        // shorter than four characters makes substring throw StringIndexOutOfBoundsException.
        if (creditCardNumber == null) return null;
        return creditCardNumber.substring(creditCardNumber.length() - 4 );
    }
    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

	public String getCardNumber() {
		// cardNumber の後ろ 4桁だけ返す（セキュリティ対策）。未登録なら null
		if (creditCardNumber == null) return null;
		return creditCardNumber.substring(creditCardNumber.length() - 4);

	}

	public void setCardNumber(String cardNumber) {
		this.creditCardNumber = cardNumber;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}


    /**
     * 有効日
     *
     */
    private String getExpirationDate() {
        return expirationDate;
    }
    private void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * セキュリティーコード
     *
     */
    private String getSecurityCode() {
        return securityCode;
    }
    private void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    /**
     * 登録日時
     *
     */
    private Date getRegisteredDate() {
        return registeredDate;
    }
    private void setRegisteredDate(Date registeredDate) {
        this.registeredDate = registeredDate;
    }


    /**
     * 更新日
     *
     */
    private Date getRenewalDate() {
        return renewalDate;
    }
    private void setRenewalDate(Date renewalDate) {
        this.renewalDate = renewalDate;
    }


    /**
     * トークン
     *
     */
    public String getToken() {
        // Holds the token made during the last add or insert on this instance, including when
        // registration then failed at the duplicate check or the insert.
        return token;
    }
    /**
     * Also called internally by add and insert, which overwrite any value set from outside.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * エラーメッセージ
     *
     */
    public String getErrMessage() {
        // getErrMessage and getErrMsg return the same errorMessage field, so either setter can be
        // paired with either getter.
        return errorMessage;
    }
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

	public String getErrMsg() {
		return errorMessage;
	}

	public void setErrMsg(String errMsg) {
		this.errorMessage = errMsg;
	}
}
