/*
 * Checks the setCondition overloads of MongoDBUtil, which build a query BasicDBObject. Zero
 * numbers and an empty name add no key, while nonzero genre and status and a non-empty name are
 * added under those keys. An id string becomes an _id condition holding an ObjectId.
 */
package com.telsavik.util.db.mongodb;

import static org.junit.Assert.assertEquals;

import com.mongodb.BasicDBObject;

import org.bson.types.ObjectId;
import org.junit.Test;

public class MongoDBUtilTest {

	/** アプリケーションのデータクラスと同じく MongoDBUtil を継承する */
	private final MongoDBUtil util = new MongoDBUtil() {};

	@Test
	public void testZeroAndEmptyInputsAreLeftOut() {
		assertEquals(new BasicDBObject(), util.setCondition(0, 0, ""));
		assertEquals(new BasicDBObject(), util.setCondition(0, 0));
	}

	@Test
	public void testNonZeroInputs() {
		assertEquals(new BasicDBObject("genre", 1).append("status", 2).append("name", "taro"),
				util.setCondition(1, 2, "taro"));
		assertEquals(new BasicDBObject("genre", 1).append("status", 2), util.setCondition(1, 2));
		// With a string first argument, only the status appears; the string adds no key in this
		// overload.
		assertEquals(new BasicDBObject("status", 3), util.setCondition("5f0c6b2e9d3a4c1b2e7f8a90", 3));
	}

	@Test
	public void testConditionById() {
		String id = "5f0c6b2e9d3a4c1b2e7f8a90";
		// The expected value holds an ObjectId parsed from the 24-hex-digit string, not the string
		// itself.
		assertEquals(new BasicDBObject("_id", new ObjectId(id)), util.setCondition(id));
	}
}
