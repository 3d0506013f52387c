package com.telsavik.util.db.mongodb;

import com.mongodb.BasicDBObject;

import org.bson.types.ObjectId;

public abstract class MongoDBUtil {

	public MongoDBUtil() {}

	/**
	 * MongoDBの検索条件を作成する（名前，ジャンル，状態）
	 *
	 * @param inqGenre
	 *            ジャンル入力値
	 * @param inqStatus
	 *            ステータス入力値
	 * @param inqName
	 *            名前入力値
	 * @return 検索条件を格納するobject
	 */
	public BasicDBObject setCondition(int inqGenre, int inqStatus, String inqName) {

		BasicDBObject cond = new BasicDBObject();

		if (inqGenre != 0) {
			cond.put("genre", inqGenre);
		}

		if (inqStatus != 0) {
			cond.put("status", inqStatus);
		}

		if (!inqName.equals("")) {
			cond.put("name", inqName);
		}

		return cond;

	}

	/**
	 * MongoDBの検索条件を作成する（ジャンル，状態）
	 *
	 * @param inqGenre
	 *            ジャンル入力値
	 * @param inqStatus
	 *            ステータス入力値
	 * @return cond 検索条件を格納するobject
	 */
	public BasicDBObject setCondition(int inqGenre, int inqStatus) {

		BasicDBObject cond = new BasicDBObject();

		if (inqGenre != 0) {
			cond.put("genre", inqGenre);
		}

		if (inqStatus != 0) {
			cond.put("status", inqStatus);
		}

		return cond;
	}

	/**
	 * IDより一意な検索条件を作成する。
	 *
	 * @param inqId
	 *            検索条件に使用するObjectID値
	 * @return cond 検索条件を格納するobject
	 */
	public BasicDBObject setCondition(String inqId) {

		BasicDBObject cond = new BasicDBObject();

		cond.put("_id", new ObjectId(inqId));
		return cond;
	}

	/**
	 * 状態の変更条件を作成する。
	 *
	 * @param inqId
	 *            未使用
	 * @param inqStatus
	 *            変更したい状態
	 * @return cond BasicDBObjectデータ
	 */
	public BasicDBObject setCondition(String inqId, int inqStatus) {

		BasicDBObject cond = new BasicDBObject();

		cond.put("status", inqStatus);

		return cond;
	}

}
