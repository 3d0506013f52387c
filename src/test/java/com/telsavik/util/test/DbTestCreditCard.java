/*
 * Tests com.telsavik.util.CreditCard against the mock_creditcard_manager data source, after setUp
 * empties through DbUnit the tables named in credit_card.xml. The tests cover isExists, insert
 * with its refusal messages, add by user id and by user name, and the lookups by number and by
 * token. They also check that refusals do not keep connections open. Error texts are compared with
 * the creditcard bundle entries, so they follow the bundle rather than fixed strings. Because the
 * tables start empty, the first successful insert or add in a test is expected to succeed and a
 * repeat to be refused as an existing token.
 */
package com.telsavik.util.test;

import com.telsavik.util.DBConnector;

import java.io.File;
import java.sql.Connection;
import java.util.ResourceBundle;

import org.dbunit.database.DatabaseConnection;
import org.dbunit.database.IDatabaseConnection;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.xml.FlatXmlDataSetBuilder;
import org.dbunit.operation.DatabaseOperation;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class DbTestCreditCard {

	@Before
	public void setUp() throws Exception{
		Connection con = null;
		IDatabaseConnection connection = null;

		try{
			// Every CreditCard in these tests is built with this same name, so each sees the
			// tables setUp has just cleared.
			DBConnector dbCon = new DBConnector("/mock_creditcard_manager");
			con = dbCon.getConnection();	//DBに接続
			// DbUnit runs dataset operations through its own connection wrapper around the JDBC
			// connection.
			connection = new DatabaseConnection(con);

			// The dataset path is relative to the working directory, so tests must run from the
			// project root.
			//初期化データセットを読み込む
			IDataSet dataset = new FlatXmlDataSetBuilder().build(
					new File("src/com/telsavik/util/test/dbfile/credit_card.xml")
					);
			// DELETE_ALL empties every table named in the dataset file, whatever rows it lists, so
			// each test starts with those tables empty.
			//すべて削除
			DatabaseOperation.DELETE_ALL.execute(connection, dataset);
		}finally{
			// Closing the DbUnit connection closes the wrapped JDBC connection too, and closing an
			// already closed Connection has no effect under JDBC. The null checks cover a failure
			// before either was created.
			if(connection != null){
				connection.close();
			}
			if(con != null){
				con.close();
			}
		}
	}

	@Test
	public void testIsExists() {
		// The fully qualified name is needed because this package has its own CreditCard class.
		com.telsavik.util.CreditCard creditCard = new com.telsavik.util.CreditCard("/mock_creditcard_manager");

		String creditCardNum = "0015307812345678";
		boolean result = true;

		Assert.assertEquals(result, creditCard.isExists(creditCardNum));
	}

	@Test
	public void testIsExistsInMockDatabase(){
		com.telsavik.util.CreditCard creditCard = new com.telsavik.util.CreditCard("/mock_creditcard_manager");
		String creditCardNum = "0015307812345678";

		boolean result = true;
		Assert.assertEquals(result  , creditCard.isExists(creditCardNum));
	}

	@Test
	public void testInsertCreditCard() throws Exception{
		com.telsavik.util.CreditCard creditCard = new com.telsavik.util.CreditCard("/mock_creditcard_manager");

		String creditCardNum = "0015307812345678";
		String expiredDate = "12/18";
		String securityCode = "1234";
		int userId = 12;

		boolean result = true;

		// This class's insert takes a security code as a fourth argument, unlike the
		// three-argument insert of the CreditCard in this package.
		Assert.assertEquals(result, creditCard.insert(creditCardNum, expiredDate, securityCode, userId));
	}

	/**
	 * Loaded once when the class initializes. Without a creditcard bundle on the classpath, class
	 * initialization fails and none of these tests run.
	 */
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("creditcard");

	@Test
	public void testInsertRefusals() {
		com.telsavik.util.CreditCard creditCard = new com.telsavik.util.CreditCard("/mock_creditcard_manager");

		// A number with the "999999" prefix is refused as not a card.
		Assert.assertFalse(creditCard.insert("9999997812345678", "12/18", "1234", 12));
		Assert.assertEquals(BUNDLE.getString("message.error.notcreditcard"), creditCard.getErrMsg());
		// 登録できなかったカードの番号はない
		Assert.assertNull(creditCard.getCardNumber());

		// insert refuses a five-character security code, whereas add accepts five characters and
		// refuses six.
		Assert.assertFalse(creditCard.insert("0015307812345678", "12/18", "12345", 12));
		Assert.assertEquals(BUNDLE.getString("message.error.securitycode"), creditCard.getErrMsg());

		// setUp left the tables empty, so the first insert succeeds and an identical second one is
		// refused as an existing token.
		Assert.assertTrue(creditCard.insert("0015307812345678", "12/18", "1234", 12));
		Assert.assertFalse(creditCard.insert("0015307812345678", "12/18", "1234", 12));
		Assert.assertEquals(BUNDLE.getString("message.error.existstoken"), creditCard.getErrMsg());

		// カードの種類を確かめられなければ登録しない（テーブルのないデータベース）
		creditCard = new com.telsavik.util.CreditCard("/information_schema");
		Assert.assertFalse(creditCard.insert("0015307812345678", "12/18", "1234", 12));
		Assert.assertEquals(BUNDLE.getString("message.error.notcreditcard"), creditCard.getErrMsg());
	}

	@Test
	public void testRefusalsCloseTheirConnections() {
		com.telsavik.util.CreditCard creditCard = new com.telsavik.util.CreditCard("/mock_creditcard_manager");
		creditCard.insert("9999997812345678", "12/18", "1234", 12);
		long before = openFiles();

		for (int i = 0; i < 3; i++) {
			creditCard.insert("9999997812345678", "12/18", "1234", 12);
			// Both add overloads, by user id and by user name, get a number with the refused
			// prefix, so every call in the loop is a refusal.
			creditCard.add("9999994111111111", "TARO YAMADA", "2028-12-31", "123", 12);
			creditCard.add("9999994111111111", "TARO YAMADA", "2028-12-31", "123", "taro");
		}
		// 一度だけ開くファイルは数えない。断るたびに残る接続があれば 9 ふえる
		Assert.assertTrue(openFiles() - before < 3);
	}

	/** この JVM が開いているファイル（ソケットを含む）の数 */
	static long openFiles() {
		// The cast holds only where the operating-system bean is the Unix one; elsewhere it throws
		// ClassCastException.
		return ((com.sun.management.UnixOperatingSystemMXBean) java.lang.management.ManagementFactory
				.getOperatingSystemMXBean()).getOpenFileDescriptorCount();
	}

	@Test
	public void testAddAndLookUpByNumberAndToken() throws Exception {
		com.telsavik.util.CreditCard creditCard = new com.telsavik.util.CreditCard("/mock_creditcard_manager");
		String number = "4111111111111111";

		// add is expected to return 1 and leave the new token on the object, which the ByToken
		// lookups below use.
		Assert.assertEquals(1, creditCard.add(number, "TARO YAMADA", "2028-12-31", "123", 12));
		String token = creditCard.getToken();

		Assert.assertEquals(java.sql.Date.valueOf("2028-12-31"), creditCard.getExpirationDate(number));
		Assert.assertEquals(java.sql.Date.valueOf("2028-12-31"), creditCard.getExpirationDateByToken(token));
		// The String formats give yyyy-MM-dd and the MMYY ones give MM/yy, so 2028-12-31 becomes
		// "12/28".
		Assert.assertEquals("2028-12-31", creditCard.getExpirationDateAsStringFormat(number));
		Assert.assertEquals("2028-12-31", creditCard.getExpirationDateAsStringFormatByToken(token));
		Assert.assertEquals("12/28", creditCard.getExpirationDateAsStringFormatMMYY(number));
		Assert.assertEquals("12/28", creditCard.getExpirationDateAsStringFormatMMYYByToken(token));
		Assert.assertEquals("TARO YAMADA", creditCard.getCreditCardHolder(number));
		Assert.assertEquals("TARO YAMADA", creditCard.getCreditCardHolderByToken(token));
		Assert.assertEquals("123", creditCard.getSecurityCode(number));
		Assert.assertEquals("123", creditCard.getSecurityCodeByToken(token));
		// Registration and renewal dates are expected to be filled in by add, while the deletion
		// date stays null for a card not deleted.
		Assert.assertNotNull(creditCard.getRegisteredDate(number));
		Assert.assertNotNull(creditCard.getRegisteredDateByToken(token));
		Assert.assertNotNull(creditCard.getRenewalDateDate(number));
		Assert.assertNotNull(creditCard.getRenewalDateDateByToken(token));
		Assert.assertNull(creditCard.getDeletionDate(number));
		Assert.assertNull(creditCard.getDeletionDateByToken(token));

		// 登録されていない番号・トークン
		Assert.assertNull(creditCard.getExpirationDate("0015300000000000"));
		Assert.assertNull(creditCard.getCreditCardHolderByToken("unknown"));
	}

	@Test
	public void testAddByUserNameRefusals() {
		com.telsavik.util.CreditCard creditCard = new com.telsavik.util.CreditCard("/mock_creditcard_manager");

		// add by user name reports a refusal as 0, and its message is read through getErrMessage,
		// while the insert tests read getErrMsg.
		Assert.assertEquals(0, creditCard.add("9999994111111111", "TARO YAMADA", "2028-12-31", "123", "taro"));
		Assert.assertEquals(BUNDLE.getString("message.error.notcreditcard"), creditCard.getErrMessage());

		// A six-character security code is refused.
		Assert.assertEquals(0, creditCard.add("4111111111111111", "TARO YAMADA", "2028-12-31", "123456", "taro"));
		Assert.assertEquals(BUNDLE.getString("message.error.securitycode"), creditCard.getErrMessage());

		// 5 文字のセキュリティコードは add では受け付ける
		Assert.assertEquals(1, creditCard.add("4111111111111111", "TARO YAMADA", "2028-12-31", "12345", "taro"));
		// The identical second add is refused as an existing token.
		Assert.assertEquals(0, creditCard.add("4111111111111111", "TARO YAMADA", "2028-12-31", "12345", "taro"));
		Assert.assertEquals(BUNDLE.getString("message.error.existstoken"), creditCard.getErrMessage());
	}

}
