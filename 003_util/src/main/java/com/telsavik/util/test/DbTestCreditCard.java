package com.telsavik.util.test;

import com.telsavik.util.CreditCard;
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
			con = dbCon.getConnection();

			connection = new DatabaseConnection(con);
			// The dataset path is relative to the working directory, so tests must run from the
			// project root.
			IDataSet dataset = new FlatXmlDataSetBuilder()
					.build(new FileInputStream("src/com/telsavik/util/test/dbfile/credit_card.xml"));
			// DELETE_ALL empties every table named in the dataset file, whatever rows it lists, so
			// each test starts with those tables empty.
			DatabaseOperation.DELETE_ALL.execute(connection, dataset);
		}finally{
			if(connection != null) connection.close();
			if(con != null) con.close();
		}

	}

	@Test
	public void testIsExists(){
		CreditCard creditCard = new CreditCard("/mock_creditcard_manager");
		String creditCardNum = "0015307812345678";

		boolean result = true;
		Assert.assertEquals(result  , creditCard.isExists(creditCardNum));
	}
}
