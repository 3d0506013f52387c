package com.telsavik.util.test;

import com.telsavik.util.DBConnector;

import java.io.FileInputStream;
import java.sql.Connection;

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
			DBConnector dbCon = new DBConnector("/mock_creditcard_manager");
			con = dbCon.getConnection();	//DBに接続
			connection = new DatabaseConnection(con);

			// The dataset path is relative to the working directory, so tests must run from the
			// project root.
			//初期化データセットを読み込む
			IDataSet dataset = new FlatXmlDataSetBuilder().build(
					new FileInputStream("src/com/telsavik/util/test/dbfile/credit_card.xml")
					);
			// DELETE_ALL empties every table named in the dataset file, whatever rows it lists, so
			// each test starts with those tables empty.
			//すべて削除
			DatabaseOperation.DELETE_ALL.execute(connection, dataset);
		}finally{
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

		Assert.assertEquals(result, creditCard.insert(creditCardNum, expiredDate, securityCode, userId));
	}

}
